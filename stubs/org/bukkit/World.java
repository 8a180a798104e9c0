// Stand-in for the Bukkit API, written from what the plugin and the stand-in server call.
package org.bukkit;

import org.bukkit.entity.Player;

public class World {
	/** The sound reaches the players of this world who stand at that location. */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.getWorld() == this && p.getLocation().equals(location))
				Bukkit.getServer().console.println("[" + p.getName() + "] hears " + sound + " (volume " + volume + ", pitch " + pitch + ")");
	}
}
