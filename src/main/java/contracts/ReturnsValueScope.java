/*
 * Scope returned by ContractBuilder.returnsNotNull; it inherits implies and adds no members.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@ExperimentalContracts
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ReturnsValueScope extends ContractScope {
}
