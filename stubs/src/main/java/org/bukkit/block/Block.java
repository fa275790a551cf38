// Stand-in for Bukkit's Block: the world maps "X Y Z" to a type id, 0 where unset.
package org.bukkit.block;

import java.util.Map;

public class Block {
	private final Map<String, Integer> world;
	private final int x, y, z;

	public Block(Map<String, Integer> world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getRelative(int dx, int dy, int dz) {
		return new Block(world, x + dx, y + dy, z + dz);
	}

	public int getTypeId() {
		return world.getOrDefault(x + " " + y + " " + z, 0);
	}
}
