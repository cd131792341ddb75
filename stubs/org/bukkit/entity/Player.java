// Stand-in for a Bukkit player as a command sender.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isOp) implements CommandSender
{
}
