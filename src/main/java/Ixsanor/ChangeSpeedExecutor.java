/*
 * Lets a player store a speed level for themselves, or for another player name, in the plugin
 * config. SuperRoads.move later reads that level back. The level is validated as an integer before
 * any permission check. Each write is saved to disk and reloaded straight away.
 */
package Ixsanor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChangeSpeedExecutor implements CommandExecutor {

	private SuperRoads plugin;

	
	public ChangeSpeedExecutor(SuperRoads plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {		
		
		// The level is keyed by the sender's player name, so the console cannot use this; its
		// notice goes to standard output, not to the sender.
		if (!(sender instanceof Player)) {
			System.out.print("Can only be used by a player");
			return true;
		}

		// Returning false makes Bukkit show the command's usage text.
		if (args.length != 1 && args.length != 2) {
			return false;
		}
		int level;
		try {
			// Parsing comes before the permission checks, so a non-numeric level shows the usage
			// text even to a sender without permission.
			level = Integer.parseInt(args[0]);
		} catch (NumberFormatException e) {
			return false;
		}

		if (args.length == 1 && sender.hasPermission("superroads.setspeed")) {
			Player player = (Player) sender;
			// The level is stored under the player's name as a top-level key.
			plugin.getConfig().set(player.getName(), level);
			// Saving before reloading matters, because reload reads the file back and would drop
			// an unsaved set. Example: "/srsetspeed 3" stores 3, which SuperRoads.move turns into
			// potion amplifier 2.
			plugin.saveConfig();
			plugin.reloadConfig();
			sender.sendMessage(ChatColor.GREEN + "Your speed have been changed!");
			return true;
		} else if (args.length == 1) {
			sender.sendMessage(ChatColor.RED+ "You are not allowed to do that");
			return true;
		}

		if (args.length == 2 && sender.hasPermission("superroads.setspeedother")) {
			// The second argument is used as the key exactly as typed.
			plugin.getConfig().set(args[1], level);
			plugin.saveConfig();
			plugin.reloadConfig();
			sender.sendMessage(ChatColor.GREEN+ args[1]+"' speed have been changed!");
			return true;
		} else if (args.length == 2) {
			sender.sendMessage(ChatColor.RED + "You are not allowed to do that");
			return true;
		}
		
		return true;
	}
}
