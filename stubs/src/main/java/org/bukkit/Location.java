// Stand-in for this Bukkit API type.
package org.bukkit;

public class Location {
}
