// Stand-in for the unserved game server API.
package org.bukkit.event;

public interface Listener {}
