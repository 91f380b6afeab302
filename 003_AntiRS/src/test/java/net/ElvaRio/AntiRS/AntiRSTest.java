/*
 * Checks an AntiRS build with a shorter redstone list. The plug-in is loaded fresh before each
 * test with System.out captured. It must answer the command, print its enable and disable lines,
 * send one English message per listed part without cancelling, and zero every redstone current.
 */
package net.ElvaRio.AntiRS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in, 001's AntiRS with this listener, from target/classes into the stand-in server. */
public class AntiRSTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server = new Server();

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		server.load(new File("classes"));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	@Test
	public void enableCommandAndStopWork() throws Exception {
		server.dispatch("antirs");
		server.stop();
		assertTrue(new File("classes/net/ElvaRio/AntiRS/AntiRS.class").exists());
		assertTrue(server.console.messages.get(1).contains("Anti-Redstone \u00A7b1.0"));
		assertTrue(out.toString().contains("[AntiRS] Anti-Redstone Version 1.0 enabled!"));
		assertTrue(out.toString().contains("[AntiRS] Plugin disabled!"));
	}

	@Test
	public void listedPartsGiveOneMessageAndStay() throws Exception {
		String[] types = { "REDSTONE_TORCH_ON", "REDSTONE_WIRE", "STONE_BUTTON", "WOOD_BUTTON", "STONE_PLATE",
				"WOOD_PLATE", "PISTON_BASE", "PISTON_STICKY_BASE", "DISPENSER" };
		for (int i = 0; i < types.length; i++) {
			server.dispatch("place " + types[i]);
			// The count after index i must be i + 1, so each listed part adds exactly one message.
			assertEquals(types[i], i + 1, server.player.messages.size());
		}
		// REDSTONE_BLOCK is not in this list, so the count stays at 9.
		server.dispatch("place REDSTONE_BLOCK");
		assertEquals(types.length, server.player.messages.size());
		assertEquals("\u00A7a[AntiRS] \u00A7cRedstone disabled on this Server!", server.player.messages.get(0));
		// The torch is still swapped for an unlit one, and no placement in the run is cancelled.
		assertTrue(out.toString().contains("Placed: REDSTONE_TORCH_OFF"));
		assertFalse(out.toString().contains("Cancelled"));
	}

	@Test
	public void everyRedstoneChangeEndsAtZero() throws Exception {
		server.dispatch("redstone 7");
		// The server prints the current after the handlers run, so 7 going in and 0 printed means
		// it was zeroed.
		assertTrue(out.toString().contains("Current: 0"));
	}
}
