/*
 * Handles each player respawn, not the death itself: the respawning player becomes a spectator,
 * the whole server hears of the death, and the player gets a title and a sound.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event.listner;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class DeadListner implements Listener {
    @EventHandler
    public void onDeathEvent(PlayerRespawnEvent e){
        Player p = e.getPlayer();

        p.setGameMode(GameMode.SPECTATOR);
        Bukkit.broadcastMessage("[§eEvent§cSystem§f]§e " + p.getName() + "§a ist im §eEvent §cgestorben!");
        p.sendTitle("§cGestorben","§e" + p.getName() + " §cDu bist im §aEvent §cgestorben");
        p.playSound(p.getLocation(), Sound.ENTITY_ENDER_DRAGON_DEATH,20,1);
        // The red minus is the dead marker in the legend that each joining player is sent.
        p.setDisplayName("§c-§f");
    }
}
