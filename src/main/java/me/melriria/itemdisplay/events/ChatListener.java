/*
 * Rewrites chat messages that contain the configured tag word: the tag becomes the configured item
 * text carrying a hover that shows the held item, and the result is sent as components to the
 * event's recipients and logged to the console. The normal chat event is cancelled whenever the
 * tag appears.
 */
package me.melriria.itemdisplay.events;

import java.util.Arrays;

import me.melriria.itemdisplay.ConfigurationAPI;
import me.melriria.itemdisplay.ItemUtil;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.ComponentBuilder.FormatRetention;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.apache.commons.lang3.text.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;

public class ChatListener implements Listener {
	
	/**
     * Called when a player chats
     * 
     * @param event
     *            - AsyncPlayerChatEvent - Event called.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
    	Player player = event.getPlayer();
    	String message = event.getMessage();
    	
    	// Check that a word of the message is the chat tag
    	if(Arrays.stream(message.split("\\s+")).anyMatch(word -> word.equalsIgnoreCase(ConfigurationAPI.chatTag))){
			// Check that the player is holding an item
			if(player.getItemInHand() == null || player.getItemInHand().getType().equals(Material.AIR)){
				player.sendMessage(ChatColor.RED + "You don't have an item in your hand!");
				event.setCancelled(true);
				return;
			}
			
			String chatMsg = ConfigurationAPI.chatFormatter;
			
			// Process [itemname]
			ItemStack itemstack = player.getItemInHand();
			String itemname;
			if(itemstack.hasItemMeta() && itemstack.getItemMeta().hasDisplayName())
				itemname = itemstack.getItemMeta().getDisplayName();
			else
				itemname = WordUtils.capitalizeFully(itemstack.getType().toString().replaceAll("_", " "));
			chatMsg = chatMsg.replace("[quantity]", String.valueOf(itemstack.getAmount()));
			// Colour codes are translated before the item name goes in, so an '&' inside a custom
			// name is left as typed.
			chatMsg = ChatColor.translateAlternateColorCodes('&', chatMsg);
			chatMsg = chatMsg.replace("[itemname]", itemname);
			
			// Process [item] builder
			BaseComponent[] hoverItem = new BaseComponent[]{ new TextComponent(ItemUtil.convertItemStackToJson(itemstack))};
			String[] msgArray = message.split("\\s+");
			
			ComponentBuilder newMsg = new ComponentBuilder(msgArray[0]);
			for(int i=1;i<msgArray.length;i++){
				if(msgArray[i].equalsIgnoreCase(ConfigurationAPI.chatTag)){
					newMsg.append(chatMsg);
					newMsg.event(new HoverEvent(HoverEvent.Action.SHOW_ITEM, hoverItem));
					// Appending with FORMATTING keeps the colours but drops the hover event, so
					// later words do not inherit it.
					newMsg.append("", FormatRetention.FORMATTING);
				}else{
					newMsg.append(ChatColor.translateAlternateColorCodes('&', msgArray[i]), FormatRetention.ALL);
				}
			}
			
			
			// This legacy text is used only to find and strip the message from the formatted chat
			// line.
			String newmsg = TextComponent.toLegacyText(newMsg.create());
			
			// Construct the final message
			String finMsg = String.format(event.getFormat(), player.getDisplayName(), newmsg);
			// Leaves only the prefix part of the line, such as "<Name> ", which the components
			// below follow.
			finMsg = finMsg.replace(newmsg, "");
			
			ComponentBuilder finalMsg = new ComponentBuilder(finMsg);
			
			// Unlike the first builder, this pass starts at index 0 and puts a space after each
			// word, including the last.
			for(int i=0;i<msgArray.length;i++){
				if(msgArray[i].equalsIgnoreCase(ConfigurationAPI.chatTag)){
					finalMsg.append(chatMsg);
					finalMsg.event(new HoverEvent(HoverEvent.Action.SHOW_ITEM, hoverItem));
					finalMsg.append(" ");
				}else{
					finalMsg.append(ChatColor.translateAlternateColorCodes('&', msgArray[i]), FormatRetention.FORMATTING);
					finalMsg.append(" ");
				}
			}
			// The original message is cancelled so its recipients and the console see only the components.
			event.setCancelled(true);
			BaseComponent[] components = finalMsg.create();
			for(Player recipient : event.getRecipients())
				recipient.spigot().sendMessage(components);
			Bukkit.getLogger().info(TextComponent.toLegacyText(components));
    	}
    }
}
