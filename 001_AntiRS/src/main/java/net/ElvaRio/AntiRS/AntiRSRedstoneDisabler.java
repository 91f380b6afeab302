/*
 * Event listener that works against redstone on the server. Each placed block is checked against a
 * fixed list of redstone-related materials: a lit torch is swapped for an unlit one and a warning
 * is sent, while every other listed material only gets the warning and stays placed. Separately,
 * every redstone current change the server reports is forced to zero. Building the object is
 * enough to activate it, since the constructor registers it with the plugin manager.
 */
package net.ElvaRio.AntiRS;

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
	/**
	 * Registering in the constructor means each new instance adds another listener; the plugin
	 * creates one in onEnable.
	 */
	public AntiRSRedstoneDisabler (AntiRS plugin){
		this.AntiRS = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onRedStoneTorch(BlockPlaceEvent bpe){
		Block placedBlock = bpe.getBlock();
		Player player = bpe.getPlayer();
		if (placedBlock.getType().equals(Material.REDSTONE_TORCH_ON)){
			// After this swap the type is REDSTONE_TORCH_OFF, which no later check tests, so the
			// torch still yields only this one warning.
			placedBlock.setType(Material.REDSTONE_TORCH_OFF);
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.REDSTONE_WIRE)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.DAYLIGHT_DETECTOR)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.ACTIVATOR_RAIL)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.COMMAND)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		// Buttons and pressure plates of both stone and wood share one branch.
		if (placedBlock.getType().equals(Material.STONE_BUTTON) || placedBlock.getType().equals(Material.WOOD_BUTTON) || 
				placedBlock.getType().equals(Material.WOOD_PLATE) || placedBlock.getType().equals(Material.STONE_PLATE)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		// Normal and sticky pistons are grouped the same way.
		if (placedBlock.getType().equals(Material.PISTON_BASE) || placedBlock.getType().equals(Material.PISTON_STICKY_BASE)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.DETECTOR_RAIL)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.DIODE)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.DIODE_BLOCK_OFF)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.DIODE_BLOCK_ON)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.DROPPER)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.POWERED_RAIL)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.REDSTONE_BLOCK)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.REDSTONE_COMPARATOR)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.REDSTONE_COMPARATOR_OFF)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.REDSTONE_COMPARATOR_ON)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.TRAPPED_CHEST)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.TRIPWIRE_HOOK)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.IRON_DOOR_BLOCK)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
		if (placedBlock.getType().equals(Material.DISPENSER)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
	}
	@EventHandler
	public void onBlockRedstone (BlockRedstoneEvent evt){
		evt.setNewCurrent(0);
	}
}
