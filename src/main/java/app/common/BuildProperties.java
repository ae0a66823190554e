package app.common;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Read-only view of the system build.prop file.
 */
public class BuildProperties {

    /**
     * Filled once in the constructor and never reloaded.
     */
    private final Properties properties;

    private BuildProperties() throws IOException {
        properties = new Properties();
        // Reads build.prop under the system root directory. Properties.load reads it as ISO 8859-1
        // with backslash escapes.
        final FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    /**
     * Create and return a new instance holding the properties of the system build.prop file.
     *
     * @return The instance.
     * @throws IOException If an error occurred loading the properties.
     */
    public static BuildProperties getInstance() throws IOException {
        // Each call reads the file from disk again. Nothing is cached, so callers needing repeated
        // lookups should keep the instance.
        return new BuildProperties();
    }

    /**
     * @param key The key to search for.
     * @return {@code true} if the key is in the build properties.
     */
    public boolean hasKey(final Object key) {
        return properties.containsKey(key);
    }

    /**
     * @param value The value to search for.
     * @return {@code true} if the value is in the build properties.
     */
    public boolean hasValue(final Object value) {
        // The Hashtable behind Properties throws NullPointerException for a null value or key.
        return properties.containsValue(value);
    }

    /**
     * @return A {@link Set} of the build properties entries.
     * @see java.util.Map#entrySet()
     */
    public Set<Map.Entry<Object, Object>> entries() {
        // The returned set is a view backed by the loaded properties, not a snapshot.
        return properties.entrySet();
    }

    /**
     * Get the property value for the given key.
     *
     * @param key The key.
     * @return The value or null if the key does not exist.
     */
    public String getProperty(final String key) {
        // Properties.getProperty also returns null when the stored value is not a String.
        return properties.getProperty(key);
    }

    /**
     * Get the property value for given key, or return defaultValue if the key is not found.
     *
     * @param key          The key.
     * @param defaultValue The default value to use if the key is not found.
     * @return The value, or defaultValue if the key is not found.
     */
    public String getPropertyOrDefault(final String key, final String defaultValue) {
        // defaultValue is used only when the key is absent. A key present with an empty value
        // returns the empty string.
        return properties.getProperty(key, defaultValue);
    }

    /**
     * @return {@code true} if the build properties is empty.
     */
    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /**
     * @return A set with all the keys of the build properties.
     */
    public Set<Object> keys() {
        // Like entries(), this is a live view of the loaded properties.
        return properties.keySet();
    }

    /**
     * @return Returns an enumeration of all the keys of the build properties.
     */
    public Enumeration<Object> keyEnumeration() {
        return properties.keys();
    }

    /**
     * @return The number of build properties entries.
     */
    public int size() {
        return properties.size();
    }

    /**
     * @return A collection of the build properties values.
     */
    public Collection<Object> values() {
        return properties.values();
    }

}
