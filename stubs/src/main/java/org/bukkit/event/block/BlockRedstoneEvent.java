// Stand-in for the Bukkit server API: a redstone current changes.
package org.bukkit.event.block;

public class BlockRedstoneEvent {
	private int newCurrent;

	public BlockRedstoneEvent(int newCurrent) {
		this.newCurrent = newCurrent;
	}

	public int getNewCurrent() {
		return newCurrent;
	}

	public void setNewCurrent(int newCurrent) {
		this.newCurrent = newCurrent;
	}
}
