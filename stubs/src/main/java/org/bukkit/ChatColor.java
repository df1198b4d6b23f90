// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	/**
	 * Strings here, whereas Bukkit's are enum constants.
	 */
	public static final String RED = "\u00a7c", GREEN = "\u00a7a";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
