/*
 * Generic supplier whose single get method returns a value of type T.
 */
package valueproviders;

public interface ValueSupplier<T> {
    T get();
}
