// Stand-in for this Bukkit API type.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {
    private final Map<String, Object> values;

    protected FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Missing keys give false here; Bukkit falls back to its defaults.
     */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }
}
