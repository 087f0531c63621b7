// Stand-in for Bukkit's Server, its scheduler and the host: loads the plug-in, reads commands from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World(this);
	public final Player player = new Player(new Location(world, 0.5, World.GROUND, 0.5));
	public final CommandSender console = new CommandSender("console");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final List<Long> due = new ArrayList<>();
	private long now;

	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * The server is its own scheduler here, while Bukkit returns a separate BukkitScheduler.
	 */
	public Server getScheduler() { return this; }
	public Command getCommand(String name) { return commands.get(name); }

	public JavaPlugin load() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put((String) name, new Command((String) name));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, (String) description.get("name"));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * No task id is returned, unlike Bukkit. A delay of 0 still runs on the next tick.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(task);
		due.add(now + delay);
	}

	/**
	 * Time moves only when this is called, not by itself as on a Bukkit server.
	 */
	public void tick(long ticks) {
		for (long end = now + ticks; now < end;) {
			now++;
			for (int i = 0; i < tasks.size(); i++)
				if (due.get(i) <= now) {
					due.remove(i);
					tasks.remove(i--).run();
				}
		}
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			if (words[0].equals("tp") && words.length == 5) {
				Location to = new Location(server.world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				to.setYaw(Float.parseFloat(words[4]));
				server.player.teleport(to);
			} else if (words[0].equals("tick") && words.length == 2) server.tick(Long.parseLong(words[1]));
			else if (!server.dispatchCommand(line.startsWith("/") ? server.player : server.console, line.replaceFirst("^/", "")))
				System.out.println("unknown command: " + line);
		}
	}
}
