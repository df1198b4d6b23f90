/*
 * Loads config.yml from the plugin's data folder, copying the bundled default there first if none
 * exists, and keeps the parsed YAML plus two chat strings in static fields that the chat listener
 * reads on every message. loadConfig needs Main's plugin instance to be set already, while
 * getConfig loads lazily on first use.
 */
package me.melriria.itemdisplay;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigurationAPI {
	private static File configfile;
	private static YamlConfiguration config = null;
	
	public static String chatTag = "";
	public static String chatFormatter = "";
	
	// This method handles loading the config file.
	public static void loadConfig(){
		configfile = new File(Main.getPlugin().getDataFolder(), "config.yml");
		if(!configfile.exists()){
			configfile.getParentFile().mkdirs();
			// Passing false means an existing file on disk is never overwritten by the bundled
			// copy.
			Main.getPlugin().saveResource("config.yml", false);
		}
		config = new YamlConfiguration();
		try{
			config.load(configfile);
			// Bukkit's getString returns null for a missing key.
			chatTag = config.getString("chatTag");
			chatFormatter = config.getString("chatFormat");
			Bukkit.getLogger().info("ItemDisplay // Configuration reloaded!");
		}catch(Exception e){
			ErrorDump errorDump = new ErrorDump(ConfigurationAPI.class.getName(), e);
			errorDump.createSpigot(Main.getPlugin());
		}
	}
	
	public static YamlConfiguration getConfig(){
		if(config == null)
			loadConfig();
		return config;
	}
}
