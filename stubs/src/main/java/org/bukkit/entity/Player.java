// Stand-in for the Bukkit server API: a player, whose messages the console shows with the name.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) {
		super("[to " + name + "] ");
	}
}
