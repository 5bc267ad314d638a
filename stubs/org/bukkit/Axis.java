// Stand-in for the unserved game server API.
package org.bukkit;

public enum Axis { X, Y, Z }
