/*
 * Runs the clothesline plug-in against the stub server. Each test places chains in its own World
 * and fires clicks and block events through the static PluginManager. BukkitRunnable.tick then
 * runs any queued tasks, and the test checks the toString output of stands, held stacks and drops.
 */
package oq.clothesline;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.Chain;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.*;

public class ClothesLineTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty world and a
     * hand of two.
     */
    World world = new World();
    ItemStack hand = new ItemStack(Material.DIAMOND_CHESTPLATE, 2);

    @BeforeClass
    public static void enable() { new ClothesLine().onEnable(); }

    Block chain(double y, Axis axis) { return new Block(new Location(world, 0, y, 0), Material.CHAIN, new Chain(axis)); }

    void click(GameMode mode, Action action, ItemStack item, Block block) { Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(new Player(mode), action, item, block)); }

    /**
     * Ticks after the click, so scheduled work has run before the next line.
     */
    void click(ItemStack item, Block block) {
        click(GameMode.SURVIVAL, Action.RIGHT_CLICK_BLOCK, item, block);
        BukkitRunnable.tick();
    }

    String stands() { return world.getLivingEntities().stream().map(Entity::getLocation).toList().toString(); }

    @Test
    public void hangsOnePieceUnderAHorizontalChain() {
        click(GameMode.CREATIVE, Action.RIGHT_CLICK_BLOCK, hand, chain(94, Axis.Z));
        click(GameMode.SURVIVAL, Action.RIGHT_CLICK_BLOCK, hand, chain(64, Axis.X));
        // Neither click shows until the tick below, which hangs both.
        assertEquals("[]", stands());
        BukkitRunnable.tick();
        ArmorStand stand = (ArmorStand) world.getLivingEntities().get(0);
        assertTrue(stand.isMarker() && stand.isInvisible());
        // The two clicks together took one chestplate from the hand, so 2 became 1, and the stand
        // holds one.
        assertEquals("DIAMOND_CHESTPLATE x1, DIAMOND_CHESTPLATE x1", stand.getEquipment().getArmorContents()[2] + ", " + hand);
        click(new ItemStack(Material.DIAMOND_LEGGINGS, 1), chain(74, Axis.X));
        click(new ItemStack(Material.DIAMOND_BOOTS, 1), chain(84, Axis.X));
        // A chestplate hangs 1 below its chain (64 to 63), leggings hang 0.5 below (74 to 73.5)
        // and boots rise 0.2 (84 to 84.2). The Z chain turns its stand to yaw 90.
        assertEquals("[0.5, 93.0, 0.5 yaw 90.0, 0.5, 63.0, 0.5 yaw 0.0, 0.5, 73.5, 0.5 yaw 0.0, 0.5, 84.2, 0.5 yaw 0.0]", stands());
    }

    @Test
    public void hangsNothingButClothingOnAHorizontalChain() {
        // None of these clicks hangs anything: a left click, an empty hand, stone, an upright
        // chain, and a stone block carrying chain data.
        click(GameMode.SURVIVAL, Action.LEFT_CLICK_BLOCK, hand, chain(64, Axis.X));
        click(null, chain(64, Axis.X));
        click(new ItemStack(Material.STONE, 1), chain(64, Axis.X));
        click(hand, chain(64, Axis.Y));
        click(hand, new Block(new Location(world, 0, 64, 0), Material.STONE, new Chain(Axis.X)));
        assertEquals("[], DIAMOND_CHESTPLATE x2", stands() + ", " + hand);
    }

    @Test
    public void secondRightClickTakesThePieceDown() {
        click(hand, chain(64, Axis.X));
        click(null, chain(64, Axis.X));
        // This third click finds nothing to take down: drops holds a single chestplate, at the
        // stand's spot.
        click(null, chain(64, Axis.X));
        assertEquals("[], {DIAMOND_CHESTPLATE x1=0.5, 63.0, 0.5 yaw 0.0}", stands() + ", " + world.drops);
    }

    @Test
    public void pieceDropsWhenItsChainGoesAway() {
        Block chain = chain(64, Axis.X);
        // The stand under this other chain must outlast every event.
        click(hand, chain(62, Axis.X));
        for (Object event : List.of(new BlockBreakEvent(chain), new BlockPistonExtendEvent(List.of(chain)),
                new BlockPistonRetractEvent(List.of(chain)), new BlockExplodeEvent(List.of(chain)), new EntityExplodeEvent(List.of(chain)))) {
            click(hand, chain);
            world.drops.clear();
            Bukkit.getPluginManager().callEvent(event);
            // Each event removes only the stand under the changed chain and drops its piece at
            // once, with no tick needed.
            assertEquals("[0.5, 61.0, 0.5 yaw 0.0], {DIAMOND_CHESTPLATE x1=0.5, 63.0, 0.5 yaw 0.0}", stands() + ", " + world.drops);
        }
    }
}
