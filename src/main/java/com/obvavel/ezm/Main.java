/*
 * Lets an operator set the server-list message with the ezm, ezmotd or setmotd command and saves
 * it under settings.motd in the plugin config, which MotdListener reads on each ping. The command
 * echoes the message with placeholders and colour codes expanded before saving.
 */
package com.obvavel.ezm;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static final Logger log = Logger.getLogger("Minecraft");
    
    @Override
    public void onEnable() {
        PluginDescriptionFile plug = this.getDescription();
        log.info(plug.getFullName() + " has been Enabled!");
        // Constructing the listener registers it with the plugin manager, so no reference needs to
        // be kept.
        new MotdListener(this);
    }

    @Override
    public void onDisable() {
        PluginDescriptionFile plug = this.getDescription();
        log.info(plug.getFullName() + " has been Disabled!");
        this.getServer().getScheduler().cancelAllTasks();
    } 
    
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdl, String[] args) {
        String name = Bukkit.getServerName();
        String Version = Bukkit.getBukkitVersion();
        // Keeps what comes before the first dash, so "1.4.7-R1.0" becomes "1.4.7".
        Version = Version.split("-")[0];
        Version = Version.replaceAll("-", "");
        // Other labels, and senders that are not operators, fall through without any message.
        if ((cmdl.equalsIgnoreCase("ezm") || cmdl.equalsIgnoreCase("ezmotd") || cmdl.equalsIgnoreCase("setmotd")) && sender.isOp()) {
            if(args.length != 0)
            {
                StringBuilder sb = new StringBuilder();
                for(int i = 0;i < args.length;i++)
                {
                   // Arguments are rejoined with single spaces, so ["Hi","<name>"] becomes "Hi
                   // <name> " until the trim below drops the trailing space.
                   sb.append(args[i]).append(" ");
                }
                if("Unknown Server".equals(name)) {
                    sender.sendMessage(ChatColor.AQUA+ "You really should change the server-name variable in server.properties.");
                }
                String Motd = sb.toString().trim();
                // The raw text, placeholders and & codes included, is stored so the listener
                // expands them afresh on each ping.
                this.getConfig().set("settings.motd", Motd);
                sender.sendMessage(ChatColor.AQUA + "MOTD Has been set to...");
                Motd = Motd.replace("<version>", Version);
                Motd = Motd.replace("<name>", name);
                // Turn &-style colour codes into section-sign formatting codes
                Motd = Motd.replaceAll("(&([a-f0-9ol]))", "\u00a7$2");
                sender.sendMessage(Motd);
                this.saveConfig();
            } else {
                sender.sendMessage(ChatColor.GOLD + "You need to define a MOTD to set one!");
            }
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
