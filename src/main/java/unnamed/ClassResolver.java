/*
 * Declares a lookup from a message class to its message info, and a check of whether a class is
 * supported.
 */
package unnamed;

public interface ClassResolver {
  MessageInfo resolve(Class<?> messageType);
  boolean isSupported(Class<?> messageType);
}
