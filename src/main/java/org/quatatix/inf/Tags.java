/*
 * Plugin entry point: enabling it registers the chat and sign listener, and the "tags" command is
 * routed here. A sender needs "tags.menu", "tags.*" or operator status to use any subcommand. With
 * no arguments or "help" it prints usage. "soundall" and "sound" check their own permissions and
 * argument counts before handing off to the static helpers, and "soundlist" prints every Sound
 * constant. For "tags" every path returns true, so Bukkit never shows its usage text; false is
 * returned only for other commands.
 */
package org.quatatix.inf;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Tags extends JavaPlugin {
	
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new EventListener(), this);
	}
	
	public void onDisable(){
		
	}
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	   {
			if(cmd.getName().equalsIgnoreCase("tags"))
			{
			 if(!sender.hasPermission("tags.menu") && !sender.hasPermission("tags.*") && !sender.isOp())
			     {
			    	 sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " You do not have permission to use this!!");
			    	 return true;
			 }
			 // The short-circuit keeps args[0] from being read when no arguments are given.
			 if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
		            sender.sendMessage(ChatColor.GOLD + "Tags by: examplemaker!");
		            sender.sendMessage(ChatColor.BLUE + "---------------------------------------------------");
				    sender.sendMessage(ChatColor.AQUA + "/tags help - Displays this.");
				    sender.sendMessage(ChatColor.AQUA + "/tags soundall <sound> - Plays sound to all players.");
				    sender.sendMessage(ChatColor.AQUA + "/tags sound <player> <sound> - Plays sound to player.");
				    sender.sendMessage(ChatColor.AQUA + "/tags soundlist - Lists availible sounds.");
				    sender.sendMessage(ChatColor.BLUE + "---------------------------------------------------");
				   
				   return true;
				 
			}
			 // On denial the message is sent and control moves on to the later subcommand checks,
			 // which end in a return of true.
			 if(args[0].equalsIgnoreCase("soundall"))
				 if(sender.hasPermission("tags.soundall") || sender.hasPermission("tags.*") || sender.isOp())
			     {
					 if(args.length==1)
					 {
						 sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " Invalid usage! /tags soundall <sound>");
					 }
					 else
					 {
						 Functions.soundAll(args[1],sender);
					 }
			    	 
			    	 return true;
			    	 
				 }
				 else
				 {
			    	 sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " You do not have permission to use this!!");
				 }
			if(args[0].equalsIgnoreCase("sound"))
				 if(sender.hasPermission("tags.sound") || sender.hasPermission("tags.*") || sender.isOp())
			     {
					 // Both short forms, "/tags sound" and "/tags sound bob", get the same usage
					 // message, and args[2] is read only once three arguments exist.
					 if(args.length==1)
					 {
						 sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " Invalid usage! /tags sound <player> <sound>");
					 }
					 else if(args.length==2)
					 {
						 sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " Invalid usage! /tags sound <player> <sound>");
					 }
					 else
					 {
						 Functions.soundPlayer(args[1],args[2],sender);
					 }
			    	 
			    	 return true;
			    	 
				 }
				 else
				 {
			    	 sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " You do not have permission to use this!!");
				 }
			if(args[0].equalsIgnoreCase("soundlist"))
			{
				sender.sendMessage(ChatColor.GOLD + "Tags by: examplemaker!");
		        sender.sendMessage(ChatColor.BLUE + "---------------------------------------------------");
		        sender.sendMessage(ChatColor.AQUA + "Sounds: ");
		        String sounds="";
		        for(Sound s:Sound.values())
		        {
		        	sounds+= ChatColor.GREEN + s.name() + ChatColor.BLUE + ", ";
		        }
		        // Lowercasing shows the names as players may type them. Functions uppercases the
		        // input again before lookup, so "cat_meow" resolves to CAT_MEOW.
		        sender.sendMessage(sounds.toLowerCase());
		        
		        sender.sendMessage(ChatColor.BLUE + "---------------------------------------------------");
		        return true;
			}
			else
			{
				return true;
			}
		}
		else
			{
			return false;
		}

	}
}
