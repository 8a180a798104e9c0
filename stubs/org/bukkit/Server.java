// Stand-in for the Bukkit API, written from what the plugin and the stand-in server call.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** The server: its players, its plugin manager, and the console that shows what players get. */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	public final PrintStream console;

	public Server(PrintStream console) { this.console = console; }

	public PluginManager getPluginManager() { return pluginManager; }

	public List<Player> getOnlinePlayers() { return players; }
}
