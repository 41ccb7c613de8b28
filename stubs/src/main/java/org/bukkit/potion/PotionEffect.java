// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect
{
	public String shown;

	/**
	 * Keeps only text like BLINDNESS 20 1, not Bukkit's getters.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier)
	{
		shown = type + " " + duration + " " + amplifier;
	}
}
