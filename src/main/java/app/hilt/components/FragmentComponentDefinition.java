/*
 * Empty marker naming the Fragment component so Hilt's processor discovers it.
 */
package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.android.components.FragmentComponent")
public class FragmentComponentDefinition {
}
