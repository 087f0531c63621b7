package com.github.Sollabex.LightningCake;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.Test;

// The stand-in server loads the plug-in; tests run in target/, where plugins/ is written.
public class LightningCakeTest {
	private final File config = new File("plugins/LightningCake/config.yml");
	private final Server server = new Server();
	private final Location loc = new Location(server.world, 5, 64, 5);

	/**
	 * A null argument deletes the file so that saveDefaultConfig copies the bundled default. This
	 * has to happen before load, because load enables the plug-in at once.
	 */
	private FileHandle start(String yml) throws Exception {
		config.getParentFile().mkdirs();
		if (yml == null) config.delete();
		else Files.write(config.toPath(), yml.getBytes());
		return new FileHandle((LightningCake) server.load(), Logger.getGlobal());
	}

	@Test
	public void enableWritesTheDefaultConfig() throws Exception {
		FileHandle fileHandle = start(null);
		assertEquals(1, fileHandle.getDebugLevel());
		assertEquals(2560, fileHandle.getCakeAliveTime());
		assertEquals(10, fileHandle.getSpawnDistance(), 0);
	}

	@Test
	public void lcSpawnStrikesAheadOnTheSurfaceForPlayersOnly() throws Exception {
		start("lc_spawn_distance: 3\ncake_alive_time: 0\n");
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		server.dispatchCommand(server.console, "lc_spawn");
		Location facingWest = new Location(server.world, 0.5, 80, 0.5);
		// Yaw 90 faces negative x, so with distance 3 the strike from x 0.5 is expected at x -2.5.
		// Its y is expected to drop from 80 to 64, the height getHighestBlockYAt gives over the
		// stone.
		facingWest.setYaw(90);
		server.player.teleport(facingWest);
		server.dispatchCommand(server.player, "lc_spawn");
		System.setOut(stdout);
		assertTrue(out.toString().startsWith("to console: This command can only be run by a player.\nlightning at -2.5 64.0 0.5"));
	}

	@Test
	public void strikeMakesCakeUntilCakeAliveTimeInTicksHasPassed() throws Exception {
		start("cake_alive_time: 1d 2h 3m 4s 5x\n");
		server.world.strikeLightning(loc);
		// 1d 2h 3m 4s is 93784 seconds, or 1875680 ticks at 20 a second, and 5x adds nothing. One
		// tick short of that total, the block must still have type 92.
		server.tick((86400 + 7200 + 180 + 4) * 20 - 1);
		assertEquals(92, loc.getBlock().getTypeId());
		server.tick(1);
		assertEquals(0, loc.getBlock().getTypeId());
	}

	@Test
	public void zeroKeepsTheCakeAndAnOutOfRangeDebugLevelFallsBackToOne() throws Exception {
		assertEquals(1, start("debug_level: 5\ncake_alive_time: 0\n").getDebugLevel());
		server.world.strikeLightning(loc);
		server.tick(100000);
		assertEquals(92, loc.getBlock().getTypeId());
	}

	@Test
	public void deleteCakeLeavesABlockThatIsNoLongerCake() {
		loc.getBlock().setTypeId(1);
		new DeleteCake(92, loc).run();
		assertEquals(1, loc.getBlock().getTypeId());
	}
}
