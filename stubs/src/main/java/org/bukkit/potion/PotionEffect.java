// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect
{
	String shown;

	public PotionEffect(PotionEffectType type, int duration, int amplifier)
	{
		shown = type + " " + duration + " " + amplifier;
	}

	@Override
	public String toString()
	{
		return shown;
	}
}
