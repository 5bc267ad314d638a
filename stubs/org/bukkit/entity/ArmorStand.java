// Stand-in for the unserved server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.*;

public class ArmorStand extends Entity {
    private final EntityEquipment equipment = new EntityEquipment();
    private boolean marker, invisible;
    public ArmorStand(Location location) { super(location); }
    // Engine physics, not rebuilt.
    public void setGravity(boolean gravity) {}
    /**
     * This and setRemoveWhenFarAway have empty bodies here, while in Bukkit they change damage and
     * despawning.
     */
    public void setInvulnerable(boolean invulnerable) {}
    public void setRemoveWhenFarAway(boolean remove) {}
    public void setMarker(boolean marker) { this.marker = marker; }
    public boolean isMarker() { return marker; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public boolean isInvisible() { return invisible; }
    public void setBoots(ItemStack item) { equipment.armor[0] = item; }
    public void setLeggings(ItemStack item) { equipment.armor[1] = item; }
    public void setChestplate(ItemStack item) { equipment.armor[2] = item; }
    public EntityEquipment getEquipment() { return equipment; }
}
