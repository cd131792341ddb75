// Stand-in for Bukkit's CommandSender: whoever typed a command, answered on standard output.
package org.bukkit.command;

public interface CommandSender
{
	String getName();

	boolean isOp();

	// Permissions that no plugin declares default to operators.
	default boolean hasPermission(String permission)
	{
		return isOp();
	}

	default void sendMessage(String message)
	{
		System.out.println("[" + getName() + "] " + message);
	}
}
