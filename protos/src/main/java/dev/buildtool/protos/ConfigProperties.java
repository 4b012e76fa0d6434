package dev.buildtool.protos;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * A properties file that fills in the defaults it is asked for
 */
public class ConfigProperties {

    private final Path path;
    private final Properties properties = new Properties();

    /**
     * @param path The file, loaded if it exists
     */
    public ConfigProperties(Path path) {
        this.path = path;
        // A missing file leaves the properties empty, and nothing is written until save.
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                properties.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * @return the stored value, or else the default, which is then stored
     */
    public String getProperty(String key, String defaultValue) {
        // containsKey keeps a stored empty value. An absent key with a null default throws
        // NullPointerException, since Properties rejects null values.
        if (!properties.containsKey(key)) {
            properties.setProperty(key, defaultValue);
        }
        return properties.getProperty(key);
    }

    /**
     * Writes the file, making its folder
     */
    public void save() {
        try {
            // A bare file name has no parent, so no folder is made.
            if (path.getParent() != null) {
                Files.createDirectories(path.getParent());
            }
            // The existing file is overwritten in full with the current properties.
            try (Writer writer = Files.newBufferedWriter(path)) {
                properties.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
