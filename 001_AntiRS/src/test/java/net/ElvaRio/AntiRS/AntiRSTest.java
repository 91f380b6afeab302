/*
 * Checks the AntiRS plug-in end to end. Before each test the plug-in is loaded into a fresh Server
 * with System.out captured. Tests act only through dispatch and stop, then read the kept console
 * or player messages and the captured text.
 */
package net.ElvaRio.AntiRS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in from target/classes into the stand-in server and types console lines. */
public class AntiRSTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server = new Server();

	@Before
	public void start() throws Exception {
		// This must come before load, so the enable line printed during loading lands in out.
		System.setOut(new PrintStream(out, true));
		server.load(new File("classes"));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	@Test
	public void enableAndStopPrintTheirLines() {
		server.stop();
		assertTrue(out.toString().contains("[AntiRS] Anti-Redstone Version 1.0 enabled!"));
		assertTrue(out.toString().contains("[AntiRS] Plugin disabled!"));
	}

	@Test
	public void commandShowsBannerAndRefusesArguments() throws Exception {
		server.dispatch("antirs");
		assertTrue(server.console.messages.get(1).contains("Anti-Redstone \u00A7b1.0"));
		server.dispatch("antirs x");
		assertEquals(4, server.console.messages.size());
		assertTrue(server.console.messages.get(3).endsWith("Too many Arguments!"));
	}

	@Test
	public void litTorchTurnsUnlitWithOneMessage() throws Exception {
		server.dispatch("place REDSTONE_TORCH_ON");
		assertEquals(1, server.player.messages.size());
		// The server prints the block's type after the handlers have run, so OFF here shows the
		// listener swapped the placed type.
		assertTrue(out.toString().contains("Placed: REDSTONE_TORCH_OFF"));
	}

	@Test
	public void otherRedstonePartsGiveOneMessageAndStay() throws Exception {
		String[] types = { "REDSTONE_WIRE", "DAYLIGHT_DETECTOR", "ACTIVATOR_RAIL", "COMMAND", "STONE_BUTTON",
				"WOOD_BUTTON", "WOOD_PLATE", "STONE_PLATE", "PISTON_BASE", "PISTON_STICKY_BASE", "DETECTOR_RAIL",
				"DIODE", "DIODE_BLOCK_OFF", "DIODE_BLOCK_ON", "DROPPER", "POWERED_RAIL", "REDSTONE_BLOCK",
				"REDSTONE_COMPARATOR", "REDSTONE_COMPARATOR_OFF", "REDSTONE_COMPARATOR_ON", "TRAPPED_CHEST",
				"TRIPWIRE_HOOK", "IRON_DOOR_BLOCK", "DISPENSER" };
		for (int i = 0; i < types.length; i++) {
			server.dispatch("place " + types[i]);
			// After the entry at index i the count must be i + 1, so each type adds exactly one
			// message.
			assertEquals(types[i], i + 1, server.player.messages.size());
			assertTrue(out.toString().contains("Placed: " + types[i]));
		}
		server.dispatch("place TNT");
		// TNT adds no message, so the count stays at the list length, 24.
		assertEquals(types.length, server.player.messages.size());
		assertTrue(out.toString().contains("Placed: TNT"));
	}

	@Test
	public void everyRedstoneChangeEndsAtZero() throws Exception {
		server.dispatch("redstone 15");
		// The server prints the current left after the handlers run, so 15 going in and 0 printed
		// means the listener zeroed it.
		assertTrue(out.toString().contains("Current: 0"));
	}
}
