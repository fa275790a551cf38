/*
 * Gives players a Speed potion effect while they stand on configured road block types, and strips
 * it on configured stop blocks. onEnable registers the move listener and wires the commands to
 * executors that write into this plugin's config. Every move event reruns the check and reapplies
 * the effect. Only players not opted out, and only while Enabled holds, are boosted. The speed
 * level comes from the player's own config entry first, then from the first matching user1–user5
 * permission group, then from defaultSpeed.
 */
package Ixsanor;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class SuperRoads extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config.yml only when no config file exists yet, so existing settings
		// are kept.
		saveDefaultConfig();
		getCommand("srsetspeed").setExecutor(new ChangeSpeedExecutor(this));
		// Each command gets its own executor instance; they share state only through this plugin
		// object.
		getCommand("srdisable").setExecutor(new DisableEnableExecutor(this));
		getCommand("srenable").setExecutor(new DisableEnableExecutor(this));
		getCommand("sron").setExecutor(new DisableEnableExecutor(this));
		getCommand("sroff").setExecutor (new DisableEnableExecutor(this));
	}
	/**
	 * Read by every move event and flipped by DisableEnableExecutor.
	 */
	boolean Enabled = true;
	@EventHandler
	public void move(PlayerMoveEvent event) {
		if (Enabled) {
			Player player = event.getPlayer();
			// "position" is a vertical offset from the player's feet block: -1 tests the block
			// underneath, 0 the block the player stands in.
			Block block = player.getLocation().getBlock().getRelative(0, this.getConfig().getInt("position"), 0);
			if (!player.hasPermission("superroads.blocked") && !this.getConfig().getBoolean(player.getName()+"disabled")) {
				List<Integer> roadblocks = this.getConfig().getIntegerList("roadblocks");
				List<Integer> stopblocks = this.getConfig().getIntegerList("stopblocks");
				// Matches on numeric block type ids, so the config lists must hold ids.
				if (roadblocks.contains(block.getTypeId())) {
					// A per-player level set by srsetspeed overrides every permission group.
					if (this.getConfig().contains(player.getName())) {
						// Amplifier is level minus one: level 2 gives amplifier 1, which is Speed
						// II. "time" is the duration in ticks, refreshed on each move while the
						// player is on road.
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, this.getConfig().getInt("time"), this.getConfig().getInt(player.getName()) - 1));
					} else if (player.hasPermission("superroads.user1")) {
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, this.getConfig().getInt("time"), this.getConfig().getInt("speedgroup.user1") - 1));
					} else if (player.hasPermission("superroads.user2")) {
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, this.getConfig().getInt("time"), this.getConfig().getInt("speedgroup.user2") - 1));
					} else if (player.hasPermission("superroads.user3")) {
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, this.getConfig().getInt("time"), this.getConfig().getInt("speedgroup.user3") - 1));
					} else if (player.hasPermission("superroads.user4")) {
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, this.getConfig().getInt("time"), this.getConfig().getInt("speedgroup.user4") - 1));
					} else if (player.hasPermission("superroads.user5")) {
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, this.getConfig().getInt("time"), this.getConfig().getInt("speedgroup.user5") - 1));
					} else {
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, this.getConfig().getInt("time"), this.getConfig().getInt("defaultSpeed") - 1));
					}
				}
					
				// This check runs after the road check, so a block id listed in both lists grants
				// the effect and removes it within the same event.
				if (stopblocks.contains(block.getTypeId())) {
					
					player.removePotionEffect(PotionEffectType.SPEED);
					
				}
			
			
			}
		
		}

		}
			
}
