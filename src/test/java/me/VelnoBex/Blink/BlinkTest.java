/*
 * Runs the stub server's scene with the Blink plugin and checks the printed transcript. start
 * points System.out at a buffer around Bukkit.main and then restores it. testIntervals sets system
 * properties, which the stub getInt reads before defaults. The checks are Java assert statements,
 * so they act only when assertions are enabled.
 */
package me.VelnoBex.Blink;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;

public class BlinkTest
{
	String start() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		Bukkit.main(new String[] { "me.VelnoBex.Blink.Blink" });
		System.setOut(out);
		return buffer.toString();
	}

	public void testScene() throws Exception
	{
		String output = start();
		// Bob's blindness comes from the ten task rounds while Alex has blinking off. Alex's comes
		// after he turns it back on, when only damage events remain, and Bob's LAVA event prints
		// nothing.
		assert output.equals("console: [Blink] You have to be a player to use this command!\nBob: [Blink] You do not have permissions to use this command!\nAlex: [Blink] Disabled Blinking!\nBob: BLINDNESS 20 1\nAlex: [Blink] Enabled Blinking!\nAlex: BLINDNESS 20 1\n") : output;
	}

	public void testIntervals() throws Exception
	{
		System.setProperty("Blink.Intervals.RandomMax", "5");
		String output = start();
		System.setProperty("Blink.Intervals.RandomMax", "1");
		System.setProperty("Blink.Intervals.RandomMin", "0");
		String zero = start();
		System.clearProperty("Blink.Intervals.RandomMax");
		System.clearProperty("Blink.Intervals.RandomMin");
		assert output.startsWith("[Blink] Random Max must be bigger than Random Min!\n[Blink] Disabling plugin...\n") && !output.contains("Bob: BLINDNESS") : output;
		// Another Bob line starting with B directly after a blindness line shows Bob being blinded
		// again right away with the range 0 to 1.
		assert zero.contains("Bob: BLINDNESS 20 1\nBob: B") : zero;
	}
}
