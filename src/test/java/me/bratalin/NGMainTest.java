/*
 * Runs the plug-in through the stub Server: each test loads it into a fresh temporary plugins
 * folder, joins Steve without permissions and Alex with bypass, toggle and reload, then feeds
 * lines to Server.handle. Assertions check the returned outcome, each player's messages, the
 * server log and config.yml, and expect golden apples of data 1 to be blocked unless the player
 * bypasses or blocking is toggled off.
 */
package me.bratalin;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NGMainTest {
    /**
     * Steve holds no permissions, so this right click with a golden apple of data 1 is the case
     * the plug-in blocks.
     */
    private static final String BITE = "Steve RIGHT_CLICK_AIR golden_apple 1";
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final List<String> log = new ArrayList<>();
    private Server server;
    private Path config;

    @Before
    public void start() throws Exception {
        // The toggle test flips this static flag, so resetting it starts every test with blocking
        // on.
        NGMain.setEnabled.setEnable = true;
        server = new Server();
        // Keeps only the message text, so assertions compare raw strings with their § color codes.
        server.getLogger().addHandler(new StreamHandler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }
        });
        server.load(plugins.getRoot());
        // Server.load names the data folder after plugin.yml's name, which this path expects to be
        // BrataLin.
        config = plugins.getRoot().toPath().resolve("BrataLin/config.yml");
        server.handle("join Steve");
        server.handle("join Alex bratalin.bypass bratalin.toggle bratalin.reload");
    }

    private List<String> told(String player) {
        return server.getPlayer(player).messages;
    }

    /**
     * Leaves out craftMessage, so that text must come from the plug-in's defaults; the edit takes
     * effect only after a reload or a fresh load.
     */
    private void editEatMessage() throws Exception {
        Files.write(config, "eatMessage: '&aEdited'".getBytes());
    }

    @Test
    public void enableAndDisable() throws Exception {
        assertEquals(asList("§bBrataLin Successfully Enabled"), log);
        for (String permission : new String[] {"bypass", "reload", "toggle"}) {
            assertNotNull(server.getPluginManager().getPermission("bratalin." + permission));
        }
        editEatMessage();
        // A second load reads the edited file, and disabling it is expected to save the edit first
        // and then append the default craftMessage.
        server.load(plugins.getRoot()).onDisable();
        assertEquals(asList("eatMessage: '&aEdited'", "craftMessage: '&cYou cannot craft Notch Apples!'"), Files.readAllLines(config));
        assertTrue(log.contains("§bBrataLin Successfully Disabled"));
    }

    @Test
    public void eatingIsCancelled() {
        assertEquals("interaction cancelled", server.handle(BITE));
        assertEquals(asList("§cYou cannot eat Notch Apples!"), told("Steve"));
    }

    @Test
    public void plainAppleLeftClickEmptyHandAndBypassPass() {
        for (String line : new String[] {"Steve RIGHT_CLICK_BLOCK golden_apple 0", "Steve LEFT_CLICK_AIR golden_apple 1",
                "Steve RIGHT_CLICK_AIR", "Alex RIGHT_CLICK_AIR golden_apple 1"}) {
            assertEquals(line, "interaction allowed", server.handle(line));
        }
        assertEquals("crafting result: GOLDEN_APPLE:1", server.handle("Alex craft golden_apple 1"));
        assertEquals(asList(), told("Steve"));
    }

    @Test
    public void craftingEmptiesTheOutputSlot() {
        assertEquals("crafting result: AIR:0", server.handle("Steve craft golden_apple 1"));
        // Crafting air passes a null recipe; the stub rethrows handler exceptions, so this must
        // neither throw nor add a message.
        server.handle("Steve craft air");
        assertEquals(asList("§cYou cannot craft Notch Apples!"), told("Steve"));
    }

    @Test
    public void toggle() {
        // No player is named ng, so this runs as a console command, and its effect is checked
        // through the log.
        server.handle("ng");
        assertTrue(log.contains("Notch Apples can now be eaten/crafted!"));
        assertEquals("interaction allowed", server.handle(BITE));
        assertEquals("crafting result: GOLDEN_APPLE:1", server.handle("Steve craft golden_apple 1"));
        server.handle("Alex /ng");
        assertEquals(asList("§cNotch Apples cannot be eaten/crafted!"), told("Alex"));
        assertEquals("interaction cancelled", server.handle(BITE));
    }

    @Test
    public void reloadUsesTheEditedMessage() throws Exception {
        editEatMessage();
        server.handle("ng reload");
        assertTrue(log.contains("BrataLin Config Reloaded!"));
        server.handle(BITE);
        server.handle("Alex /ng reload");
        assertEquals(asList("§aEdited"), told("Steve"));
        assertEquals(asList("§aBrataLin Config Reloaded Successfully!"), told("Alex"));
    }

    @Test
    public void playerWithoutPermissionChangesNothing() throws Exception {
        editEatMessage();
        // Steve lacks toggle and reload, so both are refused and the bite still gets the unedited
        // message.
        server.handle("Steve /ng");
        server.handle("Steve /ng reload");
        server.handle(BITE);
        assertEquals(asList("§cYou don't have permission to toggle BrataLin!", "§cYou don't have permission to reload BrataLin!",
                "§cYou cannot eat Notch Apples!"), told("Steve"));
    }

    @Test
    public void twoArgumentsAreTooManyAndOneOtherIsSilent() {
        // Two arguments are rejected, while one unknown argument sends nothing.
        server.handle("Steve /ng a b");
        server.handle("Steve /ng a");
        assertEquals(asList("§cToo many arguments!"), told("Steve"));
    }
}
