/*
 * Handles lc_spawn. A player sender gets lightning struck at the configured spawn distance ahead
 * of the direction they face, on the highest block of that column. Any other sender gets a refusal
 * message. The strike fires the usual lightning event, so the listener places a cake there too.
 */
package com.github.Sollabex.LightningCake;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class lcCommandExecutor implements CommandExecutor {

	private LightningCake plugin;
	private FileHandle fileHandle;
	private Logger log;
	
	public lcCommandExecutor(LightningCake plugin, Logger log, FileHandle fileHandle) {
		this.plugin = plugin;
		this.fileHandle=fileHandle;
		this.log=log;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player player=null;
		
		if(sender instanceof Player)
			player=(Player)sender;			// cut down on number of casts needed later
		
		String commandName = cmd.getName();
		
		if (commandName.equalsIgnoreCase("lc_spawn")) {
			if(player==null) sender.sendMessage("This command can only be run by a player.");
			else {
				double distance=fileHandle.getSpawnDistance();
				if(fileHandle.getDebugLevel() >= 2) log.info("distance: "+distance);
				double x;
				double z;
				Location playerLoc = player.getLocation();
				World world = player.getWorld();
				double degreeYaw = playerLoc.getYaw();
				// Yaw is in degrees. With distance 5, yaw 0 gives the offset (0, 5) and yaw 90
				// gives (-5, ~0), so a negative distance strikes behind the player.
				double yaw = Math.toRadians(degreeYaw);
						
				// offset in front of the player, based on where they are looking
				x = distance * Math.sin(yaw)*-1;
				z = distance * Math.cos(yaw);
				plugin.getLogger().info(Double.toString(degreeYaw));
				plugin.getLogger().info("x: "+Double.toString(x));
				plugin.getLogger().info("z: "+Double.toString(z));
				// The offset is built at y 0 and then shifted by the player's position.
				Location lightningLoc = new Location(world, x, 0, z);
				lightningLoc.add(player.getLocation());
				// This snaps the strike to the surface height of that column instead of the
				// player's height.
				lightningLoc.setY(world.getHighestBlockYAt(lightningLoc));
						
				world.strikeLightning(lightningLoc);
						
			}
			// Returns true even after refusing a console sender, so Bukkit prints no usage text.
			return true;
		} 
		
		// Any other command routed here reports false, and Bukkit then shows that command's usage
		// text.
		return false; 
	}
}
