/*
 * Supplies the server-list message on each ping from the text Main's command saved under
 * settings.motd, expanding <version>, <name> and & colour codes as that command's echo does.
 */
package com.obvavel.ezm;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MotdListener implements Listener {
     public final Logger logger = Logger.getLogger("Minecraft");
     private final Main plugin;
    
    public MotdListener(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    @EventHandler
    public void setMotd(ServerListPingEvent event) {
        // Reading the config on every ping picks up a newly set message without a reload.
        String Motd = plugin.getConfig().getString("settings.motd");
        String version = Bukkit.getBukkitVersion();
        version = version.split("-")[0];
        version = version.replaceAll("-", "");
        String name = Bukkit.getServerName();
        // The key is absent until a message is first set; then name Lobby and version 1.4.7 give
        // Lobby|1.4.7 in gold, white and aqua.
        if(Motd == null) {
            event.setMotd(ChatColor.GOLD + name + ChatColor.WHITE + "|" + ChatColor.AQUA + version);
        } else {
            Motd = Motd.replace("<version>", version);
            Motd = Motd.replace("<name>", name);
            // Turn &-style colour codes into section-sign formatting codes
            Motd = Motd.replaceAll("(&([a-f0-9ol]))", "\u00a7$2");
            event.setMotd(Motd);
        }
    }
}
