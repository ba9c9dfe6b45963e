package evnovia.models.metadata;

import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MobTypeMetadata extends FixedMetadataValue {

    /**
     * Creates a <code>MetadataValue</code> with a fixed <code>value</code>
     * registered to a <code>owningPlugin</code>.
     *
     * @param owningPlugin the plugin that owns this metadata
     * @param value        the initial value of the metadata
     */
    public MobTypeMetadata(@NotNull Plugin owningPlugin, @Nullable Object value) {
        super(owningPlugin, value);
    }
}
