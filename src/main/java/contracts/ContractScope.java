/*
 * Scope type from which implies turns a boolean condition into a ConditionalEffect; both returns
 * scope types extend it.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

import org.jetbrains.annotations.NotNull;

@ExperimentalContracts
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ContractScope extends ContractEffect {
    @ExperimentalContracts
    @ContractsDsl
    @NotNull
    ConditionalEffect implies(boolean condition);
}
