// Stand-in for the unserved server API.
package org.bukkit.event;

public interface Listener {}
