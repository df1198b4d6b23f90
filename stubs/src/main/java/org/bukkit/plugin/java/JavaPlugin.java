// Stand-in for Bukkit's JavaPlugin: the server sets its fields.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {
	public String name, version;
	public File dataFolder;

	public void onEnable() {}

	public void onDisable() {}

	public Logger getLogger() { return Logger.getLogger(name); }

	public JavaPlugin getDescription() { return this; }

	public String getVersion() { return version; }

	public File getDataFolder() { return dataFolder; }

	// Copies the resource from the plug-in's jar; a file there stays unless replaced
	public void saveResource(String path, boolean replace) {
		var file = new File(dataFolder, path);
		if (replace)
			file.delete();
		try (var in = getClass().getClassLoader().getResourceAsStream(path)) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			getLogger().warning("Could not save " + file + ": " + e);
		}
	}

	public Command getCommand(String name) { return Bukkit.commands.get(name); }

	public Bukkit getServer() { return new Bukkit(); }
}
