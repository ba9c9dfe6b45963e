/*
 * Per-mob settings; MobModule subscribes the getEvent listener only when isEnable holds.
 */
package evnovia.models.interfaces;

import org.bukkit.event.Listener;

public interface MobConfig {
    boolean isEnable();

    Listener getEvent();
}
