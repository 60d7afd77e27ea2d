/*
 * Restores health and food to 20 and plays a level-up sound, either for the sender when there are
 * no arguments or for a named online player, in which case both sides get a message.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 0){
            Player p = (Player) sender;
            p.sendMessage("[§eEvent§cSystem§f]§a Du hast dich geheilt");
            p.setHealth(20);
            p.setFoodLevel(20);
            p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP,20, 20);
        }
        if (args.length == 1){
            Player t = Bukkit.getPlayer(args[0]);
            // An unknown name returns false, so Bukkit shows the usage and the sender gets no
            // confirmation.
            if (t == null) return false;
                t.setHealth(20);
                t.setFoodLevel(20);
                t.sendMessage("[§eEvent§cSystem§f]§a Du wurdest von §e" + sender.getName()+ "§a geheilt!");
                // Only getName and sendMessage are used on the sender here, so this branch also
                // works from the console.
                sender.sendMessage("[§eEvent§cSystem§f]§a Du hast denn Spieler §e" + t.getName()+ " §ageheilt!");
                t.playSound(t.getLocation(), Sound.ENTITY_PLAYER_LEVELUP,20, 20);

        }
        return true;
    }
}
