// Stand-in for a player: keeps what is set on it and prints each thing done to it.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public final class StandInPlayer implements Player {
    public final List<String> received = new ArrayList<>();
    public GameMode gameMode = GameMode.SURVIVAL;
    public String displayName;
    public double health = 20;
    public int foodLevel = 20;
    public int level;
    public float exp;
    private final String name;

    StandInPlayer(String name) {
        this.name = name;
        this.displayName = name;
    }

    private void show(String what) {
        System.out.println(name + " <- " + what);
        received.add(what);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        show("message " + message);
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        show("gamemode " + mode);
    }

    @Override
    public Location getLocation() {
        // Gives a fresh Location with no world or coordinates, unlike Bukkit, where it holds the
        // player's current position.
        return new Location();
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Location, volume and pitch are ignored here; only the sound is recorded.
        show("sound " + sound);
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        show("title " + title + " | " + subtitle);
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
        show("display name " + name);
    }

    @Override
    public void setHealth(double health) {
        // Any value is kept here, whereas Bukkit throws IllegalArgumentException for health below
        // zero or above the player's maximum.
        this.health = health;
        show("health " + health);
    }

    @Override
    public void setFoodLevel(int value) {
        foodLevel = value;
        show("food " + value);
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
        show("level " + level);
    }

    @Override
    public void setExp(float exp) {
        this.exp = exp;
        show("exp " + exp);
    }
}
