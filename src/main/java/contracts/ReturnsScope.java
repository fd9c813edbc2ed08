/*
 * Scope returned by the two returns calls of ContractBuilder; it adds no members.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@ExperimentalContracts
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ReturnsScope extends ContractScope {
}
