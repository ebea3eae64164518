// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.function.Consumer;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final boolean op;
    private final Consumer<String> messages;

    public Player(boolean op, Consumer<String> messages) {
        this.op = op;
        this.messages = messages;
    }

    public boolean isOp() {
        return op;
    }

    public void sendMessage(String message) {
        messages.accept(message);
    }
}
