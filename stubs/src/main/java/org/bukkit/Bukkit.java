// Bukkit API and server stand-in; main plays a scene.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	static Bukkit server;
	List<Player> players = new ArrayList<Player>();
	List<Object> listeners = new ArrayList<Object>();
	List<Runnable> tasks = new ArrayList<Runnable>();

	public static Bukkit getServer()
	{
		return server;
	}

	public static List<Player> getOnlinePlayers()
	{
		return server.players;
	}

	public Bukkit getPluginManager()
	{
		return this;
	}

	public Bukkit getScheduler()
	{
		return this;
	}

	public void registerEvents(Object listener, Object plugin)
	{
		listeners.add(listener);
	}

	/**
	 * Ignores delay and period and always returns 0. Bukkit instead returns the task's id and runs
	 * the task on ticks.
	 */
	public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period)
	{
		tasks.add(task);
		return 0;
	}

	public static void main(String[] args) throws Exception
	{
		server = new Bukkit();
		JavaPlugin plugin = (JavaPlugin)Class.forName(args[0]).newInstance();
		plugin.onEnable();
		Player alex = new Player("Alex", "blink.toggle");
		Player bob = new Player("Bob", "");
		server.players.add(alex);
		server.players.add(bob);
		for (CommandSender sender : new CommandSender[] { new CommandSender("console", null), bob, alex })
		{
			plugin.onCommand(sender, null, "blink", args);
		}
		for (int second = 0; second < 10; second++)
		{
			for (Runnable task : server.tasks)
			{
				task.run();
			}
		}
		plugin.onCommand(alex, null, "blink", args);
		for (EntityDamageEvent event : new EntityDamageEvent[] { new EntityDamageEvent(bob, EntityDamageEvent.DamageCause.LAVA), new EntityDamageEvent(alex, EntityDamageEvent.DamageCause.FALL) })
		{
			for (Object listener : server.listeners)
			{
				for (Method method : listener.getClass().getMethods())
				{
					// Every annotated public method gets every event, without Bukkit's match on
					// the method's event parameter type.
					if (method.isAnnotationPresent(EventHandler.class))
					{
						method.invoke(listener, event);
					}
				}
			}
		}
	}
}
