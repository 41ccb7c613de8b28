// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender
{
	UUID id = UUID.randomUUID();

	public Player(String name, String permission)
	{
		super(name, permission);
	}

	public UUID getUniqueId()
	{
		return id;
	}

	/**
	 * Prints the effect's text instead of applying it as Bukkit does.
	 */
	public void addPotionEffect(PotionEffect effect)
	{
		sendMessage(effect.shown);
	}
}
