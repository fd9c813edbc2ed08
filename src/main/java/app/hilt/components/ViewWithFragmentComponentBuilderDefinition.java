/*
 * Empty marker that names the view-with-fragment component builder class for Hilt aggregation.
 */
package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(builder = "dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder")
public class ViewWithFragmentComponentBuilderDefinition {
}
