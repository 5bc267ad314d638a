// Stand-in for the unserved game server API.
package org.bukkit.entity;

import org.bukkit.GameMode;

public record Player(GameMode getGameMode) {}
