// Stand-in for the Bukkit server API: the block types that the plug-ins name.
package org.bukkit;

public enum Material {
	ACTIVATOR_RAIL, COMMAND, DAYLIGHT_DETECTOR, DETECTOR_RAIL, DIODE, DIODE_BLOCK_OFF, DIODE_BLOCK_ON,
	DISPENSER, DROPPER, IRON_DOOR_BLOCK, PISTON_BASE, PISTON_STICKY_BASE, POWERED_RAIL, REDSTONE_BLOCK,
	REDSTONE_COMPARATOR, REDSTONE_COMPARATOR_OFF, REDSTONE_COMPARATOR_ON, REDSTONE_TORCH_OFF,
	REDSTONE_TORCH_ON, REDSTONE_WIRE, STONE_BUTTON, STONE_PLATE, TNT, TRAPPED_CHEST, TRIPWIRE_HOOK,
	WOOD_BUTTON, WOOD_PLATE;

	/** The constant of exactly this name, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
