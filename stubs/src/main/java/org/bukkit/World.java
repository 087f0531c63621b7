// Stand-in for Bukkit's World: stone (id 1) below GROUND, air above, blocks asked for remembered.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.LightningStrike;
import org.bukkit.event.weather.LightningStrikeEvent;

public class World {
	public static final int GROUND = 64;
	private final Map<String, Block> blocks = new HashMap<>();
	private final Server server;

	World(Server server) { this.server = server; }

	public Block getBlockAt(int x, int y, int z) {
		String where = x + " " + y + " " + z;
		return blocks.computeIfAbsent(where, key -> new Block(where, y < GROUND ? 1 : 0));
	}

	public Block getBlockAt(Location loc) {
		return getBlockAt((int) Math.floor(loc.x), (int) Math.floor(loc.y), (int) Math.floor(loc.z));
	}

	public int getHighestBlockYAt(Location loc) {
		int y = 256;
		while (y > 0 && getBlockAt(new Location(this, loc.x, y - 1, loc.z)).getTypeId() == 0) y--;
		return y;
	}

	/**
	 * This returns nothing, unlike Bukkit's, which returns the LightningStrike it spawns.
	 */
	public void strikeLightning(Location loc) {
		System.out.println("lightning at " + loc);
		server.getPluginManager().callEvent(new LightningStrikeEvent(new LightningStrike(loc)));
	}
}
