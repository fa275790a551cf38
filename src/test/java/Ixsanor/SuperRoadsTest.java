/*
 * Runs the plug-in end to end through the stub Server. Each run loads the plug-in from the test
 * class path into this test's temporary folder, places the two fixed blocks, feeds console lines
 * and returns everything printed. In that transcript, "[name]" marks a message to a player, and "x
 * has [...]" lists x's effects after a move.
 */
package Ixsanor;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SuperRoadsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** With a road block under 0 1 0 and a stop block under 1 1 0. */
	private String run(String... lines) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Server server = new Server(folder.getRoot(), new PrintStream(output));
		try {
			server.load(getClass().getClassLoader());
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		server.run("block 0 0 0 4");
		server.run("block 1 0 0 2");
		for (String line : lines) {
			server.run(line);
		}
		return output.toString();
	}

	@Test
	public void startBindsCommands() {
		// With no arguments, srsetspeed makes the executor return false, so the stub prints the
		// command's usage from plugin.yml with the label filled in.
		assertEquals("[a] /srsetspeed <level> [player]\n", run("join a", "a srsetspeed"));
	}

	@Test
	public void roadGivesSpeedOfFirstGroupElseDefaultAndStopBlockRemovesIt() {
		assertEquals("a has [SPEED amplifier 2 for 100 ticks]\na has []\nb has [SPEED amplifier 0 for 100 ticks]\nc has []\n",
				run("join a superroads.user3 superroads.user5", "move a 0 1 0", "move a 1 1 0", "join b", "move b 0 1 0",
						"join c superroads.blocked", "move c 0 1 0"));
	}

	@Test
	public void playerSetsOwnLevel() {
		// Level 4 shows up as amplifier 3 and overrides a's user2 group. The console line, which
		// names no player, prints nothing.
		assertEquals("[a] §aYour speed have been changed!\na has [SPEED amplifier 3 for 100 ticks]\n"
				+ "[b] §cYou are not allowed to do that\n", run("join a superroads.setspeed superroads.user2",
				"a srsetspeed 4", "move a 0 1 0", "join b", "b srsetspeed 4", "console srsetspeed 4"));
	}

	@Test
	public void playerSetsAnotherPlayersLevel() {
		// The level for c is stored before c joins and still applies on c's first move; level 3
		// shows up as amplifier 2.
		assertEquals("[b] §cYou are not allowed to do that\n[a] §ac' speed have been changed!\n"
				+ "c has [SPEED amplifier 2 for 100 ticks]\n", run("join a superroads.setspeedother",
				"join b superroads.setspeed", "b srsetspeed 3 c", "a srsetspeed 3 c", "join c", "move c 0 1 0"));
	}

	@Test
	public void disableAndEnableStopAndRestartTheBoostForEveryone() {
		// a's own srenable prints nothing and the boost stays off. Only the console's srenable,
		// printed without a prefix, turns it back on.
		assertEquals("[a] §aPlugin Disabled!\na has []\n§aPlugin Enabled!\na has [SPEED amplifier 0 for 100 ticks]\n",
				run("join a superroads.disable", "a srdisable", "a srenable", "move a 0 1 0", "console srenable", "move a 0 1 0"));
	}

	@Test
	public void offIsKeptInConfigAndOnUndoesIt() {
		assertEquals("[a] §cYou will travel at normal speed on roads!\n", run("join a superroads.off", "a sroff"));
		// Both runs share this test's temporary folder, so the off setting from the first run
		// survives into a fresh server in the second.
		assertEquals("a has []\n[a] §aYou will travel faster on roads!\na has [SPEED amplifier 0 for 100 ticks]\n",
				run("join a superroads.on", "move a 0 1 0", "a sron", "move a 0 1 0"));
	}
}
