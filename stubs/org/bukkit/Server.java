// Stand-in for the Minecraft server: loads the plugin and runs typed console and player lines.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final List<String> ops;
	private final JavaPlugin plugin;
	private boolean running = true;

	public Server(String... ops) throws Exception
	{
		this.ops = List.of(ops);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		Bukkit.server = this;
		plugin.onEnable();
	}

	public void dispatch(String line)
	{
		String[] parts = line.split(": ", 2);
		CommandSender sender = parts.length == 2 ? new Player(parts[0], ops.contains(parts[0])) : new ConsoleCommandSender("CONSOLE", true);
		String[] words = parts[parts.length - 1].split(" +");
		if (((Map<?, ?>) description.get("commands")).containsKey(words[0]))
		{
			// When onCommand returns false, Bukkit sends the usage from plugin.yml, falling back
			// to a slash and the command name; this stub always sends the latter.
			if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			{
				sender.sendMessage("/" + words[0]);
			}
		}
		else
		{
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}

	public void shutdown()
	{
		plugin.onDisable();
		running = false;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(args);
		Scanner in = new Scanner(System.in);
		while (server.running && in.hasNextLine())
		{
			server.dispatch(in.nextLine());
		}
	}
}
