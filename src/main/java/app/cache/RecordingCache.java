/*
 * The lengths of finished recordings, by recording id, kept in one properties file under the
 * app's cache directory; RecordingController adds each recording it finishes. Made through
 * factory.v(cacheDir), as SayItApp does.
 */
package app.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public final class RecordingCache {
    public static final Factory factory = new Factory();
    public final File file;
    private final Properties durations = new Properties();

    public RecordingCache(File file) {
        this.file = file;
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                durations.load(in);
            } catch (IOException ignored) {
                // An unreadable cache starts empty.
            }
        }
    }

    /** The length of the recording in milliseconds, or null when it is not known. */
    public synchronized Long get(String id) {
        String value = durations.getProperty(id);
        return value == null ? null : Long.valueOf(value);
    }

    public synchronized void put(String id, long durationMs) {
        durations.setProperty(id, Long.toString(durationMs));
        try (FileOutputStream out = new FileOutputStream(file)) {
            durations.store(out, null);
        } catch (IOException ignored) {
            // The cache is rebuilt as recordings finish; a failed write only loses this entry.
        }
    }

    public static final class Factory {
        /** The cache over dir (the app's cache directory). */
        public RecordingCache v(File dir) {
            return new RecordingCache(new File(dir, "recording-durations.properties"));
        }
    }
}
