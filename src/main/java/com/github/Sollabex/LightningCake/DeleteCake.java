/*
 * Scheduled task that sets the block at the stored location to id 0, but only if it still has the
 * given id.
 */
package com.github.Sollabex.LightningCake;

import org.bukkit.Location;

public class DeleteCake implements Runnable{
	private int id;
	private Location loc;
	
	public DeleteCake(int id, Location loc){
	this.id = id;
	this.loc = loc;
	}
	
	public void run() {
		if(this.id == loc.getBlock().getTypeId()) {
			loc.getBlock().setTypeId(0);
		}
	}
}
