// Does the server's part: enables the plug-in that plugin.yml names and fires its events.
import java.util.List;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.Chain;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Example {
    public static void main(String[] args) throws Exception {
        // Takes the main class with a regex over the raw text, where a server parses plugin.yml as
        // YAML.
        String main = new String(Example.class.getResourceAsStream("/plugin.yml").readAllBytes()).replaceAll("(?s).*main:\\s*(\\S+).*", "$1");
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
        World world = new World();
        Block chainX = new Block(new Location(world, 0, 64, 0), Material.CHAIN, new Chain(Axis.X));
        ItemStack hand = new ItemStack(Material.DIAMOND_CHESTPLATE, 2);
        fire(click(hand, chainX));
        fire(click(hand, new Block(new Location(world, 4, 64, 0), Material.CHAIN, new Chain(Axis.Z))));
        for (Entity stand : world.getLivingEntities())
            System.out.println("stand at " + stand.getLocation() + ": " + ((ArmorStand) stand).getEquipment().getArmorContents()[2]);
        System.out.println("left in hand: " + hand);
        for (Object event : List.of(click(null, chainX), new BlockBreakEvent(chainX), new BlockPistonExtendEvent(List.of(chainX)),
                new BlockPistonRetractEvent(List.of(chainX)), new BlockExplodeEvent(List.of(chainX)))) {
            if (world.getLivingEntities().size() < 2) fire(click(new ItemStack(Material.DIAMOND_LEGGINGS, 1), chainX));
            world.drops.clear();
            fire(event);
            System.out.println(event.getClass().getSimpleName() + " dropped " + world.drops + ", stands left: " + world.getLivingEntities().size());
        }
    }

    static PlayerInteractEvent click(ItemStack hand, Block chain) { return new PlayerInteractEvent(new Player(GameMode.SURVIVAL), Action.RIGHT_CLICK_BLOCK, hand, chain); }

    static void fire(Object event) { Bukkit.getPluginManager().callEvent(event); BukkitRunnable.tick(); }
}
