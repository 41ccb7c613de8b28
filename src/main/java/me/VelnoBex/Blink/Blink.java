/*
 * Blinds online players for a configured number of ticks at random intervals and also whenever
 * they take fall damage, unless they have switched it off with the blink command. onEnable reads
 * the interval bounds and duration from config, then a repeating task keeps a per-player countdown
 * in blinktime. Both the timer and the fall-damage listener go through blink, which skips any
 * player whose UUID is in disabled, the list the command toggles.
 */
package me.VelnoBex.Blink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Blink extends JavaPlugin implements Listener
{
	FileConfiguration fc;
	/**
	 * Seconds left until each player's next blink, filled in by the repeating task.
	 */
	HashMap<Player,Integer> blinktime = new HashMap<Player,Integer>();
	int taskid;
	int randmax;
	int randmin;
	int blink;
	List<UUID> disabled = new ArrayList<UUID>();
	String prefix = "§0[§bBlink§0]§f ";
	
	@Override
	public void onEnable()
	{
		fc = getConfig();
		        fc.addDefault("Blink.Intervals.RandomMax", 10);
		        fc.addDefault("Blink.Intervals.RandomMin", 5);
		        fc.addDefault("Blink.BlinkTime", 20);
		        fc.options().copyDefaults(true);
		        saveConfig();
		        
		        getServer().getPluginManager().registerEvents(this, this);
		       
		        randmax = fc.getInt("Blink.Intervals.RandomMax");
		        randmin = fc.getInt("Blink.Intervals.RandomMin");
		        blink = fc.getInt("Blink.BlinkTime");
		        
		// Returning here skips scheduling the task, since getRandomTime passes randmax - randmin
		// to nextInt, which needs a positive bound.
		if (randmax <= randmin)
		{
			System.out.println("[Blink] Random Max must be bigger than Random Min!");
			System.out.println("[Blink] Disabling plugin...");
			return;
		}
		
		
		// Counts each online player's timer down once per second (20 ticks)
		taskid = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{
			
			
			@Override
			public void run()
			{
				// Drops entries for players who have gone offline, so the map only holds online
				// players.
				blinktime.keySet().retainAll(Bukkit.getOnlinePlayers());
				for (Player p : Bukkit.getOnlinePlayers())
				{
					Integer time = blinktime.get(p);
					if (time == null)
					{
						// A player seen for the first time gets a fresh interval with no decrement
						// applied.
						time = getRandomTime();
					}
					else
					{
						time = time -1;
					}
					if (time <= 0)
					{
						blink(p);
						time = getRandomTime();
					}

					blinktime.put(p, time);
				}
			}
		}, 0, 20);
	}
	
	public int getRandomTime()
	{
		Random r = new Random();
		// The upper bound is exclusive: with min 5 and max 10, nextInt(5) gives 0 to 4, so
		// intervals run from 5 to 9 seconds.
		return r.nextInt(randmax - randmin) + randmin;
	}
	
	public void blink(Player p)
	{
		if (!disabled.contains(p.getUniqueId()))
		{
		// Duration is in ticks, so the default BlinkTime of 20 blinds for one second, at amplifier
		// 1.
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, blink, 1));
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e)
	{
		if (e.getEntity() instanceof Player)
		{
			if (e.getCause() == EntityDamageEvent.DamageCause.FALL)
			{
				blink((Player)e.getEntity());
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (label.equalsIgnoreCase("blink"))
		{
			if (!(sender instanceof Player))
			{
				sender.sendMessage(prefix + "You have to be a player to use this command!");
				return true;
			}
			if (!sender.hasPermission("blink.toggle"))
			{
				sender.sendMessage(prefix + "You do not have permissions to use this command!");
				return true;
			}
			Player p = (Player)sender;
			// Toggles membership, so repeated use alternates between enabled and disabled.
			if (disabled.contains(p.getUniqueId()))
			{
				disabled.remove(p.getUniqueId());
				p.sendMessage(prefix + "Enabled Blinking!");
			}
			else
			{
				disabled.add(p.getUniqueId());
				p.sendMessage(prefix + "Disabled Blinking!");
			}
			return true;
		}
		// Any other label is left unhandled by returning false.
		return false;
	}
}
