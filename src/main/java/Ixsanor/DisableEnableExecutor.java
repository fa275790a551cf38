/*
 * Serves four commands from one executor, choosing behaviour by command name. srdisable and
 * srenable flip the plugin-wide Enabled flag in memory. sron and sroff edit a per-player opt-out
 * key in the config. SuperRoads.move reads both to decide whether to boost a player.
 */
package Ixsanor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DisableEnableExecutor implements CommandExecutor{
	
	private SuperRoads plugin;
	public DisableEnableExecutor(SuperRoads plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("srdisable") && sender.hasPermission("superroads.disable")) {
			// Enabled is never written to the config, so this switch lives only in the running
			// plugin.
			plugin.Enabled = false;
			sender.sendMessage(ChatColor.GREEN +"Plugin Disabled!");
			
			return true;
			
		} else if (cmd.getName().equalsIgnoreCase("srenable") && sender.hasPermission("superroads.enable")) {
			
		plugin.Enabled = true;
		sender.sendMessage(ChatColor.GREEN +"Plugin Enabled!");
		
		return true;
		}else if (cmd.getName().equalsIgnoreCase("sron") && sender.hasPermission("superroads.on")) {
			
			// The permission has already been checked here, so a console sender reaches this only
			// if it holds superroads.on.
			if (!(sender instanceof Player)) {
				System.out.print("Can only be used by a player");
				return true;
			}
			Player player = (Player) sender;
			
			// Setting null removes the key, so getBoolean in SuperRoads.move falls back to false
			// and boosts resume. For player Steve the key is "Stevedisabled", at the same top
			// level as speed levels.
			plugin.getConfig().set(player.getName()+"disabled", null);
			plugin.saveConfig();
			plugin.reloadConfig();
			sender.sendMessage(ChatColor.GREEN +"You will travel faster on roads!");		
			return true;
		
		} else if (cmd.getName().equalsIgnoreCase("sroff") && sender.hasPermission("superroads.off")) {
			
			if (!(sender instanceof Player)) {
				System.out.print("Can only be used by a player");
				return true;
			}
			Player player = (Player) sender;
			
			plugin.getConfig().set(player.getName()+"disabled", true);
			plugin.saveConfig();
			plugin.reloadConfig();
			sender.sendMessage(ChatColor.RED +"You will travel at normal speed on roads!");	
			return true;
		} else {
		return true;
		}
	}
	}
