// Stand-in for Bukkit's Player: a sender at a location.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private Location location;

	public Player(Location location) {
		super("player");
		this.location = location;
	}

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	/**
	 * This returns nothing, while Bukkit's teleport returns whether it succeeded.
	 */
	public void teleport(Location location) { this.location = location; }
}
