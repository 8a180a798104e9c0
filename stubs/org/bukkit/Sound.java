// Stand-in for the Bukkit API, written from what the plugin and the stand-in server call.
package org.bukkit;

public enum Sound { CAT_MEOW, AMBIENCE_THUNDER }
