// Stand-in for Bukkit's PluginDescriptionFile: the version from plugin.yml.
package org.bukkit.plugin;

public record PluginDescriptionFile(String getVersion)
{
}
