/*
 * Zombie listener: each zombie spawn is passed to ZombieFactory to become a random variant, and
 * each zombie death is routed to the variant wrapper rebuilt from the entity, which handles the
 * event.
 */
package evnovia.modules.mobs.zombie;

import evnovia.models.interfaces.MobPlus;
import evnovia.models.interfaces.OnMobHostile;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.Plugin;

public class ZombieEvents implements Listener, OnMobHostile {

    private final ZombieConfig config;
    private final Plugin plugin;

    public ZombieEvents(ZombieConfig config, Plugin plugin) {
        this.config = config;
        this.plugin = plugin;
    }

    @Override
    @EventHandler(priority = EventPriority.LOWEST)
    public void spawn(EntitySpawnEvent event) {
        if (event.getEntityType() != EntityType.ZOMBIE) return;
        // The returned wrapper is not kept; the death handler rebuilds one through
        // ZombieFactory.identifier.
        ZombieFactory.randomBuild((Zombie) event.getEntity(), this.config, plugin);
    }

    @Override
    @EventHandler(priority = EventPriority.LOWEST)
    public void dead(EntityDeathEvent event) {
        if (event.getEntityType() != EntityType.ZOMBIE) return;
        final MobPlus<Zombie> zombiePlus = ZombieFactory.identifier((Zombie) event.getEntity());
        zombiePlus.dead(event);
    }

    @Override
    public void attack(EntityDamageByEntityEvent event) {

    }
}
