// Stand-in for the unserved server API.
package org.bukkit.inventory;

public class EntityEquipment {
    public final ItemStack[] armor = new ItemStack[4]; // boots, leggings, chestplate, helmet
    public ItemStack[] getArmorContents() { return armor.clone(); }
}
