/*
 * Executor for the itemdisplay command: a player with op or the itemdisplay.reload permission, or
 * any non-player sender such as the console, reloads the configuration; other players only see a
 * version line.
 */
package me.melriria.itemdisplay.events;

import me.melriria.itemdisplay.ConfigurationAPI;
import me.melriria.itemdisplay.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
		if(sender instanceof Player){
			if(sender.isOp() || sender.hasPermission("itemdisplay.reload")){
				ConfigurationAPI.loadConfig();
				sender.sendMessage(ChatColor.RED + "Configuration reloaded!");
			}else{
				sender.sendMessage(ChatColor.GREEN + "ItemDisplay v" + Main.getPlugin().getDescription().getVersion()	+ " by ExampleAuthor");
			}
		}else{
			// No reply is sent here; loadConfig writes its own line to the server log.
			ConfigurationAPI.loadConfig();
		}
		// Returning true in every case stops Bukkit from showing the command's usage text.
		return true;
	}
	
}
