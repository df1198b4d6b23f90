/*
 * Turns an ItemStack into the text a show_item hover reads: the lowercased id, the count as a byte
 * and an optional display name.
 */
package me.melriria.itemdisplay;

import org.bukkit.inventory.ItemStack;

public class ItemUtil {
	
	// The item as a 1.12 client reads it for show_item
	public static String convertItemStackToJson(ItemStack itemstack){
		String json = "{id:\"minecraft:" + itemstack.getType().toString().toLowerCase() + "\",Count:" + itemstack.getAmount() + "b";
		// Backslashes are escaped before quotes, so the backslashes added in front of quotes are
		// not doubled again.
		if(itemstack.hasItemMeta() && itemstack.getItemMeta().hasDisplayName())
			json += ",tag:{display:{Name:\"" + itemstack.getItemMeta().getDisplayName().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}}";
		return json + "}";
	}
}
