// Stand-in for the Bukkit API, written from what the plugin and the stand-in server call.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** An online player: a sender who holds the permission nodes given, standing at a place of its own. */
public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final Set<String> permissions;
	private final Location location;

	public Player(String name, boolean op, Set<String> permissions, Location location) {
		this.name = name; this.op = op; this.permissions = permissions; this.location = location;
	}

	public String getName() { return name; }

	public String getDisplayName() { return name; }

	public World getWorld() { return location.getWorld(); }

	public Location getLocation() { return location; }

	public boolean isOp() { return op; }

	public boolean hasPermission(String node) { return permissions.contains(node); }

	public void sendMessage(String message) { Bukkit.getServer().console.println("[" + name + "] " + message); }
}
