// Stand-in for the unserved game server API.
package org.bukkit.entity;

public enum EntityType { ARMOR_STAND }
