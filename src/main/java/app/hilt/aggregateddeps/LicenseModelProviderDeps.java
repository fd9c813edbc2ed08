/*
 * Empty marker class whose AggregatedDeps annotation installs the named license model provider
 * entry point into SingletonComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"com.branono.memeshorts.common.util.license.LicenseModelProviderEntryPoint"})
public class LicenseModelProviderDeps {
}
