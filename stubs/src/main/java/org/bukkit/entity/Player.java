// Stand-in for this Bukkit API type.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    void setGameMode(GameMode mode);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);

    void sendTitle(String title, String subtitle);

    void setDisplayName(String name);

    void setHealth(double health);

    void setFoodLevel(int value);

    void setLevel(int level);

    void setExp(float exp);
}
