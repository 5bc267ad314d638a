// Stand-in for the unserved server API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public record BlockBreakEvent(Block getBlock) {}
