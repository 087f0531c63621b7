package com.github.Sollabex.LightningCake;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileHandle	{
	private LightningCake plugin;
	
	private Logger log;
	private File configFile;
	private FileConfiguration config;
	
	private int debugLevel;
	private String rawCakeAliveTime;
	private long cakeAliveTime;
	private double spawnDistance;

	public FileHandle(LightningCake plugin, Logger log){
		this.plugin=plugin;
		this.log=log;
		accessConfigFile();
		checkData();
	}
	
// $$$$ TODO: Add more checking on rawCakeAliveTime from config.yml
	private void checkData(){
		// An out-of-range level falls back to 1 rather than failing.
		if(this.debugLevel < 0 || this.debugLevel > 2){
			this.debugLevel=1;
			this.log.info("[LightningCake]"+"Error setting debug level.. level 1 as default");
		}
		if(this.debugLevel >= 2){
			this.log.info("[LightningCake]debugLevel: "+this.debugLevel);
		}
		if(this.spawnDistance < 0 && this.debugLevel >= 1){
			this.log.info("[LightningCake]Warning: lc_spawn_distance is negative");
		}
		
	}
	
	// This takes the rawCakeAliveTime, such as "2m 8s" and turns it into a long
	// number of ticks
	private long convertCakeAliveTime() {
		// A value of "0" returns 0 ticks, and the listener then never removes cakes.
		if(this.rawCakeAliveTime.trim().equals("0")) return 0;
		long totalTime=0;
		long rawValue=0;
		String suffix;
		String withoutSuffix = "";
		// Parts are split on single spaces, and each part must be a whole number followed by one
		// suffix letter.
		String[] parts=this.rawCakeAliveTime.split(" ");
		for(int i=0;i<parts.length;i++){
			suffix=parts[i].substring(parts[i].length()-1);
			if(this.debugLevel >= 2){
				this.log.info("[LightningCake]suffix: \""+suffix+"\"");
			}
			withoutSuffix=parts[i].substring(0,parts[i].length()-1);
			// A part whose number cannot be parsed throws NumberFormatException.
			rawValue=Long.parseLong(withoutSuffix);
			if(this.debugLevel >= 2){
				this.log.info("[LightningCake]part["+i+"]: "+"\""+withoutSuffix+"\"");
				this.log.info("[LightningCake]rawValue: "+rawValue);
			}
			// Any suffix other than s, m, h or d adds nothing to the total.
			if(suffix.equals("s")) totalTime+=rawValue;
			else if(suffix.equals("m")) totalTime+=(rawValue*60);
			else if(suffix.equals("h")) totalTime+=(rawValue*60*60);
			else if(suffix.equals("d")) totalTime+=(rawValue*24*60*60);
		}
		if(this.debugLevel >= 2){
			this.log.info("[LightningCake]totalTime in seconds:"+totalTime);
		}
		// For example, "2m 8s" is 120 + 8 = 128 seconds, which is 2560 ticks.
		return totalTime*20;	//minecraft has 20 ticks in a second
	}
	
	public void accessConfigFile() {	
		this.configFile = new File("plugins/LightningCake", "config.yml");	//grab config file from LightningCake folder

		if (!this.configFile.exists())	{	//check if this file exists
			//we make use of the copy from the jar file
			this.plugin.saveDefaultConfig();
			this.configFile = new File("plugins/LightningCake", "config.yml");	
		}

		this.config = YamlConfiguration.loadConfiguration(this.configFile);	//load the config file
		
		// setup the data members after accessing the file
		this.debugLevel=this.config.getInt("debug_level");
		this.rawCakeAliveTime=this.config.getString("cake_alive_time");
		this.spawnDistance=this.config.getDouble("lc_spawn_distance");
		this.cakeAliveTime=convertCakeAliveTime();
		
		return;
	}
	
	public int getDebugLevel(){
		return this.debugLevel;
	}
	
	public long getCakeAliveTime(){
		return this.cakeAliveTime;
	}
	
	public double getSpawnDistance() {
		return this.spawnDistance;
	}
}
