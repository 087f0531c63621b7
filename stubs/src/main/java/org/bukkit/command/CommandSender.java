// Stand-in for Bukkit's CommandSender: what is sent to it is printed.
package org.bukkit.command;

public class CommandSender {
	private final String name;

	public CommandSender(String name) { this.name = name; }

	public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }
}
