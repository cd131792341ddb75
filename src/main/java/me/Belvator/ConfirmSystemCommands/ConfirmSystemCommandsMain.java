/*
 * Bukkit plugin that guards the stop command behind a password kept in the plugin config and lets
 * the config be reloaded in game. On enable it merges the config defaults and saves them to disk.
 * Each command is handled by sender type: the console needs only the password, while a player must
 * also be an operator to stop the server or hold a permission to reload.
 */
package me.Belvator.ConfirmSystemCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfirmSystemCommandsMain extends JavaPlugin
{
	@Override
	public void onDisable()
	{
		System.out.println("[CSC] v" + getDescription().getVersion() + " has been Disabled!");
	}

	@Override
	public void onEnable()
	{
		
		System.out.println("[CSC] v" + getDescription().getVersion() + " has been Enabled!");
		
		// Fills in any keys missing from the file on disk, such as StopPassword, from the
		// defaults, and the save writes them back.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		System.out.println("[CSC] The config file was Successfully Updated!");
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		
		// Console replies are plain text and player replies are red; any other kind of sender
		// matches neither branch and gets no reply.
		if (sender instanceof ConsoleCommandSender)
		{
			if (cmd.getName().equalsIgnoreCase("stop"))
			{
				if (args.length >= 3)
				{
					sender.sendMessage("Too many arguments!");
					sender.sendMessage("Usage: /stop <Password>");			
				}
				
				if (args.length == 2)
				{
					sender.sendMessage("Too many arguments!");
					sender.sendMessage("Usage: /stop <Password>");			
				}
				
				// Only this chain checks the password, so with two arguments none of its branches
				// match and only the too-many message above is sent.
				if (args.length <= 0)
				{
					sender.sendMessage("Too little arguments!");
					sender.sendMessage("Usage: /stop <Password>");
				}
				
				else if (args.length == 1 && args[0].equals(getConfig().getString("StopPassword"))) 
				{
					
// Saves all World Data //
					Bukkit.savePlayers();
						
					for(World world : Bukkit.getWorlds()) 
					{
							
						world.save();
							
					}

					Bukkit.getServer().shutdown();
						
				}
				
				else if (args.length == 1 && args[0] != getConfig().getString("StopPassword")) {
						
						// Reached whenever the single argument did not equal the configured
						// password.
						sender.sendMessage("Incorrect password!");
						sender.sendMessage("Usage: /stop <Password>");
							
							
					}
			}
			
			if (cmd.getName().equalsIgnoreCase("reloadcsc"))
			{
				
				getConfig();
				// Re-reads the file from disk, and the save then writes the reloaded values
				// straight back.
				reloadConfig();
				saveConfig();
				
				sender.sendMessage("[CSC] Reloaded the Config!");
				
				
			}
		}
		
		else if (sender instanceof Player)
		{
			if (cmd.getName().equalsIgnoreCase("stop"))
			{
				// Operator status alone, not a permission node, decides whether a player may stop
				// the server.
				if (sender.isOp())
				{
					if (args.length >= 3) {
						
						sender.sendMessage(ChatColor.RED + "Too many arguments!");
						sender.sendMessage(ChatColor.RED + "Usage: /stop <Password>");
						
						
					}
					
					if (args.length == 2) {
						
						sender.sendMessage(ChatColor.RED + "Too many arguments!");
						sender.sendMessage(ChatColor.RED + "Usage: /stop <Password>");
						
						
					}
					
					if (args.length <= 0) {
						
						sender.sendMessage(ChatColor.RED + "Too little arguments!");
						sender.sendMessage(ChatColor.RED + "Usage: /stop <Password>");
						
						
					}
					
					else if (args.length == 1 && args[0].equals(getConfig().getString("StopPassword"))) {
						
// Saves all World Data //
						Bukkit.savePlayers();
						
						for(World world : Bukkit.getWorlds()) {
							
							world.save();
							
						}
						
						Bukkit.getServer().shutdown();
						
					}
					
					else if (args.length == 1 && args[0] != getConfig().getString("StopPassword")) {
						
						sender.sendMessage(ChatColor.RED + "Incorrect password!");
						sender.sendMessage(ChatColor.RED + "Usage: /stop <Password>");
							
							
					}
				}
				
				else
				{
					sender.sendMessage(ChatColor.RED + "Sorry, You do not have Permission to stop the server!");
				}
			}
			if (cmd.getName().equalsIgnoreCase("reloadcsc"))
			{
				// Either node is enough; a player holding neither gets no reply.
				if ((sender.hasPermission("CSC.reload") || sender.hasPermission("CSC.*")))
				{
					
					getConfig();
					reloadConfig();
					saveConfig();
					
					sender.sendMessage("[CSC] Reloaded the Config!");
					
					System.out.println("[CSC] Player " + sender.getName() + " has reloaded the Config!");
					
					
				}
			}
		}
		
		// Returning true for every path keeps Bukkit from printing its own usage message.
		return true;
	}
}
