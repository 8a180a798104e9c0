/*
 * Turns chat and sign text into highlighted mentions and alerts as a Bukkit listener. In chat,
 * each "@name" word naming an online player is recoloured light purple, and that player hears a
 * quiet meow. A chat message starting with "!" is recoloured dark red, and every online player
 * hears thunder. Sign lines get the same mention handling. Each feature checks its own permission
 * node, with "tags.*" or operator status accepted instead, and a sender without it gets a red
 * denial while the text passes unchanged.
 */
package org.quatatix.inf;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventException;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class EventListener implements Listener {

	
	@EventHandler
    public void onChat(AsyncPlayerChatEvent e) throws EventException{
		String message = e.getMessage();
		// The "@" test comes first, so "!hey @bob" takes the mention path and never the alert
		// path.
		if(message.contains("@"))
		{
			

			if(e.getPlayer().hasPermission("tags.tag") || e.getPlayer().hasPermission("tags.*") || e.getPlayer().isOp())
			{
				String[] words = message.split(" ");
				for(int k=0;k<words.length;k++)
				{
					if(words[k].startsWith("@"))
					{
						String target = words[k];
						// Stripping every "@" turns "@@bob" into "bob", so the lookup and the
						// replacement use the bare name.
						target = target.replaceAll("@", "");
						Player pt = Bukkit.getPlayer(target);
						if(pt!=null)
						{
							// Swaps the typed tag for the name the server returns for that player,
							// then resets the colour so the rest of the message keeps its default
							// colour.
							message = message.replaceAll("@" + target, ChatColor.LIGHT_PURPLE + "@" + pt.getName() + ChatColor.RESET);
							e.setMessage(message);
							pt.getWorld().playSound(pt.getLocation(), Sound.CAT_MEOW, 0.1f, 0f);
						}
					}
				}
			}
			else
			{
				e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " You do not have permission to use this!!");
			}
			
		}
		else if(message.startsWith("!"))
		{
			if(e.getPlayer().hasPermission("tags.notify") || e.getPlayer().hasPermission("tags.*") || e.getPlayer().isOp())
			{
				e.setMessage(ChatColor.DARK_RED + message);
				
				for(Player p:Bukkit.getOnlinePlayers())
				{
					p.getWorld().playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 1f, 0f);
				}
			}
			else
			{
				e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " You do not have permission to use this!!");
			}
		}
	}
	
	
	@EventHandler
    public void onSign(SignChangeEvent e){
		String[] lines = e.getLines();
		int line = 0;
		
		for(String l:lines)
		{
			// The counter is raised before any check, so line - 1 below is the zero-based index of
			// the current sign line.
			line++;
			if(l.contains("@"))
			{
				if(e.getPlayer().hasPermission("tags.sign") || e.getPlayer().hasPermission("tags.*") || e.getPlayer().isOp())
				{
					String[] words = l.split(" ");
					for(int k=0;k<words.length;k++)
					{
						if(words[k].startsWith("@"))
						{
							String target = words[k];
							target = target.replaceAll("@", "");
							Player pt = Bukkit.getPlayer(target);
							if(pt!=null)
							{
								// Unlike chat, this keeps the name exactly as typed rather than
								// the player's own name.
								l = l.replaceAll("@" + target, ChatColor.LIGHT_PURPLE + "@" + target + ChatColor.RESET);
								e.setLine(line - 1, l);
								pt.getWorld().playSound(pt.getLocation(), Sound.CAT_MEOW, 0.01f, 0f);
							}
						}
					}
				}
				else
				{
					e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + "[Tags]" + ChatColor.RED + " You do not have permission to use this!!");
				}
				
			}
		}
	}
	
}
