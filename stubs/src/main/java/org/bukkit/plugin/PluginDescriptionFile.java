// Stand-in for Bukkit's plugin description, read from plugin.yml.
package org.bukkit.plugin;

import java.util.HashMap;

public class PluginDescriptionFile extends HashMap<String, Object> {
    public String getFullName() {
        return get("name") + " v" + get("version");
    }
}
