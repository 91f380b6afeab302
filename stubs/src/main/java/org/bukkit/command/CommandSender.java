// Stand-in for the Bukkit server API: the console, which prints what it is sent and keeps it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	public final List<String> messages = new ArrayList<String>();
	private final String prefix;

	public CommandSender(String prefix) {
		this.prefix = prefix;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(prefix + message.replaceAll("\u00A7.", ""));
	}
}
