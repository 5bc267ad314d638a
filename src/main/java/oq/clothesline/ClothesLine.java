/*
 * Lets players hang armor on chain blocks: right-clicking a horizontal chain with a chestplate,
 * leggings or boots spawns an invisible, gravity-free marker armor stand wearing one copy of the
 * item. Stands carry no tag, so getStandAt finds them again only from their X/Z column, marker and
 * invisible flags, worn slot (via getPart) and the height that slot's offset implies.
 * Right-clicking the block again, or breaking, pushing, pulling or exploding it, removes the stand
 * and drops its armor.
 */
package oq.clothesline;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.Chain;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ClothesLine extends JavaPlugin implements Listener {

    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this,this);
    }

    //挂的部位， 是否旋转90度， 挂到哪个链条上
    ArmorStand generateStand(ItemStack cloth, BodyPart bodyPart, boolean rotate, Location blockLoc){
        // The stand is centred in the block and lowered by the slot offset, e.g. LEGS on a chain
        // at y=64 spawns at y=63.5, while FEET rises to y=64.2.
        Location spawnLoc = blockLoc.clone().add(0.5,-1*bodyPart.yOffset,0.5);
        spawnLoc.setYaw(rotate?90:0);
        ArmorStand stand = (ArmorStand) blockLoc.getWorld().spawnEntity(spawnLoc, EntityType.ARMOR_STAND);
        stand.setGravity(false);
        stand.setInvulnerable(true);
        // Together with invisibility, the marker flag is what getStandAt checks to recognise these
        // stands, so changing either breaks lookup and removal.
        stand.setMarker(true);
        stand.setRemoveWhenFarAway(false);
        stand.setInvisible(true);
        switch (bodyPart){
            case CHEST:
                stand.setChestplate(cloth);
                break;
            case LEGS:
                stand.setLeggings(cloth);
                break;
            default:
                stand.setBoots(cloth);
        }

        return stand;

    }

    /**
     * Reverses generateStand: adds the slot offset back to each stand's position and keeps it only
     * if that lands within 0.1 blocks (squared distance 0.01) of the block centre; returns the
     * first match or null.
     */
    public ArmorStand getStandAt(Location blockLoc){
        //mark that stand when clothesline has, when find mark entity, get his equipment at chain.x and chain.z

        Location checkLoc = blockLoc.clone().add(0.5,0,0.5);
        // Scans every living entity in the world, so cost grows with entity count.
        List<Entity> entities =  blockLoc.getWorld().getLivingEntities().stream()
                .filter(entity -> entity instanceof ArmorStand)
                .filter(entity -> entity.getLocation().getBlockX()==blockLoc.getBlockX() && entity.getLocation().getBlockZ()==blockLoc.getBlockZ())
                .collect(Collectors.toList());
        entities.removeIf(entity ->!((ArmorStand)entity).isMarker() || !((ArmorStand)entity).isInvisible());
        // Stands with no armor must go first, because the next filter dereferences getPart's
        // result.
        entities.removeIf(entity->getPart(((ArmorStand)entity))==null);
        // e.g. a chest stand at y=63 gives 63 + 1 = 64, matching a chain block at y=64.
        entities.removeIf(entity->entity.getLocation().add(0,getPart(((ArmorStand)entity)).yOffset,0).distanceSquared(checkLoc)>0.01 );

        if (entities.isEmpty()) return null;
        return (ArmorStand) entities.get(0);

    }

    BodyPart getPart(ArmorStand stand){
        //查找最高的有物品的盔甲槽位（0 靴子，1 护腿，2 胸甲）
        ItemStack[] armor = stand.getEquipment().getArmorContents();
        // 69 is a sentinel meaning no filled slot, caught by the range check below.
        int slot = 69;
        for (int i = 0; i < 3; i++) {
            ItemStack stack = armor[i];
            if (stack!=null && stack.getType()!= Material.AIR) slot = i;
        }
        if (slot>2||slot<0) return null;
        // Slots run boots 0, leggings 1, chest 2, while the enum runs CHEST, LEGS, FEET, so 2-slot
        // maps chest 2 to index 0, CHEST; the highest filled slot wins.
        return BodyPart.values()[2-slot];
    }

    public void removeAndDrop(ArmorStand stand){
        for (ItemStack stack:stand.getEquipment().getArmorContents()){
            if (stack!=null && stack.getType()!= Material.AIR) stand.getWorld().dropItem(stand.getLocation(),stack);
        }
        stand.remove();
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e){

        // The existing-stand check precedes the chain check, so any right-click on such a block,
        // with or without an item, takes the armor down.
        if (e.getAction()!=Action.RIGHT_CLICK_BLOCK) return;
        Block chain = e.getClickedBlock();

        ArmorStand alreadyExisting = getStandAt(chain.getLocation());
        if (alreadyExisting!=null){
            removeAndDrop(alreadyExisting);
            return;
        }

        if (chain.getType()!= Material.CHAIN) return;

        Chain data = (Chain) chain.getBlockData();
        Player player = e.getPlayer();
        ItemStack hand = e.getItem();
        if (hand==null) return;
        String handTypeName = hand.getType().name();
        boolean turn;
        // X-axis chains hang unrotated, Z-axis ones turned 90 degrees; vertical chains are
        // ignored.
        switch (data.getAxis()){
            case X:turn = false;break;
            case Z:turn = true;break;
            default:
                return;
        }
        BodyPart bodyPart;
        // The slot is chosen purely by substrings of the material name.
        if (handTypeName.contains("CHESTPLATE") ||handTypeName.contains("TUNIC")) bodyPart = BodyPart.CHEST;
        else if (handTypeName.contains("LEGGINGS") ||handTypeName.contains("PANTS")) bodyPart = BodyPart.LEGS;
        else if (handTypeName.contains("BOOTS")) bodyPart = BodyPart.FEET;
        else return;

        // The copy is taken before the held stack shrinks; creative players keep their item.
        ItemStack toWear = hand.clone();
        if (player.getGameMode()!= GameMode.CREATIVE){
            hand.setAmount(hand.getAmount()-1);
        }
        toWear.setAmount(1);
        // Spawning is deferred to a scheduled task rather than done inside the event.
        new BukkitRunnable() {
            @Override
            public void run() {
                generateStand(toWear,bodyPart,turn,chain.getLocation());
            }
        }.runTask(this);


    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e){
        Block block = e.getBlock();
        ArmorStand stand;
        if ((stand = getStandAt(block.getLocation()))!=null){
            removeAndDrop(stand);
        }
    }

    /**
     * Every block the piston moves is checked for a stand to remove.
     */
    @EventHandler
    public void onPistonExtend(BlockPistonExtendEvent e){
        for (Block block:e.getBlocks()) {
            ArmorStand stand;
            if ((stand = getStandAt(block.getLocation()))!=null){
                removeAndDrop(stand);
            }
        }
    }

    @EventHandler
    public void onPistonRetract(BlockPistonRetractEvent e){
        for (Block block:e.getBlocks()) {
            ArmorStand stand;
            if ((stand = getStandAt(block.getLocation()))!=null){
                removeAndDrop(stand);
            }
        }
    }

    @EventHandler
    public void onBlockExplode(BlockExplodeEvent e){
        for (Block block:e.blockList()) {
            ArmorStand stand;
            if ((stand = getStandAt(block.getLocation()))!=null){
                removeAndDrop(stand);
            }
        }
    }

    /**
     * Entity explosions are handled the same way as block explosions.
     */
    @EventHandler
    public void onEntityExplode(EntityExplodeEvent e){
        for (Block block:e.blockList()) {
            ArmorStand stand;
            if ((stand = getStandAt(block.getLocation()))!=null){
                removeAndDrop(stand);
            }
        }
    }

}
