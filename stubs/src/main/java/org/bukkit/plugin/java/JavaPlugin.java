// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	FileConfiguration config = new FileConfiguration();

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public FileConfiguration getConfig()
	{
		return config;
	}

	/**
	 * Writes nothing, whereas Bukkit saves config.yml to the plugin's folder.
	 */
	public void saveConfig()
	{
	}

	public Bukkit getServer()
	{
		return Bukkit.getServer();
	}
}
