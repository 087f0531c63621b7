/*
 * Listens for lightning strikes, whether natural or spawned by lc_spawn, and puts a cake block at
 * each strike point, replacing whatever block was there. If a positive alive time is configured,
 * it schedules a DeleteCake task to remove the cake later.
 */
package com.github.Sollabex.LightningCake;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LightningStrike;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.LightningStrikeEvent;

public class LightningListener implements Listener {

    private FileHandle fileHandle;
    private LightningCake plugin;

    public LightningListener(LightningCake plugin, FileHandle fileHandle) {
    	this.fileHandle=fileHandle;
    	this.plugin=plugin;
    }

    @EventHandler
    public void onLightningStrikeEvent(LightningStrikeEvent event){
        LightningStrike bolt = event.getLightning();
        World world = bolt.getWorld();
        Location locCakeBlock = bolt.getLocation();
        Block cakeBlock = world.getBlockAt(locCakeBlock);
        int id=92;	//block id for cake
        cakeBlock.setTypeId(id);
        long cakeAliveTime=fileHandle.getCakeAliveTime();
        // The alive time is already in ticks, so a "30s" setting arrives as 600. Zero leaves the
        // cake in place permanently, and DeleteCake skips the block if it is no longer a cake.
        if(cakeAliveTime > 0)
    		this.plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new DeleteCake(id,locCakeBlock),cakeAliveTime);
    }
}
