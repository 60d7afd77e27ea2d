// Stand-in for this Bukkit API type.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitTask;

public interface Server {
    Player getPlayer(String name);

    int broadcastMessage(String message);

    Collection<? extends Player> getOnlinePlayers();

    PluginManager getPluginManager();

    /**
     * Bukkit offers this on BukkitScheduler, not on Server.
     */
    BukkitTask runTaskTimer(Runnable task, long delay, long period);
}
