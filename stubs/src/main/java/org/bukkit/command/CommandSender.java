// Stand-in for Bukkit's command sender type.
package org.bukkit.command;

public interface CommandSender {
}
