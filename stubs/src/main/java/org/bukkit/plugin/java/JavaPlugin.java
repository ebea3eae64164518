// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public Bukkit server;
    public PluginDescriptionFile description;
    /**
     * Starts empty here, while Bukkit loads config.yml from the plugin's folder.
     */
    private final FileConfiguration config = new FileConfiguration();

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Bukkit getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    // The config is kept in memory only.
    public void saveConfig() {
    }
}
