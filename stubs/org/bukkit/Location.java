// Stand-in for the Bukkit API, written from what the plugin and the stand-in server call.
package org.bukkit;

/** A place in a world; two locations are equal when world and coordinates match. */
public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }

	public World getWorld() { return world; }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Location)) return false;
		Location l = (Location) o;
		return world == l.world && x == l.x && y == l.y && z == l.z;
	}

	@Override
	public int hashCode() { return java.util.Objects.hash(world, x, y, z); }
}
