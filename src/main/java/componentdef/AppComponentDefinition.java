/*
 * Hilt component definition marked @DefineComponent and scoped @Singleton, declaring no members.
 */
package componentdef;

import dagger.hilt.DefineComponent;

import javax.inject.Singleton;

@Singleton
@DefineComponent
public interface AppComponentDefinition {}
