// Bukkit API stand-in.
package org.bukkit.command;

public class CommandSender
{
	String name;
	String permission;

	public CommandSender(String name, String permission)
	{
		this.name = name;
		this.permission = permission;
	}

	public void sendMessage(String message)
	{
		System.out.println(name + ": " + message.replaceAll("\u00a7.", ""));
	}

	/**
	 * A null permission grants everything; otherwise only one exact node passes, unlike Bukkit's
	 * permission system.
	 */
	public boolean hasPermission(String permission)
	{
		return this.permission == null || this.permission.equals(permission);
	}
}
