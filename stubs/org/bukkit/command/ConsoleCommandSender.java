// Stand-in for Bukkit's server console as a command sender.
package org.bukkit.command;

public record ConsoleCommandSender(String getName, boolean isOp) implements CommandSender
{
}
