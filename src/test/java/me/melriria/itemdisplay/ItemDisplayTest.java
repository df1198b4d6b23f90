package me.melriria.itemdisplay;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ItemDisplayTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private File config;

	@Before
	public void enable() throws Exception {
		System.setOut(new PrintStream(out));
		Bukkit.load(getClass().getClassLoader(), plugins.getRoot());
		config = new File(plugins.getRoot(), "ItemDisplay/config.yml");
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

	@Test
	public void enableKeepsAnEditedConfig() throws Exception {
		Files.write(config.toPath(), "chatTag: '[hand]'\nchatFormat: '[itemname]'".getBytes());
		stop();
		enable();
		assertEquals("[hand]", ConfigurationAPI.chatTag);
		assertEquals("[itemname]", ConfigurationAPI.chatFormatter);
	}

	@Test
	public void getConfigAndDisable() throws Exception {
		assertEquals("[item]", ConfigurationAPI.getConfig().getString("chatTag"));
		stop();
		assertNull(Main.getPlugin());
	}

	@Test
	public void reloadCommand() throws Exception {
		assertTrue(run("cmd Steve itemdisplay").endsWith("ItemDisplay v1.0 by ExampleAuthor\n"));
		run("op Steve");
		run("perm Alex itemdisplay.reload");
		assertTrue(run("cmd Steve itemdisplay").endsWith("Configuration reloaded!\n"));
		assertTrue(run("cmd Alex itemdisplay").endsWith("Configuration reloaded!\n"));
		Files.write(config.toPath(), "chatTag: '[hand]'".getBytes());
		assertEquals("", run("itemdisplay"));
		assertEquals("[hand]", ConfigurationAPI.chatTag);
	}

	@Test
	public void chatShowsHeldItem() throws Exception {
		run("hold Steve DIAMOND_SWORD 3");
		String line = run("chat Steve look at my [ITEM] now");
		assertTrue(line, line.matches("(?s).*look.*Diamond Sword x3.*now.*show_item.*minecraft:diamond_sword.*Count:3b.*"));
		run("hold Alex STONE 2 Rock");
		assertTrue(run("chat Alex [item]").contains("Rock x2"));
		assertTrue(run("chat Bob [item]").endsWith("You don't have an item in your hand!\n"));
		assertEquals("<Bob> hello\n", run("chat Bob hello"));
	}

	@Test
	public void brokenConfigIsDumped() throws Exception {
		Files.write(config.toPath(), "chatTag: '".getBytes());
		run("itemdisplay");
		File dump = config.getParentFile().listFiles((dir, name) -> name.startsWith("error-"))[0];
		String text = new String(Files.readAllBytes(dump.toPath()));
		assertTrue(text, text.contains("ConfigurationAPI") && text.contains("org.yaml.snakeyaml"));
		assertTrue(run("cmd Steve itemdisplay").contains("ItemDisplay v1.0"));
	}
}
