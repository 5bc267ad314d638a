// Stand-in for the unserved server API.
package org.bukkit;

public class Location {
    private final World world;
    private double x, y, z;
    private float yaw;
    public Location(World world, double x, double y, double z) { this.world = world; add(x, y, z); }
    public World getWorld() { return world; }
    public void setYaw(float yaw) { this.yaw = yaw; }
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockZ() { return (int) Math.floor(z); }
    public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
    public Location clone() { Location copy = new Location(world, x, y, z); copy.yaw = yaw; return copy; }
    public double distanceSquared(Location o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    /**
     * Prints only the coordinates and yaw, while Bukkit's Location also prints the world, the
     * pitch and the field names.
     */
    public String toString() { return x + ", " + y + ", " + z + " yaw " + yaw; }
}
