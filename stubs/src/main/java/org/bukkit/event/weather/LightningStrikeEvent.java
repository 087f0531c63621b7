// Stand-in for Bukkit's LightningStrikeEvent: fired for every bolt.
package org.bukkit.event.weather;

import org.bukkit.entity.LightningStrike;

public class LightningStrikeEvent {
	private final LightningStrike bolt;

	public LightningStrikeEvent(LightningStrike bolt) { this.bolt = bolt; }

	public LightningStrike getLightning() { return bolt; }
}
