/*
 * Listener that, while Enabled is true, cancels TNT placement, messages players placing blocks
 * from the configured list, and forces every redstone current change to zero.
 */
package net.ElvaRio.AntiRS;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockRedstoneEvent;

public class AntiRSRedstoneDisabler implements Listener {
	private AntiRS AntiRS;
	
	public AntiRSRedstoneDisabler(AntiRS plugin) {
		AntiRS = plugin;
		// Because it registers itself here, constructing the object is all the plugin needs to do.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onRedStoneTorch(BlockPlaceEvent bpe) {
		Block placedBlock = bpe.getBlock();
		Player player = bpe.getPlayer();
		
		List<String> disabledBlocks = AntiRS.getConfig().getStringList("BlocksDisabled");

		if(AntiRS.getConfig().getBoolean("Enabled")) {
		if(placedBlock.getType().equals(Material.TNT)) {
			bpe.setCancelled(true);
			player.sendMessage(AntiRS.prefix + ChatColor.RED + AntiRS.getConfig().getString("Messages.tntDisabled"));
		}
		
		for(String i : disabledBlocks) {
			// An unknown name makes getMaterial return null, which matches nothing; a name listed
			// twice sends the message twice.
			if(Material.getMaterial(i) == placedBlock.getType()) {
			player.sendMessage(AntiRS.prefix + ChatColor.RED + AntiRS.getConfig().getString("Messages.rsDisabled"));
			}
		}
		}

	}
	

	
	@EventHandler
	public void onBlockRedstone(BlockRedstoneEvent evt) {
		// For example, a lever turning on would change the current from 0 to 15; it is set back to
		// 0, so nothing is powered.
		if(AntiRS.getConfig().getBoolean("Enabled"))
		evt.setNewCurrent(0);
	}
}
