// Stand-in for a Minecraft server: just enough to load and run plug-ins.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer implements Server, PluginManager {
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final File pluginsFolder;

    public StandInServer(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        StandInServer server = new StandInServer(new File("plugins"));
        for (String jar : args) {
            server.load(new File(jar));
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            while (console.ready()) {
                String line = console.readLine();
                if (line.trim().equals("stop")) {
                    server.plugins.forEach(JavaPlugin::onDisable);
                    return;
                }
                try {
                    server.handle(line);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            server.tick();
            Thread.sleep(50);
        }
    }

    /** Loads and enables a plug-in jar or a folder of classes. */
    public void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        String name = (String) description.get("name");
        Map<String, Object> commands = (Map<String, Object>) description.getOrDefault("commands", Map.of());
        JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name), commands.keySet());
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "" -> { }
            case "join" -> join(words[1]);
            case "respawn" -> fire(new PlayerRespawnEvent(getPlayer(words[1])));
            default -> command(getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
    }

    private void join(String name) {
        StandInPlayer player = new StandInPlayer(name);
        players.put(name.toLowerCase(), player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        fire(event);
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
    }

    private void command(StandInPlayer player, String label, String[] args) {
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(label);
            if (command != null && command.getExecutor() != null) {
                // The return value is ignored; Bukkit sends the usage from plugin.yml when it is
                // false.
                command.getExecutor().onCommand(player, command, label, args);
                return;
            }
        }
        player.sendMessage("Unknown command");
    }

    private void fire(Object event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            // Handlers run in registration order; Bukkit orders them by EventPriority.
            if (handler.getValue().getParameterTypes()[0] == event.getClass()) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void tick() {
        for (Task task : List.copyOf(tasks)) {
            if (!task.cancelled && --task.wait == 0) {
                task.wait = task.period;
                task.runnable.run();
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }

    @Override
    public StandInPlayer getPlayer(String name) {
        // Exact names only, ignoring case; Bukkit's getPlayer also falls back to a name prefix.
        return players.get(name.toLowerCase());
    }

    @Override
    public int broadcastMessage(String message) {
        // Only players receive it here; Bukkit also sends broadcasts to the console.
        players.values().forEach(player -> player.sendMessage(message));
        return players.size();
    }

    @Override
    public Collection<StandInPlayer> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found here, while Bukkit also registers private @EventHandler
        // methods declared on the listener class.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    @Override
    public BukkitTask runTaskTimer(Runnable runnable, long delay, long period) {
        Task task = new Task();
        task.runnable = runnable;
        task.wait = Math.max(delay, 1);
        task.period = period;
        tasks.add(task);
        return task;
    }

    private static final class Task implements BukkitTask {
        private Runnable runnable;
        private long wait;
        private long period;
        private boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
