/*
 * Plugin entry point: on enable it stores itself in a static field, writes the default config if
 * none exists and always binds the gmc, gms and heal commands. It then reads four config flags to
 * decide which further commands and listeners are active.
 */
package de.vellator.event.main.de.vellator.event.main.De.vellator.Event;

import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands.GM0;
import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands.GM1;
import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands.Raus;
import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands.Rein;
import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands.countdown;
import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.commands.heal;
import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.listner.DeadListner;
import de.vellator.event.main.de.vellator.event.main.De.vellator.Event.listner.JoinListner;

import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin {
    /**
     * Set in onEnable and read by the countdown command to schedule its timer; getPlugin returns
     * null before that.
     */
    private static main plugin; // für BukkitRunnable
    @Override
    public void onEnable() {
        // Plugin startup logic
        plugin = this;
        // Copies the bundled config.yml into the data folder if it is not there yet, so the flags
        // below can be edited.
        saveDefaultConfig();
        getCommand("gmc").setExecutor(new GM1());
        getCommand("gms").setExecutor(new GM0());
        getCommand("heal").setExecutor(new heal());

        // raus and rein are bound if either eventstartcommand or event is true, and eventstart
        // only with eventstartcommand; when both are true, the second block replaces the first
        // binding with new executors.
        if (getConfig().getBoolean("eventstartcommand")  ){
            getLogger().info("Event command Aktiv");
            getCommand("raus").setExecutor(new Raus());
            getCommand("rein").setExecutor(new Rein());
            getCommand("eventstart").setExecutor(new countdown());
        }
        else{
            getLogger().info("Event command Inaktiv");
        }
        if (getConfig().getBoolean("event")){
            getLogger().info("Event system Aktiv");
            getCommand("raus").setExecutor(new Raus());
            getCommand("rein").setExecutor(new Rein());
        }
        else{
            getLogger().info("Event system Inaktiv");
        }
        // Flags are only read here, so changing one takes effect after the plugin is enabled
        // again.
        if (getConfig().getBoolean("TodesSystem")){
            getServer().getPluginManager().registerEvents(new DeadListner(),this);
            getLogger().info("Das Todes System ist Aktiv");
        }
        else{
            getLogger().info("Das Todes System ist Inaktiv");
        }
        if (getConfig().getBoolean("joinadd")){
            getLogger().info("Das JoinAdd System ist Aktiv");
            getServer().getPluginManager().registerEvents(new JoinListner(),this);
        }
        else {
            getLogger().info("Das JoinAdd System ist Inaktiv");
        }

    }

    @Override
    public void onDisable() {
    }

    public static main getPlugin() {
        return plugin;
    }
}
