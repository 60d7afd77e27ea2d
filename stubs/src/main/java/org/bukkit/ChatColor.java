// Stand-in for this Bukkit API type.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
