// Stand-in for the Bukkit API: keeps what the player receives for the console.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity {
    private final List<String> received = new ArrayList<>();

    public Player(Location location) {
        super(EntityType.PLAYER, location, 20.0, 0.1);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        this.received.add("hears " + sound);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        this.received.add("gets " + effect.getType() + " " + effect.getDuration() + " ticks");
        return super.addPotionEffect(effect);
    }

    /** What the player received and the console has not printed yet. */
    public List<String> getReceived() {
        return this.received;
    }
}
