// Stand-in for the unserved server API.
package org.bukkit.entity;

import org.bukkit.*;

/**
 * Real Bukkit's Entity is an interface; this stub is a class built from a location.
 */
public class Entity {
    private final Location location;
    public Entity(Location location) { this.location = location; }
    public Location getLocation() { return location.clone(); }
    public World getWorld() { return location.getWorld(); }
    public void remove() { getWorld().getLivingEntities().remove(this); }
}
