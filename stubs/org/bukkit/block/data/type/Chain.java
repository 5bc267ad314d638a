// Stand-in for the unserved server API.
package org.bukkit.block.data.type;

import org.bukkit.Axis;

public record Chain(Axis getAxis) {}
