// Stand-in for the unserved server API.
package org.bukkit.plugin.java;

public class JavaPlugin {
    public void onEnable() {}
}
