// Stand-in for a Bukkit server, its own plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public final JavaPlugin plugin;
    private final List<Listener> listeners = new ArrayList<>();

    public Bukkit() throws Exception {
        PluginDescriptionFile description = new Yaml().loadAs(Bukkit.class.getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.description = description;
        plugin.onEnable();
    }

    public static String getServerName() {
        // In this stub the name comes from a system property, while Bukkit reads server-name from
        // server.properties.
        return System.getProperty("server-name", "Unknown Server");
    }

    public static String getBukkitVersion() {
        // This stub always gives a fixed value, while Bukkit reports the running server's version.
        return "1.4.7-R1.0";
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public Bukkit getScheduler() {
        return this;
    }

    /**
     * This stub ignores the owner, while Bukkit ties the listener to that plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin owner) {
        listeners.add(listener);
    }

    // This stand-in runs no tasks to cancel.
    public void cancelAllTasks() {
    }

    public String ping() throws Exception {
        ServerListPingEvent event = new ServerListPingEvent();
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
        return event.motd;
    }

    // Runs "/label args" where label is a command or alias in plugin.yml.
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        ((Map<String, Map<String, List<String>>>) plugin.description.get("commands")).forEach((name, command) -> {
            if (name.equals(words[0]) || command.get("aliases").contains(words[0])) {
                plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        });
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String line = console.nextLine();
            if (line.startsWith("/")) {
                server.dispatchCommand(new CommandSender(true, System.out::println), line);
            } else if (line.equals("ping")) {
                System.out.println(server.ping());
            }
        }
        server.plugin.onDisable();
    }
}
