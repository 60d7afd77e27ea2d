/*
 * Sets players to survival mode: with no arguments the sender itself, with one argument the named
 * online player, who is also told the sender's name.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GM0 implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 0){
            Player p = (Player) sender;
            p.setGameMode(GameMode.SURVIVAL);
            p.sendMessage("[§eEvent§cSystem§f] §aDu bist im §cSurvival-Modus");
        }
        if (args.length == 1){
            Player t = Bukkit.getPlayer(args[0]);
            // An unknown or offline name returns false, so Bukkit shows the command's usage text;
            // two or more arguments change nothing and return true.
            if (t == null) return false;
            t.setGameMode(GameMode.SURVIVAL);
            t.sendMessage("[§eEvent§cSystem§f] §aDu bist im §cSurvival-Modus §agesetzt wurden von §e" + sender.getName());

        }

        return true;
    }
}
