// Stand-in for the unserved game server API.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE }
