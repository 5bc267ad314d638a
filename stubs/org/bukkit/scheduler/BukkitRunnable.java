// Stand-in for the unserved server API.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private static final Queue<Runnable> queue = new ArrayDeque<>();
    public void runTask(JavaPlugin plugin) { queue.add(this); }
    public static void tick() { while (!queue.isEmpty()) queue.poll().run(); } // the next server tick
}
