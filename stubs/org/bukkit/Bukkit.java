// Stand-in for Bukkit's static access to the server, its worlds and its players.
package org.bukkit;

import java.util.List;

public final class Bukkit
{
	static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static List<World> getWorlds()
	{
		// Always these three fixed worlds, unlike Bukkit, which returns the server's loaded
		// worlds.
		return List.of(new World("world"), new World("world_nether"), new World("world_the_end"));
	}

	public static void savePlayers()
	{
		System.out.println("[Server] Saved the players");
	}
}
