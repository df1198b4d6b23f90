// Stand-in for the Spigot server: it loads plugins/*.jar, then runs console lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static Map<String, Command> commands = new HashMap<>();
	static List<JavaPlugin> plugins = new ArrayList<>();
	static List<Listener> listeners = new ArrayList<>();
	static Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		var folder = new File("plugins");
		for (var jar : folder.listFiles((dir, name) -> name.endsWith(".jar")))
			load(new URLClassLoader(new URL[] {jar.toURI().toURL()}), folder);
		var in = new Scanner(System.in);
		while (in.hasNextLine() && run(in.nextLine()));
	}

	// Enables the plug-in whose plugin.yml the loader holds
	public static void load(ClassLoader loader, File folder) throws Exception {
		Map<String, ?> yml = new org.yaml.snakeyaml.Yaml().load(loader.getResourceAsStream("plugin.yml"));
		var plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.name = (String) yml.get("name");
		plugin.version = (String) yml.get("version");
		plugin.dataFolder = new File(folder, plugin.name);
		for (var name : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) name, new Command());
		plugins.add(plugin);
		plugin.onEnable();
	}

	// Runs one console line, and answers false after stop
	public static boolean run(String line) throws Exception {
		var words = line.split(" ", 3);
		var player = words.length > 1 ? players.computeIfAbsent(words[1], Player::new) : null;
		switch (words[0]) {
		case "op" -> player.op = true;
		case "perm" -> player.permissions.add(words[2]);
		case "hold" -> {
			var item = words[2].split(" ", 3);
			player.hand = new ItemStack(Material.valueOf(item[0]), item.length > 1 ? Integer.parseInt(item[1]) : 1, item.length > 2 ? item[2] : null);
		}
		case "chat" -> {
			var event = new AsyncPlayerChatEvent();
			event.player = player;
			event.message = words[2];
			event.recipients = new HashSet<>(players.values());
			// Calls every @EventHandler method with the chat event, whatever its parameter type or
			// priority, unlike Bukkit, which dispatches by event type and priority.
			for (var listener : listeners)
				for (var method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, event);
			if (!event.cancelled)
				System.out.println(String.format(event.getFormat(), player.getDisplayName(), words[2]));
		}
		case "stop" -> {
			for (var plugin : plugins)
				plugin.onDisable();
			plugins.clear();
			listeners.clear();
			return false;
		}
		default -> {
			// cmd NAME COMMAND, or else a console command
			var cmd = words[0].equals("cmd");
			var args = (cmd ? words[2] : line).split(" ");
			var command = commands.get(args[0]);
			command.executor.onCommand(cmd ? player : new CommandSender("CONSOLE"), command, args[0], Arrays.copyOfRange(args, 1, args.length));
		}
		}
		return true;
	}

	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }

	// The server and its plug-in manager are folded into one object
	public Bukkit getPluginManager() { return this; }

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties registered handlers to the
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
