// Stand-in for this Bukkit API type.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP, ENTITY_ENDER_DRAGON_DEATH, BLOCK_NOTE_BLOCK_BIT
}
