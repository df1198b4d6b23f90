package me.melriria.itemdisplay;

import java.io.File;
import java.io.PrintWriter;

public class ErrorDump {
	private String className;
	private Exception e;
	
	public ErrorDump(String className, Exception e){
		this.className = className;
		this.e = e;
	}
	
	// Saves the error to a new file in the data folder and logs where it is
	public void createSpigot(Main plugin){
		File dump = new File(plugin.getDataFolder(), "error-" + System.currentTimeMillis() + ".txt");
		try(PrintWriter writer = new PrintWriter(dump)){
			writer.println("ItemDisplay v" + plugin.getDescription().getVersion() + ", error in " + className);
			e.printStackTrace(writer);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		plugin.getLogger().severe("An error occurred in " + className + ", see " + dump);
	}
}
