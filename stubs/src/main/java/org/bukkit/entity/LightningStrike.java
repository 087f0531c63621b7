// Stand-in for Bukkit's LightningStrike: a bolt where it struck.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class LightningStrike {
	private final Location location;

	public LightningStrike(Location location) { this.location = location; }

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
}
