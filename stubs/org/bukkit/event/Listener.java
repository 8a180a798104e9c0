// Stand-in for the Bukkit API, written from what the plugin and the stand-in server call.
package org.bukkit.event;

public interface Listener {}
