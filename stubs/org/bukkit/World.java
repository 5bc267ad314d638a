// Stand-in for the unserved server API.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
    private final List<Entity> entities = new ArrayList<>();
    public final Map<ItemStack, Location> drops = new LinkedHashMap<>();
    /**
     * The type is ignored, and it always spawns an ArmorStand.
     */
    public Entity spawnEntity(Location location, EntityType type) { entities.add(new ArmorStand(location.clone())); return entities.get(entities.size() - 1); }
    public List<Entity> getLivingEntities() { return entities; }
    public void dropItem(Location location, ItemStack stack) { drops.put(stack, location); }
}
