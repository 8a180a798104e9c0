/*
 * Static helpers for the sound commands. Each one resolves the sound name case-insensitively
 * against the Sound enum, reports the outcome to the command sender, and plays the sound at volume
 * 1 and pitch 0. An unknown name makes Sound.valueOf throw IllegalArgumentException, and the catch
 * turns that into the same "Invalid tag" reply.
 */
package org.quatatix.inf;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Functions {

	public static void soundAll(String sound, CommandSender sender)
	{
		try
		{
			if(Sound.valueOf(sound.toUpperCase())!=null)
			{
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.GREEN + " Success! Playing " + sound + " to all players!" );
				
				for(Player p:Bukkit.getOnlinePlayers())
				{
					// The sound plays at each player's own location, so every online player hears
					// it in whatever world they are in.
					p.getWorld().playSound(p.getLocation(), Sound.valueOf(sound.toUpperCase()), 1f, 0f);
				}
			}
			else
			{
			sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " Invalid tag! Use /tags soundlist");
			}
		}
		catch(IllegalArgumentException e)
		{
			sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " Invalid tag! Use /tags soundlist");
		}
	}
	
	public static void soundPlayer(String player, String sound, CommandSender sender)
	{
		try
		{
			if(Sound.valueOf(sound.toUpperCase())!=null)
			{
				if(Bukkit.getPlayer(player)!=null)
				{
					Player target = Bukkit.getPlayer(player);
					
					// The colour is set back to green after the display name, because a display
					// name can carry its own colour codes.
					sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.GREEN + " Success! Playing " + sound + " to " + target.getDisplayName() + ChatColor.GREEN + "!" );
					
					target.getWorld().playSound(target.getLocation(), Sound.valueOf(sound.toUpperCase()), 1f, 0f);
				}
				else
				{
					sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " That player is not online!");
				}
			}
			else
			{
			sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " Invalid tag! Use /tags soundlist");
			}
		}
		catch(IllegalArgumentException e)
		{
			sender.sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " Invalid tag! Use /tags soundlist");
		}
	}
}
