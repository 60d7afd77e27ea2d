// Stand-in for this Bukkit API type.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();
}
