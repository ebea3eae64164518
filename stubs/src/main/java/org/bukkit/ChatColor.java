// Stand-in for Bukkit's chat colours.
package org.bukkit;

public class ChatColor {
    public static final String AQUA = "\u00a7b", GOLD = "\u00a76", WHITE = "\u00a7f";
}
