/*
 * Empty marker class whose AggregatedDeps annotation installs the nested login view model binding
 * module into ViewModelComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.branono.memeshorts.login.viewmodel.LoginViewModelModule.LoginViewModelBindingModule"})
public class LoginViewModelBindsDeps {
}
