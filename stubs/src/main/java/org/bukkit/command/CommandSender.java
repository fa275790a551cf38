// Stand-in for Bukkit's CommandSender; the console holds every permission (null).
package org.bukkit.command;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.entity.Player;

public class CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final PrintStream out;

	public CommandSender(String name, Set<String> permissions, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		// This stub prefixes player messages with "[name] ", while Bukkit sends the text
		// unchanged.
		out.println(this instanceof Player ? "[" + name + "] " + message : message);
	}
}
