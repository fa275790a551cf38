// Stand-in for a Bukkit server: loads one plug-in, then runs the console lines that README.md lists.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** Set while a plug-in is constructed: JavaPlugin's constructor takes it, once. */
	public static Server loading;
	public File dataFolder;
	private final File root;
	private final PrintStream out;
	private final Map<String, Integer> world = new HashMap<>();
	private final Map<String, CommandSender> senders = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server(File root, PrintStream out) {
		this.root = root;
		this.out = out;
		senders.put("console", new CommandSender("console", null, out));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}

	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Map.Entry<String, Map<String, String>> e : ((Map<String, Map<String, String>>) description.get("commands")).entrySet()) {
			commands.put(e.getKey(), new Command(e.getKey(), e.getValue().get("usage")));
		}
		dataFolder = new File(root, "plugins/" + description.get("name"));
		loading = this;
		((JavaPlugin) Class.forName((String) description.get("main"), true, loader).getConstructor().newInstance()).onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].equals("join")) {
				senders.put(words[1], new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)), out));
			} else if (words[0].equals("block")) {
				world.put(Integer.parseInt(words[1]) + " " + Integer.parseInt(words[2]) + " " + Integer.parseInt(words[3]), Integer.parseInt(words[4]));
			} else if (words[0].equals("move")) {
				Player player = (Player) senders.get(words[1]);
				player.location = new Location(new Block(world, Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])));
				for (Listener listener : listeners) {
					// Every public @EventHandler method of each listener is called with a
					// PlayerMoveEvent, whatever its parameter type. Bukkit instead sends an event
					// only to handlers declared for that event type.
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, new PlayerMoveEvent(player));
						}
					}
				}
				out.println(player.getName() + " has " + player.effects.values());
			} else {
				String label = words[1].replaceFirst("^/", "");
				commands.get(label).execute(senders.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
			}
		} catch (Exception e) {
			out.println(e);
		}
	}
}
