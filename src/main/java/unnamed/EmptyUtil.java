/*
 * Holds a static no-op method that callers can invoke.
 */
package unnamed;

public final class EmptyUtil {
  public static void doNothing() {}
}
