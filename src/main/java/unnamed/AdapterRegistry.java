/*
 * Looks up the ClassAdapter registered for a class and reports whether one exists.
 */
package unnamed;

public interface AdapterRegistry {
    ClassAdapter getAdapter(Class<?> cls);

    boolean hasAdapter(Class<?> cls);
}
