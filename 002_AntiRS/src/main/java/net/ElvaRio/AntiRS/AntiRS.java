/*
 * Bukkit plugin entry point: on enable it reads the version, creates the listener, which registers
 * itself, then writes default settings to the config file. The /antirs command shows a version
 * banner when given no arguments and an error when given any.
 */
package net.ElvaRio.AntiRS;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiRS extends JavaPlugin {
	/**
	 * Plugin version, chat prefix and listener
	 */
	public String version;
	public String prefix = ChatColor.GREEN + "[AntiRS] ";
	private AntiRSRedstoneDisabler arsrsd;
	
	
	/**
	 * Enable Method
	 */
	@Override
	public void onEnable() {
		// Stored so the startup log line can show it.
		version = this.getDescription().getVersion();
		
		// The listener reads the config on each event, not when it is built, so registering it
		// before loadConfig still sees the defaults.
		registerEvent();
		loadConfig();
		
		System.out.println("[AntiRS] Anti-Redstone " + "Version "
				+ version + " enabled!");
	}
	
	/**
	 * Disable Method
	 */
	@Override
	public void onDisable() {
		System.out.println("[AntiRS] Plugin disabled!");
	}
	
	/**
	 * Command Reader
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		version = this.getDescription().getVersion();
		
		if (cmd.getName().equalsIgnoreCase("antirs")) {
			if (args.length == 0) {
				// Show version banner
				sender.sendMessage(ChatColor.GOLD + "#########################");
				sender.sendMessage(ChatColor.GREEN + "Anti-Redstone " + ChatColor.AQUA +version);
				sender.sendMessage(ChatColor.GOLD + "#########################");
			}
			// Zero arguments shows the banner and one or more shows the error, so exactly one
			// message path runs.
			if (args.length >= 1)
				sender.sendMessage("[AntiRS] " + ChatColor.RED
						+ "Too many Arguments!");
		}
		// Returning true tells Bukkit the command was handled, so it never shows the usage text.
		return true;
	}
	
	/**
	 * Load Config File
	 */
	public void loadConfig() {
		// These names must match Material enum names, or the listener never matches them.
		List<String> disabledDefault = new ArrayList<String>(3);
		
		disabledDefault.add("WOOD_BUTTON");
		disabledDefault.add("REDSTONE_WIRE");
		disabledDefault.add("REDSTONE_TORCH_ON");
		
		this.getConfig().addDefault("Enabled", true);
		this.getConfig().addDefault("BlocksDisabled", disabledDefault);
		this.getConfig().addDefault("Messages.rsDisabled", "Redstone disabled on this Server!");
		this.getConfig().addDefault("Messages.tntDisabled", "TNT is disabled!");
		
		// Missing keys are filled from the defaults and existing values are kept; saveConfig then
		// writes the result to disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	/**
	 * Register EventHandler
	 */
	private void registerEvent() {
		arsrsd = new AntiRSRedstoneDisabler(this);
	}

}
