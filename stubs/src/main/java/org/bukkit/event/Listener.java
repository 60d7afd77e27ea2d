// Stand-in for this Bukkit API type.
package org.bukkit.event;

public interface Listener {
}
