/*
 * Empty marker class whose AggregatedDeps annotation installs the named nested purchase entry
 * point into SingletonComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"com.branono.memeshorts.profile.di.GooglePayServiceImpl.PurchaseEntryPoint"})
public class CommonModelProviderDeps {
}
