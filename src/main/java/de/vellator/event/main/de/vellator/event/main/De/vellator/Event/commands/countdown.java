/*
 * Runs a ten-second event countdown on the server scheduler. Each run sets every online player's
 * level and experience bar from a counter and plays tick sounds near the end. At zero it switches
 * everyone to survival, announces the start and cancels itself. Each command call creates its own
 * runnable and counter, so repeated calls run side by side.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands;

import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitRunnable;

public class countdown implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        BukkitRunnable runnable = new BukkitRunnable() {
            // Counter read and decremented only by this runnable; runs see 10, 9, ..., 0, eleven
            // runs in all.
            private int time = 10;

            public void run()
            {
                switch (time)
                {
                    // First run: sound and adventure mode for everyone; the values 9 to 6 match no
                    // case and pass silently.
                    case 10:
                        Bukkit.getOnlinePlayers().forEach(player -> player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 1, 1));
                        Bukkit.getOnlinePlayers().forEach(player -> player.setGameMode(GameMode.ADVENTURE));
                        break;

                    case 5:
                        Bukkit.getOnlinePlayers().forEach(player -> player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 1, 1));
                        break;
                    case 4:
                        Bukkit.getOnlinePlayers().forEach(player -> player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 1, 1));
                        break;
                    case 3:
                        Bukkit.getOnlinePlayers().forEach(player -> player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 1, 1));
                        break;
                    case 2:
                        Bukkit.getOnlinePlayers().forEach(player -> player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 1, 1));
                        break;
                    case 1:
                        Bukkit.getOnlinePlayers().forEach(player -> player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BIT, 1, 1));

                }
                Bukkit.getOnlinePlayers().forEach(player -> {
                    player.setLevel(time);
                    // The bar fills to time/10, e.g. 7 gives 0.7 and 0 gives an empty bar; the
                    // float divisor keeps the result from rounding down to 0.
                    player.setExp(time / 10f);
                });

                if (time == 0){
                    Bukkit.broadcastMessage(ChatColor.GREEN + "Das Event ist gestartet");
                    Bukkit.getOnlinePlayers().forEach(player -> {
                        player.setGameMode(GameMode.SURVIVAL);
                        player.sendTitle("§aDas Event ist gestartet", "§aViel Spaß");
                        player.setDisplayName(ChatColor.GREEN + "+" + ChatColor.WHITE);
                    });
                    // Cancelling and returning before the decrement stops the counter at 0, so no
                    // further run happens.
                    this.cancel();
                    return;
                }

                time--;
            }
        };
        // einmal pro Sekunde (20 Ticks)
        runnable.runTaskTimer(main.getPlugin(), 0, 20);
        return true;

    }

}
