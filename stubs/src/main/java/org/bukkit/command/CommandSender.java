// Stand-in for Bukkit's CommandSender, its Spigot part folded in: prints what it is sent.
package org.bukkit.command;

import java.util.*;
import net.md_5.bungee.api.chat.*;
import net.md_5.bungee.chat.ComponentSerializer;

public class CommandSender {
	protected String name;
	public boolean op;
	public Set<String> permissions = new HashSet<>();

	public CommandSender(String name) { this.name = name; }

	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

	public CommandSender spigot() { return this; }

	/**
	 * Prints legacy text and JSON instead of sending to a client.
	 */
	public void sendMessage(BaseComponent... components) {
		sendMessage(TextComponent.toLegacyText(components) + " " + ComponentSerializer.toString(components));
	}

	public boolean isOp() { return op; }

	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
