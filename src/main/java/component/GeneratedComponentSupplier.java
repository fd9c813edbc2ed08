/*
 * Generic single-method interface that hands back a component of type T.
 */
package component;

public interface GeneratedComponentSupplier<T> {
  T generatedComponent();
}
