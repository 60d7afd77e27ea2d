// Stand-in for this Bukkit API type.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
