/*
 * Component supplier that also exposes an untyped entry point object.
 */
package component;

public interface EntryPointComponent extends GeneratedComponentSupplier<Object> {
  Object getEntryPoint();
}
