// Stand-in for Bukkit's YamlConfiguration; a dotted path reads nested sections.
package org.bukkit.configuration.file;

import java.util.*;

public class YamlConfiguration {
	public final Map<String, Object> root;

	public YamlConfiguration(Map<String, Object> root) {
		this.root = root;
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	/**
	 * Unlike Bukkit, this stub stores a dotted key flat at the root rather than as nested
	 * sections.
	 */
	public void set(String key, Object value) {
		if (value == null) {
			root.remove(key);
		} else {
			root.put(key, value);
		}
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@SuppressWarnings("unchecked")
	public List<Integer> getIntegerList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<Integer>) value : new ArrayList<Integer>();
	}
}
