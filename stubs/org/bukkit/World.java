// Stand-in for a Bukkit world: saving it only reports that it was saved.
package org.bukkit;

public record World(String name)
{
	public void save()
	{
		System.out.println("[Server] Saved world " + name);
	}
}
