// Stand-in for the Minecraft server that loads the plugin; a real server replaces it.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin that plugin.yml names, enables it, then runs typed lines until the input ends:
 * "join NAME [op] [PERMISSION...]", "chat NAME MESSAGE...", "sign NAME L1|L2|L3|L4" and
 * "cmd NAME LABEL [ARGS...]". What players get and hear prints as "[NAME] ...".
 */
public class StandInServer {
	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
	}

	@SuppressWarnings("unchecked")
	public static void run(BufferedReader in, PrintStream out) throws Exception {
		Server server = new Server(out);
		Bukkit.setServer(server);
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		World world = new World();
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +", 3);
			try {
				if (w[0].isEmpty()) continue;
				if (!Arrays.asList("join", "chat", "sign", "cmd").contains(w[0])) throw new IllegalArgumentException("unknown word " + w[0] + "; use join, chat, sign or cmd");
				if (w[0].equals("join")) {
					Set<String> nodes = new HashSet<>(Arrays.asList(w.length > 2 ? w[2].split(" +") : new String[0]));
					int place = server.getOnlinePlayers().size();
					server.getOnlinePlayers().add(new Player(w[1], nodes.contains("op"), nodes, new Location(world, place * 100, 64, 0)));
					continue;
				}
				Player player = Bukkit.getPlayer(w[1]);
				if (player == null) throw new IllegalArgumentException("no player named " + w[1] + " is online");
				if (w[0].equals("chat")) {
					AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, w[2]);
					// The chat event is fired on the calling thread, unlike Bukkit, which usually
					// fires AsyncPlayerChatEvent from an asynchronous chat thread.
					server.getPluginManager().callEvent(event);
					out.println("<" + player.getName() + "> " + event.getMessage());
				} else if (w[0].equals("sign")) {
					SignChangeEvent event = new SignChangeEvent(player, Arrays.copyOf((w[2] + "|||").split("\\|", -1), 4));
					server.getPluginManager().callEvent(event);
					out.println("sign: " + String.join("|", event.getLines()));
				} else {
					String[] words = w[2].split(" +");
					Map<String, Object> command = commands.get(words[0].toLowerCase());
					if (command == null) out.println("Unknown command");
					else if (!plugin.onCommand(player, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length)))
						player.sendMessage(String.valueOf(command.get("usage")));
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				out.println("error: too few words in \"" + line + "\"");
			} catch (RuntimeException e) {
				out.println("error: " + e.getMessage());
			}
		}
		plugin.onDisable();
	}
}
