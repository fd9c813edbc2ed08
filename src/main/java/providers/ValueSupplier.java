/*
 * Generic supplier whose single get method returns a value of type T.
 */
package providers;

public interface ValueSupplier<T> {
    T get();
}
