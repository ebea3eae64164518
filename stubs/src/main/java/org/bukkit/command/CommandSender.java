// Stand-in for Bukkit's command sender type, such as the console.
package org.bukkit.command;

import java.util.function.Consumer;

public class CommandSender {
    private final boolean op;
    private final Consumer<String> messages;

    public CommandSender(boolean op, Consumer<String> messages) {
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
