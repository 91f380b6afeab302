// Stand-in for the Bukkit server API: the chat colours that the plug-ins use.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GREEN('a'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
