// Stand-in for the unserved server API.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE }
