// Stand-in for Bukkit's FileConfiguration: the keys and values of config.yml.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

public class FileConfiguration extends LinkedHashMap<String, Object>
{
	public boolean copyDefaults;

	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean copyDefaults)
	{
		this.copyDefaults = copyDefaults;
	}

	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}
}
