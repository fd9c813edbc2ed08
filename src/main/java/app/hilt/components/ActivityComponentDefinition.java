/*
 * Empty marker naming the Activity component so Hilt's processor discovers it.
 */
package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.android.components.ActivityComponent")
public class ActivityComponentDefinition {
}
