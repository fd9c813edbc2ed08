/*
 * Component supplier that also exposes a second supplier through getComponentFactory.
 */
package component;

public interface ComponentFactoryHolder extends GeneratedComponentSupplier<Object> {
  GeneratedComponentSupplier<?> getComponentFactory();
}
