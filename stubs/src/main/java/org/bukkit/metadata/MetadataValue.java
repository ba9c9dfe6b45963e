// Stand-in for the Bukkit API: a metadata value of an entity.
package org.bukkit.metadata;

public interface MetadataValue {
    String asString();
}
