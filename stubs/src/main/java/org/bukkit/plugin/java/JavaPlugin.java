// Stand-in for Bukkit's JavaPlugin. Only the server, while loading a plug-in, may construct one.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Server server;
	private final File configFile;
	private YamlConfiguration config;

	public JavaPlugin() {
		server = Server.loading;
		if (server == null) {
			throw new IllegalArgumentException("Plugin already initialized!");
		}
		Server.loading = null;
		configFile = new File(server.dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// A missing or unreadable file leaves config null here. Bukkit instead loads an empty
		// configuration and adds defaults from the jar's config.yml.
		try (Reader in = new FileReader(configFile)) {
			config = new YamlConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveConfig() {
		try (Writer out = new FileWriter(configFile)) {
			new Yaml().dump(getConfig().root, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
