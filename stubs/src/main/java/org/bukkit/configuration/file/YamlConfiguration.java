// Stand-in for Bukkit's YamlConfiguration: top-level keys only.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class YamlConfiguration {
	private Map<?, ?> values;

	public void load(File file) throws IOException {
		// SnakeYAML errors escape unwrapped; Bukkit throws InvalidConfigurationException.
		values = new org.yaml.snakeyaml.Yaml().load(Files.readString(file.toPath()));
	}

	public String getString(String path) {
		return values == null ? null : Objects.toString(values.get(path), null);
	}
}
