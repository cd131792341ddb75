// Stand-in for Bukkit's JavaPlugin: the plugin's description and its config.yml under plugins/.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Path file = Path.of("plugins", (String) description.get("name"), "config.yml");
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);

	public PluginDescriptionFile getDescription()
	{
		return new PluginDescriptionFile(String.valueOf(description.get("version")));
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig()
	{
		// Bukkit also loads the plugin's packed config.yml as defaults here, so missing keys read
		// their default; this stub reads only the file on disk.
		config = new FileConfiguration();
		try
		{
			config.putAll(new Yaml().load(Files.readString(file)));
		}
		catch (IOException e)
		{
			// No config.yml yet: the config stays empty.
		}
	}

	public void saveConfig()
	{
		if (getConfig().copyDefaults)
		{
			new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(config::putIfAbsent);
		}
		try
		{
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(config));
		}
		catch (IOException e)
		{
			System.out.println("Could not save " + file);
		}
	}
}
