// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	private Player player;
	private String message;
	public boolean cancelled;

	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() { return player; }

	public String getMessage() { return message; }

	public String getFormat() { return "<%1$s> %2$s"; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
