/*
 * Plugin entry point. On enable it loads the configuration once, then gives that same FileHandle
 * to the lightning listener and the lc_spawn executor, so both read identical settings.
 */
package com.github.Sollabex.LightningCake;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class LightningCake extends JavaPlugin {
	
	public static void main(String[] args){}
	
	private Logger log=Logger.getLogger("Minecraft");
	private PluginManager pm;
	private lcCommandExecutor executor;
	private FileHandle fileHandle;

    public void onEnable() {
    	// This is created first because the listener and executor constructors both receive it.
    	this.fileHandle=new FileHandle(this, log);
    	this.pm=getServer().getPluginManager();
        this.pm.registerEvents(new LightningListener(this,this.fileHandle), this);
        this.executor=new lcCommandExecutor(this,this.log,this.fileHandle);
        this.getCommand("lc_spawn").setExecutor(this.executor);	
    }
    
    public void onDisable(){}
}
