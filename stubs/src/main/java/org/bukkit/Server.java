// Stand-in for the Bukkit server: loads the plug-in jars named on the command line and reads
// console lines until "stop". Not the real server; on a real one the jar goes into plugins/.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class also loads plug-ins itself and turns console lines
 * into events and commands.
 */
public class Server {
	public final CommandSender console = new CommandSender("");
	public final Player player = new Player("Steve");
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.dispatch(line.trim());
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
		server.stop();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads a plug-in jar, or a folder of its classes, as a server does, and enables it. */
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		plugin.init(this, description);
		plugins.add(plugin);
		// The plug-in is enabled straight after loading, with no onLoad step of the kind Bukkit
		// runs before enabling.
		plugin.onEnable();
	}

	/** Runs one console line. */
	public void dispatch(String line) throws Exception {
		String[] words = line.split("\\s+");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (words[0].equals("place")) {
			Material type = Material.getMaterial(args[0]);
			if (type == null) {
				System.out.println("No such material: " + args[0]);
				return;
			}
			BlockPlaceEvent event = new BlockPlaceEvent(new Block(type), player);
			pluginManager.callEvent(event);
			System.out.println((event.isCancelled() ? "Cancelled: " : "Placed: ") + event.getBlock().getType());
		} else if (words[0].equals("redstone")) {
			BlockRedstoneEvent event = new BlockRedstoneEvent(Integer.parseInt(args[0]));
			pluginManager.callEvent(event);
			System.out.println("Current: " + event.getNewCurrent());
		} else {
			command(words[0], args);
		}
	}

	private void command(String label, String[] args) {
		for (JavaPlugin plugin : plugins) {
			if (plugin.getDescription().getCommands().containsKey(label)) {
				// The returned boolean is ignored; Bukkit sends the usage text, if one is
				// declared, when onCommand returns false.
				plugin.onCommand(console, new Command(label), label, args);
				return;
			}
		}
		System.out.println("Unknown command");
	}

	/** Disables every plug-in. */
	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
