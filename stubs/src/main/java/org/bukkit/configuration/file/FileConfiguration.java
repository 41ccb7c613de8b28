// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration
{
	HashMap<String,Integer> defaults = new HashMap<String,Integer>();

	public void addDefault(String path, Object value)
	{
		defaults.put(path, (Integer)value);
	}

	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean copy)
	{
	}

	/**
	 * Reads a system property of that name first, unlike Bukkit, which reads the loaded config
	 * values.
	 */
	public int getInt(String path)
	{
		return Integer.getInteger(path, defaults.get(path));
	}
}
