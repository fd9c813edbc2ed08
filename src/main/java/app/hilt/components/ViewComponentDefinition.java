/*
 * Empty marker naming the View component so Hilt's processor discovers it.
 */
package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.android.components.ViewComponent")
public class ViewComponentDefinition {
}
