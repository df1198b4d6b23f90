/*
 * JUnit tests that load the plug-in into the stub server on a fresh plugins folder before each
 * test and stop it afterwards. They drive the server with console lines and check what it prints
 * on stdout, the parsed config and error-dump files.
 */
package me.melriria.itemdisplay;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.*;

public class ItemDisplayTest {
	/**
	 * The nanoTime-named folder gives each test its own data folder, so configs and dumps from one
	 * test don't leak into the next.
	 */
	private File plugins = new File("target/plugins/" + System.nanoTime());
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void enable() throws Exception {
		// Redirected because the stub server prints chat and sent messages through System.out.
		System.setOut(new PrintStream(out));
		Bukkit.load(getClass().getClassLoader(), plugins);
	}

	@After
	public void stop() throws Exception {
		Bukkit.run("stop");
	}

	private String run(String line) throws Exception {
		out.reset();
		Bukkit.run(line);
		return out.toString();
	}

	private void writeConfig(String text) throws IOException {
		Files.writeString(new File(plugins, "ItemDisplay/config.yml").toPath(), text);
	}

	@Test
	public void enableGetConfigAndDisable() throws Exception {
		assertEquals("[item]", ConfigurationAPI.getConfig().getString("chatTag"));
		writeConfig("chatTag: '[hand]'\nchatFormat: '[itemname]'");
		// Stopping and re-enabling inside the test reloads the plug-in, and the @After stop then
		// runs once more.
		stop();
		assertNull(Main.getPlugin());
		enable();
		assertEquals("[hand][itemname]", ConfigurationAPI.chatTag + ConfigurationAPI.chatFormatter);
	}

	@Test
	public void reloadCommand() throws Exception {
		// Steve has neither op nor the permission yet, so he gets the version line instead of a
		// reload.
		assertTrue(run("cmd Steve itemdisplay").endsWith("v1.0 by ExampleAuthor\n"));
		run("op Steve");
		run("perm Alex itemdisplay.reload");
		assertTrue(run("cmd Steve itemdisplay").endsWith("reloaded!\n"));
		assertTrue(run("cmd Alex itemdisplay").endsWith("reloaded!\n"));
		writeConfig("chatTag: '[hand]'");
		// The console reload prints nothing on stdout, yet it rereads config.yml.
		assertEquals("", run("itemdisplay"));
		assertEquals("[hand]", ConfigurationAPI.chatTag);
	}

	@Test
	public void chatShowsHeldItem() throws Exception {
		run("hold Steve DIAMOND_SWORD 3");
		assertTrue(run("chat Steve look at my [ITEM] now").matches("(?s).*look.*Diamond Sword x3.*now.*show_item.*minecraft:diamond_sword.*Count:3b.*"));
		run("hold Alex STONE 2 Rock");
		assertTrue(run("chat Alex [item]").contains("Rock x2"));
		assertTrue(run("chat Bob [item]").endsWith("an item in your hand!\n"));
		assertEquals("<Bob> hello\n", run("chat Bob hello"));
	}

	@Test
	public void brokenConfigIsDumped() throws Exception {
		writeConfig("chatTag: '");
		run("itemdisplay");
		File dump = new File(plugins, "ItemDisplay").listFiles((dir, name) -> name.startsWith("error-"))[0];
		String text = Files.readString(dump.toPath());
		assertTrue(text, text.contains("ConfigurationAPI") && text.contains("org.yaml.snakeyaml"));
		assertTrue(run("cmd Eve itemdisplay").contains("ItemDisplay v1.0"));
	}
}
