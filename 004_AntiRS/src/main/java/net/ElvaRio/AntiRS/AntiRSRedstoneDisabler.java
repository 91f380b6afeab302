/*
 * Bukkit listener that stops redstone from carrying power: every redstone current change is forced
 * to zero, and a lit torch placed by a player is swapped for its unlit form. Placing any watched
 * redstone part sends that player the plugin's prefixed warning.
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

public class AntiRSRedstoneDisabler implements Listener{

	/**
	 * Read only for its prefix field, which starts each warning.
	 */
	private AntiRS AntiRS;
	/**
	 * Registering here means each construction adds one more active listener, so constructing it
	 * twice would send each warning twice.
	 */
	public AntiRSRedstoneDisabler(AntiRS plugin) {
		this.AntiRS = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
    public void onRedStoneTorch(BlockPlaceEvent bpe) {
        Block placedBlock = bpe.getBlock();
        Player player = bpe.getPlayer();

        // Only the lit torch has its type changed; the other watched parts below stay as placed
        // and only trigger the warning.
        if(placedBlock.getType().equals(Material.REDSTONE_TORCH_ON)) {
            placedBlock.setType(Material.REDSTONE_TORCH_OFF);
            player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone wurde deaktiviert!");
            
          
            
        }
        if(placedBlock.getType().equals(Material.REDSTONE_WIRE)) {
        	player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone wurde deaktiviert!");


        }
        if(placedBlock.getType().equals(Material.STONE_BUTTON) || placedBlock.getType().equals(Material.WOOD_BUTTON) || placedBlock.getType().equals(Material.WOOD_PLATE) || placedBlock.getType().equals(Material.STONE_PLATE)) {
        	player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone wurde deaktiviert!");


        }
        if(placedBlock.getType().equals(Material.PISTON_BASE) || placedBlock.getType().equals(Material.PISTON_STICKY_BASE)) {
        	player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone wurde deaktiviert!");


        }
        if(placedBlock.getType().equals(Material.DISPENSER)) {
        	player.sendMessage(AntiRS.prefix + ChatColor.RED + "Redstone wurde deaktiviert!");

        }
    }
	/**
	 * No block-type filter, so this zeroes current for every redstone change on the server.
	 */
	@EventHandler
	public void onBlockRedstone(BlockRedstoneEvent evt) {
		
	    // We just need to set the power of the event to 0 and
	    // we just disabled redstone current.
	    evt.setNewCurrent(0);
	    
		
		
	}
}
