/*
 * Empty marker class whose AggregatedDeps annotation installs the nested login view model key set
 * module into ActivityRetainedComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.branono.memeshorts.login.viewmodel.LoginViewModelModule.LoginViewModelKeySetModule"})
public class LoginViewModelKeyDeps {
}
