// Stand-in for Bukkit's JavaPlugin: a plug-in with its data folder plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private Server server;
	private String name;

	public final void init(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public Server getServer() { return server; }
	public Command getCommand(String name) { return server.getCommand(name); }
	/**
	 * This is a plain named logger, while Bukkit's PluginLogger prefixes each message with the
	 * plug-in name.
	 */
	public Logger getLogger() { return Logger.getLogger(name); }
	public void onEnable() {}

	public void saveDefaultConfig() {
		File file = new File("plugins/" + name, "config.yml");
		if (file.exists()) return;
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
