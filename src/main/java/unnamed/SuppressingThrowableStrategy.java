/*
 * A ThrowableStrategy that forwards to the JDK: addSuppressed attaches the second throwable to the
 * first, and printStackTrace prints the first to standard error.
 */
package unnamed;

public final class SuppressingThrowableStrategy extends ThrowableStrategy {

    @Override
    public final void addSuppressed(Throwable caught, Throwable suppressed) {
        caught.addSuppressed(suppressed);
    }

    @Override
    public final void printStackTrace(Throwable caught) {
        caught.printStackTrace();
    }

}
