// Stand-in for the Bukkit API: a loaded plug-in; the plug-in calls none of its members.
package org.bukkit.plugin;

public interface Plugin {
}
