package unnamed;

/**
 * Static methods to detect the run-time platform as well as some classes that may or may
 * not be available on the runtime classpath.
 */
public final class PlatformClasses {

    /**
     * Loaded once when the class is initialized. Null when the class is not on the classpath.
     */
    private static final Class<?> memoryClass = classForName("libcore.io.Memory");

    /**
     * True when running in robolectric tests.
     */
    private static final boolean isRobolectric = classForName("org.robolectric.Robolectric") != null;

    /**
     * Returns the class with the given name, or null if it cannot be loaded.
     */
    public static <T> Class<T> classForName(String name) {
        try {
            // Unchecked cast. The caller's T is not verified against the loaded class.
            return (Class<T>) Class.forName(name);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Returns whether the system is running the Android runtime.
     */
    public static boolean isAndroidRuntime() {
        // Robolectric counts as not Android even when the Memory class loads.
        return memoryClass != null && !isRobolectric;
    }

    /**
     * Returns the Class representing the class libcore.io.Memory
     * in the android runtime, or null if running on another JVM.
     */
    public static Class<?> getMemoryClass() {
        return memoryClass;
    }
}
