// Stand-in for this Bukkit API type.
package org.bukkit.command;

public abstract class Command {
}
