// Stand-in for the unserved server API.
package org.bukkit.entity;

public enum EntityType { ARMOR_STAND }
