/*
 * Empty marker naming the singleton component so Hilt's processor discovers it.
 */
package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.components.SingletonComponent")
public class SingletonComponentDefinition {}
