// Stand-in for the Bukkit API: dotted paths over nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
    protected final Map<String, Object> root;
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    protected FileConfiguration(Map<String, Object> root) {
        this.root = root;
    }

    /** The stand-in keeps its options itself. */
    public FileConfiguration options() {
        return this;
    }

    /** Whether save also writes the defaults not set. */
    public void copyDefaults(boolean value) {
        this.copyDefaults = value;
    }

    public void addDefault(String path, Object value) {
        this.defaults.put(path, value);
    }

    public Object get(String path) {
        Object node = this.root;
        for (final String key : path.split("\\.")) node = node instanceof Map<?, ?> section ? section.get(key) : null;
        return node != null ? node : this.defaults.get(path);
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        final String[] keys = path.split("\\.");
        Map<String, Object> section = this.root;
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        // A null value is stored here; Bukkit's set removes the path instead.
        section.put(keys[keys.length - 1], value);
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number value ? value.doubleValue() : 0;
    }

    public int getInt(String path) {
        return get(path) instanceof Number value ? value.intValue() : 0;
    }

    public void save(File file) throws IOException {
        if (this.copyDefaults) this.defaults.forEach((path, value) -> set(path, get(path)));
        final File folder = file.getAbsoluteFile().getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot create " + folder);
        write(file);
    }

    protected abstract void write(File file) throws IOException;
}
