// Stand-in of a Bukkit server: loads the plug-in through its plugin.yml and drives it from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Logger logger = Logger.getAnonymousLogger();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private Map<String, Object> description;
    private JavaPlugin plugin;

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    /**
     * Bukkit has no load method: this instantiates plugin.yml's main class, gives it
     * pluginsFolder/<name> as its data folder and enables it.
     */
    public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
            plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            sender.sendMessage("Unknown command.");
        }
    }

    /**
     * Bukkit has no handle method: join adds a player holding the listed permissions, a line from
     * no known player or a lone name runs as a console command, and craft or interact lines fire
     * an event and return its outcome, while other branches return null.
     */
    public String handle(String line) {
        String[] words = line.trim().split("\\s+");
        Player player = players.get(words[0]);
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (player == null || words.length < 2) {
            dispatchCommand(new CommandSender("CONSOLE"), line);
        } else if (words[1].startsWith("/")) {
            dispatchCommand(player, line.substring(line.indexOf('/') + 1));
        } else if (words[1].equals("craft")) {
            ItemStack crafted = item(words);
            CraftingInventory inventory = new CraftingInventory();
            inventory.setResult(crafted);
            pluginManager.callEvent(new PrepareItemCraftEvent(inventory, crafted.getType() == Material.AIR ? null
                    : new Recipe(crafted), Collections.singletonList(player)));
            ItemStack result = inventory.getResult();
            return "crafting result: " + result.getType() + ":" + result.getData().getData();
        } else {
            PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(words[1]), words.length > 2 ? item(words) : null);
            pluginManager.callEvent(event);
            return "interaction " + (event.isCancelled() ? "cancelled" : "allowed");
        }
        return null;
    }

    private static ItemStack item(String[] words) {
        short data = words.length > 3 ? Short.parseShort(words[3]) : 0;
        return new ItemStack(Material.valueOf(words[2].toUpperCase()), 1, data);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String result = server.handle(line);
            if (result != null) {
                System.out.println(result);
            }
        }
        server.plugin.onDisable();
    }
}
