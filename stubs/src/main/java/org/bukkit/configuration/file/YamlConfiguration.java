// Stand-in for Bukkit's YamlConfiguration: read by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	YamlConfiguration(Map<?, ?> values) { super(values); }

	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			return new YamlConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			// This throws, where Bukkit logs the error and returns an empty configuration.
			throw new UncheckedIOException(e);
		}
	}
}
