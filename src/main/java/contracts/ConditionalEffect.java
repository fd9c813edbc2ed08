/*
 * Marker effect type returned by ContractScope.implies; it extends ContractEffect and adds no
 * members.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@ExperimentalContracts
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ConditionalEffect extends ContractEffect {
}
