/*
 * Empty marker naming the ViewModel component so Hilt's processor can discover it.
 */
package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.android.components.ViewModelComponent")
public class ViewModelComponentDefinition {
}
