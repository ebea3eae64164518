// Stand-in for Bukkit's plugin config, keyed by full paths.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, String> {
    public String getString(String path) {
        return get(path);
    }

    public void set(String path, String value) {
        put(path, value);
    }
}
