// Stand-in for the unserved server API.
package org.bukkit.event.block;

import java.util.List;
import org.bukkit.block.Block;

public record BlockPistonExtendEvent(List<Block> getBlocks) {}
