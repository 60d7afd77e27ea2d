/*
 * Mirror of the removal command that puts a named player back into the event: it broadcasts the
 * return, shows a welcome-back title, sets survival mode, plays a level-up sound and gives a green
 * plus as display name.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rein implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (args.length == 0){
            Player p = (Player) sender;
            p.sendMessage("§cDu brauchst ein Ziel");
        }
        if (args.length == 1){
            Player t = Bukkit.getPlayer(args[0]);
            // Returns false for an unknown name so Bukkit shows the usage; with no arguments only
            // a hint is sent.
            if (t == null) return false;
                Bukkit.broadcastMessage("[§eEvent§cSystem§f]§e "+ t.getName()+ "§a wurde im §eEvent §aHinzugefügt!§a von §e" + sender.getName() );
                t.sendTitle("§aWieder da!", "§e"+t.getName() + " §aDu wurdest im §eEvent §aHinzugefügt§a von §e" + sender.getName() );
                t.setGameMode(GameMode.SURVIVAL);
                t.playSound(t.getLocation(), Sound.ENTITY_PLAYER_LEVELUP,20,20);
                t.setDisplayName("§a+§f");

        }
        return true;
    }
}
