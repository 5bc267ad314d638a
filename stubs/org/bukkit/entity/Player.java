// Stand-in for the unserved server API.
package org.bukkit.entity;

import org.bukkit.GameMode;

public record Player(GameMode getGameMode) {}
