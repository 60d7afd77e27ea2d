/*
 * Greets each joining player as a newcomer: they are switched to spectator mode and sent a chat
 * legend of the name markers, a sound and a title.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event.listner;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListner implements Listener {
    @EventHandler
    public void onJoinEvent(PlayerJoinEvent e){
        Player p = e.getPlayer();

        p.setGameMode(GameMode.SPECTATOR);
        p.sendMessage("[§eEvent§cSystem§f] §aDu bist neu und kannst mit einer Anfrage im event Hinzugefügt werden.");
        p.sendMessage("[§eEvent§cSystem§f] §aSpieler mit §a+ §asind Lebende.");
        p.sendMessage("[§eEvent§cSystem§f] §aSpieler mit §c- §asind Tod.");
        p.sendMessage("[§eEvent§cSystem§f] §aSpieler mit §eNeu §asind gerade erst beigetreten.");
        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP,100,1);
        // Replacing the join message changes what every online player sees, not just the newcomer.
        e.setJoinMessage("[§eEvent§cSystem§f] §e" + p.getName() + " §aist dem Event beigetreten");
        p.sendTitle("§aWillkommen!"," §aHallo §e" + p.getName() + " §aDu bist §eNeu §aViel Spaß im §eEvent!");
        // Yellow Neu is the newcomer marker from the legend sent above; a respawn later replaces
        // it with the dead marker.
        p.setDisplayName("§eNeu§f");
    }
}
