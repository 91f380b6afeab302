/*
 * Bukkit plugin entry point: on enable it reads its version from the plugin description and
 * creates the redstone listener, which registers itself with the server; it also answers the
 * antirs command with a version banner.
 */
package net.ElvaRio.AntiRS;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiRS extends JavaPlugin {
	

public String version;
/**
 * Chat prefix shared with the listener, which puts it before each warning it sends.
 */
public String prefix = ChatColor.GREEN + "[AntiRS] ";
private AntiRSRedstoneDisabler arsrsd;

	

	@Override
	public void onEnable () {
		version = this.getDescription().getVersion();
		registerEvent();
		System.out.println("[AntiRS] Anti-Redstone Version " + version + " enabled!");
		
	}
	@Override
	public void onDisable () {
		System.out.println("[AntiRS] Plugin disabled!");
	}
	 
	 
	@Override
	public boolean onCommand (CommandSender sender, Command cmd, String commandLabel, String [] args) {
		version = this.getDescription().getVersion();
		if (cmd.getName().equalsIgnoreCase("antirs")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GOLD + "#########################");
				sender.sendMessage(ChatColor.GOLD + "# " + ChatColor.GREEN + "Anti-Redstone " + ChatColor.AQUA + version + ChatColor.GOLD + "#");
				sender.sendMessage(ChatColor.GOLD + "#########################");
			}
			// Any argument at all counts as too many; only a bare antirs shows the banner.
			if (args.length >= 1) {
				sender.sendMessage("[AntiRS] " + ChatColor.RED + "Too many Arguments!");
			}
		}
		// Returning true for every command stops Bukkit from printing the command's usage text.
		return true;
	}
	private void registerEvent (){
		arsrsd = new AntiRSRedstoneDisabler(this);
	}
	
}
