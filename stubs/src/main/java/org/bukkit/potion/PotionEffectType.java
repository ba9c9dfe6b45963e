// Stand-in for the Bukkit API: the effects that the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, INVISIBILITY
}
