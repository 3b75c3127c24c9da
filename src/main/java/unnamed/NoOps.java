/*
 * Offers a static method whose empty body makes calling it have no effect.
 */
package unnamed;

public final class NoOps {
    public static void doNothing() {
    }
}
