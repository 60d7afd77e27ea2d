/*
 * Removes a named player from the event: the whole server is told who was removed and by whom, and
 * the target gets a title, spectator mode, a dragon death sound and a red minus as display name.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Raus implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Without a target only a hint is sent back, and the cast expects the sender to be a
        // player.
        if (args.length == 0){
            Player p = (Player) sender;
            p.sendMessage("§cDu brauchst ein Ziel");
        }
        if (args.length == 1){

            Player t = Bukkit.getPlayer(args[0]);
            // Unknown names return false, so the usage text appears.
            if (t == null) return false;
                Bukkit.broadcastMessage("[§eEvent§cSystem§f]§e "+ t.getName()+ "§a wurde aus dem §eEvent §cgeworfen!§a von §e" + sender.getName() );
                t.sendTitle("§cAusgeschieden", "§e"+t.getName() + " §cDu wurdest aus dem §eEvent §cgeworfen §a von §e" + sender.getName() );
                t.setGameMode(GameMode.SPECTATOR);
                t.playSound(t.getLocation(), Sound.ENTITY_ENDER_DRAGON_DEATH,20,1);
                t.setDisplayName("§c-§f");

        }
        return true;
    }
}
