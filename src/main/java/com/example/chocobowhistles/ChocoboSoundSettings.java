/*
 * Keeps two client sound toggles, music and kweh, in static fields that start as on, and persists
 * them to a properties file in the Fabric config directory. load reads that file, or writes the
 * defaults when the file does not exist yet. Each setter stores the new value and at once rewrites
 * the whole file. Every public method synchronizes on the class, so a read, a change or a file
 * round-trip cannot interleave with another thread's call.
 */
package com.example.chocobowhistles;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class ChocoboSoundSettings {
    private static final String FILE_NAME = "chocobowhistles-client.properties";

    private static boolean musicEnabled = true;
    private static boolean kwehEnabled = true;

    private ChocoboSoundSettings() {
    }

    public static synchronized void load() {
        Path path = getPath();
        if (!Files.exists(path)) {
            save();
            return;
        }

        Properties properties = new Properties();
        try (InputStream input = Files.newInputStream(path)) {
            properties.load(input);
            // A missing key falls back to "true", but any stored value other than a
            // case-insensitive "true" parses as false; for example "yes" or "1" turns the setting
            // off.
            musicEnabled = Boolean.parseBoolean(properties.getProperty("music", "true"));
            kwehEnabled = Boolean.parseBoolean(properties.getProperty("kweh", "true"));
        } catch (IOException ignored) {
            // If reading fails, both toggles revert to on, discarding whatever values were held in
            // memory before this load.
            musicEnabled = true;
            kwehEnabled = true;
        }
    }

    public static synchronized void save() {
        Path path = getPath();
        try {
            // The config directory is created first, so the very first save works on a fresh
            // install. Write errors are swallowed, so a setter's in-memory change stays in effect
            // even when the file could not be written.
            Files.createDirectories(path.getParent());
            Properties properties = new Properties();
            properties.setProperty("music", Boolean.toString(musicEnabled));
            properties.setProperty("kweh", Boolean.toString(kwehEnabled));
            try (OutputStream output = Files.newOutputStream(path)) {
                properties.store(output, "Chocobo Whistles client sound settings");
            }
        } catch (IOException ignored) {
        }
    }

    public static synchronized boolean isMusicEnabled() {
        return musicEnabled;
    }

    public static synchronized void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
        save();
    }

    public static synchronized boolean isKwehEnabled() {
        return kwehEnabled;
    }

    public static synchronized void setKwehEnabled(boolean enabled) {
        kwehEnabled = enabled;
        save();
    }

    private static Path getPath() {
        return FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
    }
}
