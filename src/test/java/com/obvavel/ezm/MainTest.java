/*
 * Boots the plugin named in plugin.yml on the stub server, then checks its MOTD command and
 * server-list ping against expected text. Each test gets a fresh server, so its config starts
 * empty. Commands go through run, which collects the replies.
 */
package com.obvavel.ezm;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class MainTest {
    private Bukkit server;

    @Before
    public void start() throws Exception {
        // System properties outlive a test, so this undoes the clearProperty in commandBranches.
        System.setProperty("server-name", "Lobby");
        server = new Bukkit();
    }

    // Sent as the console sends: not as a player.
    private List<String> run(boolean op, String line) {
        List<String> messages = new ArrayList<>();
        server.dispatchCommand(new CommandSender(op, messages::add), line);
        return messages;
    }

    @Test
    public void enableRegistersListenerAndDisableRuns() throws Exception {
        // With no MOTD saved, the ping shows the name in gold, a white bar, then the stub's
        // 1.4.7-R1.0 shortened to 1.4.7 in aqua.
        assertEquals("\u00a76Lobby\u00a7f|\u00a7b1.4.7", server.ping());
        server.plugin.onDisable();
    }

    @Test
    public void opSetsMotdAndSeesItExpanded() {
        // &a and &l turn into colour codes while &k stays as typed; the config keeps the raw text.
        assertEquals(asList("\u00a7bMOTD Has been set to...", "\u00a7aHi \u00a7lLobby &k1.4.7"),
                run(true, "/ezm &aHi &l<name> &k<version>"));
        assertEquals("&aHi &l<name> &k<version>", server.plugin.getConfig().getString("settings.motd"));
    }

    @Test
    public void pingExpandsSavedMotdAgain() throws Exception {
        // The name changes after the MOTD is set, so Hub in the ping shows that <name> is filled
        // in at ping time.
        run(true, "/setmotd &o<name> <version>");
        System.setProperty("server-name", "Hub");
        assertEquals("\u00a7oHub 1.4.7", server.ping());
    }

    @Test
    public void commandBranches() {
        assertEquals(asList("\u00a76You need to define a MOTD to set one!"), run(true, "/ezm"));
        assertEquals(asList(), run(false, "/ezm Hi"));
        System.clearProperty("server-name");
        // Once the property is cleared, the stub reports Unknown Server, and the plugin sends this
        // warning first.
        assertEquals(asList("\u00a7bYou really should change the server-name variable in server.properties.",
                "\u00a7bMOTD Has been set to...", "Hi"), run(true, "/ezmotd Hi"));
    }
}
