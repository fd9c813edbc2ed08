/*
 * Keeps service providers and instances keyed by class name, shared through getInstance. resolve
 * tries the provider map first, then the instance map. ServiceHub.addProvider fills the provider
 * map, and ServiceHub's fallback path calls resolve.
 */
package com.ss.android.ugc.aweme.framework.services;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceContainer {
  private Map<String, Provider> providers = new ConcurrentHashMap<>();
  private Map<String, Object> instances = new ConcurrentHashMap<>();
  /*package*/ final Map<String, String> aliases = new ConcurrentHashMap<>();
  /*package*/ final Set<String> enabledNames = Collections.synchronizedSet(new HashSet<>());
  /*package*/ final Set<String> missingNames = Collections.synchronizedSet(new HashSet<>());

  private void putInstance(String name, Object instance) {
    instances.put(name, instance);
  }

  private <T> T markMissing(Class<T> cls) {
    missingNames.add(cls.getName());
    return null;
  }

  public static ServiceContainer getInstance() {
    return ContainerHolder.instance;
  }

  private void putAlias(String service, String name) {
    aliases.put(service, name);
  }

  /**
   * True only when the class name maps to a non-empty alias that has also been passed to enable;
   * an alias that was never enabled gives false.
   */
  public boolean isEnabled(Class<?> cls) {
    String name = aliases.get(cls.getName());
    return !TextUtils.isEmpty(name) && enabledNames.contains(name);
  }

  /**
   * A registered provider wins and is called on each lookup. When neither map has the name, the
   * first miss records it in missingNames and returns null, and later misses return the null map
   * value too.
   */
  @SuppressWarnings("unchecked")
  public <T> T resolve(Class<T> cls) {
    String name = cls.getName();
    Provider provider = providers.get(name);
    if (provider != null) {
      return (T) provider.get();
    }

    Object obj = instances.get(name);
    if (obj == null && !missingNames.contains(name)) {
      return markMissing(cls);
    }

    return (T) obj;
  }

  public void enable(String implementation) {
    if (!TextUtils.isEmpty(implementation)
        && !enabledNames.contains(implementation)) {
      enabledNames.add(implementation);
    }
  }

  public <T> void putProvider(Class<T> cls, Provider<T> provider) {
    providers.put(cls.getName(), provider);
  }

  private static class ContainerHolder {
    private static final ServiceContainer instance = new ServiceContainer();
  }
}
