/*
 * Bukkit listener that suppresses redstone by forcing every power change to zero, swapping a
 * placed lit torch for its unlit type, and sending a chat warning when wire, buttons, pressure
 * plates, pistons or dispensers are placed. The constructor registers the listener itself, so
 * creating one instance is enough.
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

public class AntiRSRedstoneDisabler implements Listener
{

	//Gibt dem Listener das Hauptplugin
	private AntiRS AntiRS;

	//Konstruktor der das Hauptplugin übernimmt
	public AntiRSRedstoneDisabler(AntiRS plugin){
		// Both handlers read the message prefix through this reference.
		this.AntiRS=plugin;
		//Sagt dem Plugin das es diesen Listener verwenden soll
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}


	@EventHandler
	public void onRedStoneTorch(BlockPlaceEvent bpe){
		final Block placedBlock = bpe.getBlock();
		final Player player = bpe.getPlayer();
		// Only the lit torch is replaced; the later checks just warn and leave the block placed.
		if(placedBlock.getType().equals(Material.REDSTONE_TORCH_ON)){
			placedBlock.setType(Material.REDSTONE_TORCH_OFF);
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}

		if(placedBlock.getType().equals(Material.REDSTONE_WIRE)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}

		if(placedBlock.getType().equals(Material.STONE_BUTTON)||
				placedBlock.getType().equals(Material.WOOD_BUTTON)||
				placedBlock.getType().equals(Material.WOOD_PLATE)||
				placedBlock.getType().equals(Material.STONE_PLATE)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}

		if(placedBlock.getType().equals(Material.PISTON_BASE)||placedBlock.getType().equals(Material.PISTON_STICKY_BASE)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}       

		if(placedBlock.getType().equals(Material.DISPENSER)){
			player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone disabled on this Server!");
		}
	}

	//Setzt jeden Redstone-Strom auf 0
	@EventHandler
	public void onBlockRedstone(BlockRedstoneEvent evt){
		// Runs for every block whose current changes, so any power source ends at strength 0.
		evt.setNewCurrent(0);
	}

}
