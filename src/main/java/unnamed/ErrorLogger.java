package unnamed;

/** Starts the text of a logged error (SecretHasher appends the cause). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
