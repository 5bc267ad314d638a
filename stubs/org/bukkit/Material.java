// Stand-in for the unserved server API.
package org.bukkit;

public enum Material { AIR, CHAIN, STONE, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS }
