// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import java.util.Set;
import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	public Player player;
	public String message;
	public boolean cancelled;
	public Set<Player> recipients;

	public Player getPlayer() { return player; }

	public String getMessage() { return message; }

	public Set<Player> getRecipients() { return recipients; }

	/**
	 * Fixed here; Bukkit's format can be changed with setFormat.
	 */
	public String getFormat() { return "<%1$s> %2$s"; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
