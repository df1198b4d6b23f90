// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player extends org.bukkit.command.CommandSender {
	public ItemStack hand;

	public Player(String name) { super(name); }

	/**
	 * Null when empty; Bukkit returns an AIR stack.
	 */
	public ItemStack getItemInHand() { return hand; }

	public String getDisplayName() { return name; }
}
