// Stand-in for the Bukkit API: one plug-in runs, so the owner is not kept.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
    private final Object value;

    public FixedMetadataValue(Plugin owningPlugin, Object value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return this.value == null ? "" : this.value.toString();
    }
}
