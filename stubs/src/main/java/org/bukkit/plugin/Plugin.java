// Stand-in for the Bukkit API: the plug-in calls none of its members.
package org.bukkit.plugin;

public interface Plugin {
}
