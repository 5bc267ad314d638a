// Stand-in for the unserved server API.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Location getLocation, Material getType, Object getBlockData) {}
