/*
 * Checks that generated build constants and resource ids agree with the files under src/main,
 * reading them by paths relative to the working directory, so the tests expect to run from the
 * module root.
 */
package ru.ixtania.loyalty.banzay;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void manifestNamesBuildConfig() throws Exception {
        String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
        assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
        assertTrue(manifest.contains("android:versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
        assertTrue(manifest.contains("android:versionName=\"" + BuildConfig.VERSION_NAME + "\""));
    }

    @Test
    public void everyIdInRResolves() throws Exception {
        // Dots become underscores so that resource names with dots match their R field names,
        // which use underscores.
        String values = Files.readString(Path.of("src/main/res/values/values.xml")).replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String kind = type.getSimpleName();
            for (Field field : type.getFields()) {
                String name = kind + "/" + field.getName();
                // For a field icon in class drawable, this looks for drawable/icon.png,
                // drawable/icon.xml or a drawable element named icon.
                boolean held = new File("src/main/res/" + name + ".png").exists()
                        || new File("src/main/res/" + name + ".xml").exists()
                        || values.contains("<" + kind + " name=\"" + field.getName() + "\"");
                assertTrue(name, held);
            }
        }
    }
}
