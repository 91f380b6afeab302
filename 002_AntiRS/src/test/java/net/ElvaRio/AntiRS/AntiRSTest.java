/*
 * Checks the config-driven AntiRS plug-in. Each test clears plugins/AntiRS/config.yml, may write
 * its own YAML, then loads the plug-in into a fresh Server with System.out captured. Tests cover
 * the saved defaults, the command, TNT, the block list, currents and the Enabled switch.
 */
package net.ElvaRio.AntiRS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in from target/classes into the stand-in server, whose data folder is target/plugins. */
public class AntiRSTest {
	private final File config = new File("plugins/AntiRS/config.yml");
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server = new Server();

	@Before
	public void clean() {
		// Deleting first stops a file saved by an earlier test from being read as this test's
		// settings; a missing file is fine.
		config.delete();
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	/**
	 * A null yaml leaves no file, so the plug-in runs on its defaults alone.
	 */
	private void start(String yaml) throws Exception {
		if (yaml != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yaml.getBytes("UTF-8"));
		}
		server.load(new File("classes"));
	}

	@Test
	public void enableWritesDefaultsAndKeepsValues() throws Exception {
		start("Messages:\n  tntDisabled: Kein TNT!\n");
		// Reads back what enable saved: the missing defaults are added, while the given
		// tntDisabled text is kept and not overwritten.
		String written = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(written.contains("Enabled: true"));
		assertTrue(written.contains("BlocksDisabled:\n- WOOD_BUTTON\n- REDSTONE_WIRE\n- REDSTONE_TORCH_ON"));
		assertTrue(written.contains("  rsDisabled: Redstone disabled on this Server!"));
		assertTrue(written.contains("  tntDisabled: Kein TNT!"));
	}

	@Test
	public void commandShowsBannerAndRefusesArguments() throws Exception {
		start(null);
		server.dispatch("antirs");
		assertTrue(server.console.messages.get(1).contains("Anti-Redstone \u00A7b1.0"));
		server.dispatch("antirs x");
		assertTrue(server.console.messages.get(3).endsWith("Too many Arguments!"));
	}

	@Test
	public void tntIsCancelledWithItsMessage() throws Exception {
		start(null);
		server.dispatch("place TNT");
		assertEquals("\u00A7a[AntiRS] \u00A7cTNT is disabled!", server.player.messages.get(0));
		assertTrue(out.toString().contains("Cancelled: TNT"));
	}

	@Test
	public void onlyListedMaterialsGiveTheMessage() throws Exception {
		// An unknown name in the list must not stop the listed DISPENSER from being matched.
		start("BlocksDisabled: [NO_SUCH_BLOCK, DISPENSER]\n");
		server.dispatch("place DISPENSER");
		server.dispatch("place WOOD_BUTTON");
		// There is only one message: WOOD_BUTTON is in the default list but gets no warning,
		// because the file's list replaces the default one.
		assertEquals(1, server.player.messages.size());
		assertTrue(server.player.messages.get(0).endsWith("Redstone disabled on this Server!"));
		// The listed block is warned about yet still placed, not cancelled.
		assertTrue(out.toString().contains("Placed: DISPENSER"));
	}

	@Test
	public void redstoneChangesEndAtZero() throws Exception {
		start(null);
		server.dispatch("redstone 15");
		assertTrue(out.toString().contains("Current: 0"));
	}

	@Test
	public void disabledConfigLetsEverythingThrough() throws Exception {
		start("Enabled: false\n");
		server.dispatch("place TNT");
		server.dispatch("place WOOD_BUTTON");
		server.dispatch("redstone 15");
		assertEquals(0, server.player.messages.size());
		assertTrue(out.toString().contains("Placed: TNT"));
		assertTrue(out.toString().contains("Current: 15"));
	}
}
