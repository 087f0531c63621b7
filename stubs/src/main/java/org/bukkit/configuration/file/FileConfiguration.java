// Stand-in for Bukkit's FileConfiguration: values by key, 0 or null where missing.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<?, ?> values;

	FileConfiguration(Map<?, ?> values) { this.values = values; }

	private Number getNumber(String key) {
		// The key is looked up as is, without Bukkit's dot-separated nested paths.
		Object value = values.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public int getInt(String key) { return getNumber(key).intValue(); }
	public double getDouble(String key) { return getNumber(key).doubleValue(); }

	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}
}
