// Stand-in for this Bukkit API type.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private BukkitTask task;

    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        task = plugin.getServer().runTaskTimer(this, delay, period);
        return task;
    }

    /**
     * Unscheduled, this throws NullPointerException; Bukkit throws IllegalStateException.
     */
    public void cancel() {
        task.cancel();
    }
}
