// Stand-in for Bukkit's ChatColor: the one colour the plugin uses, as its colour code.
package org.bukkit;

public enum ChatColor
{
	RED;

	@Override
	public String toString()
	{
		return "\u00A7c";
	}
}
