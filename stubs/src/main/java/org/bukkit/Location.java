// Stand-in for Bukkit's Location: a point in a world, with a yaw.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	final World world;
	double x, y, z;
	private float yaw;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public float getYaw() { return yaw; }
	public void setY(double y) { this.y = y; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public Block getBlock() { return world.getBlockAt(this); }

	public Location add(Location other) {
		x += other.x;
		y += other.y;
		z += other.z;
		return this;
	}

	/**
	 * This gives only x y z. Bukkit's toString also names the world, pitch and yaw.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
