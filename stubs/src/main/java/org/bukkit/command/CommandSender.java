// Stand-in for Bukkit's CommandSender: prints what it is sent.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	protected String name;
	public boolean op;
	public Set<String> permissions = new HashSet<>();

	public CommandSender(String name) { this.name = name; }

	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

	public boolean isOp() { return op; }

	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
