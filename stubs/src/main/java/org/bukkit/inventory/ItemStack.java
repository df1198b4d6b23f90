// Stand-in for Bukkit's ItemStack: its meta, folded into it, holds only a display name.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private Material type;
	private int amount;
	private String displayName;

	public ItemStack(Material type, int amount, String displayName) {
		this.type = type;
		this.amount = amount;
		this.displayName = displayName;
	}

	public Material getType() { return type; }

	public int getAmount() { return amount; }

	public boolean hasItemMeta() { return displayName != null; }

	public ItemStack getItemMeta() { return this; }

	public boolean hasDisplayName() { return displayName != null; }

	public String getDisplayName() { return displayName; }
}
