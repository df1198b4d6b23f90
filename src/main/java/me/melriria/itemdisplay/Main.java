/*
 * Plugin entry point: enabling stores the instance in a static field, loads the configuration, and
 * wires up the itemdisplay command and the chat listener; disabling clears the field.
 */
package me.melriria.itemdisplay;

import me.melriria.itemdisplay.events.ChatListener;
import me.melriria.itemdisplay.events.ReloadCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
    
	private static Main plugin;

	@Override
    public void onEnable(){
		getLogger().info("ItemDisplay // Enabled ItemDisplay v" + getDescription().getVersion() + " by ExampleAuthor");
		// Must come before loadConfig, which reaches the data folder through getPlugin.
		plugin = this;
		ConfigurationAPI.loadConfig();
		
		// Commands
		getCommand("itemdisplay").setExecutor(new ReloadCommand());
		
		// Listeners
		getServer().getPluginManager().registerEvents(new ChatListener(), plugin);
	}
    
    @Override
    public void onDisable(){
        // After this, getPlugin returns null until the plugin is enabled again.
        plugin = null;
    }
    
    public static Main getPlugin(){
    	return plugin;
    }
}
