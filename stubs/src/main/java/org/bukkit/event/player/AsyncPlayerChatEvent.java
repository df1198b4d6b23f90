// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	public Player player;
	public String message;
	public boolean cancelled;

	public Player getPlayer() { return player; }

	public String getMessage() { return message; }

	public String getFormat() { return "<%1$s> %2$s"; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
