// Bukkit API stand-in.
package org.bukkit.event.entity;

public class EntityDamageEvent
{
	public enum DamageCause
	{
		FALL, LAVA
	}

	Object entity;
	DamageCause cause;

	public EntityDamageEvent(Object entity, DamageCause cause)
	{
		this.entity = entity;
		this.cause = cause;
	}

	/**
	 * Returns Object, where Bukkit returns Entity.
	 */
	public Object getEntity()
	{
		return entity;
	}

	public DamageCause getCause()
	{
		return cause;
	}
}
