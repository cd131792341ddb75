/*
 * Runs the plugin in the stub server, once from the console and once from players, and checks all
 * standard output from enabling through the shutdown a correct password triggers.
 */
package me.Belvator.ConfirmSystemCommands;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class ConfirmSystemCommandsMainTest
{
	// Starts a server with no config.yml, sets its password to "secret", types the lines, then expects the stop.
	private void run(String expected, String... lines) throws Exception
	{
		Path config = Path.of("plugins/ConfirmSystemCommands/config.yml");
		Files.deleteIfExists(config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The senders and the plugin print to standard output, so capturing it lets the final
		// assertion see every reply in order.
		System.setOut(new PrintStream(out));
		try
		{
			Server server = new Server("Alex");
			assertEquals("StopPassword: ChangeMe\n", Files.readString(config));
			// The plugin has already loaded ChangeMe, so the new password counts only after
			// reloadcsc; in console(), stop ChangeMe then answers Incorrect password and stop
			// secret stops.
			Files.writeString(config, "StopPassword: secret\n");
			for (String line : lines)
			{
				server.dispatch(line);
			}
		}
		finally
		{
			System.setOut(console);
		}
		assertEquals("[CSC] v1.0 has been Enabled!\n[CSC] The config file was Successfully Updated!\n" + expected + "[Server] Saved the players\n[Server] Saved world world\n[Server] Saved world world_nether\n[Server] Saved world world_the_end\n[CSC] v1.0 has been Disabled!\n", out.toString());
	}

	@Test
	public void console() throws Exception
	{
		run("[CONSOLE] Too little arguments!\n[CONSOLE] Usage: /stop <Password>\n[CONSOLE] Too many arguments!\n[CONSOLE] Usage: /stop <Password>\n[CONSOLE] [CSC] Reloaded the Config!\n[CONSOLE] Incorrect password!\n[CONSOLE] Usage: /stop <Password>\n",
			"stop", "stop ChangeMe extra", "reloadcsc", "stop ChangeMe", "stop secret");
	}

	@Test
	public void players() throws Exception
	{
		// Bob is not among the ops given to the Server, so only Alex reloads and stops.
		run("[Bob] \u00A7cSorry, You do not have Permission to stop the server!\n[Alex] [CSC] Reloaded the Config!\n[CSC] Player Alex has reloaded the Config!\n",
			"Bob: reloadcsc", "Bob: stop ChangeMe", "Alex: reloadcsc", "Alex: stop secret");
	}
}
