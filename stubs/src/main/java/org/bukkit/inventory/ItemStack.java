// Stand-in for Bukkit's ItemStack: its meta, folded into it, holds only a display name.
package org.bukkit.inventory;

public record ItemStack(org.bukkit.Material getType, int getAmount, String getDisplayName) {
	public boolean hasItemMeta() { return getDisplayName != null; }

	public ItemStack getItemMeta() { return this; }

	public boolean hasDisplayName() { return getDisplayName != null; }
}
