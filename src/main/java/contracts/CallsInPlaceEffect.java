/*
 * Marker effect type returned by ContractBuilder.callsInPlace; it extends ContractEffect and adds
 * no members.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@ExperimentalContracts
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface CallsInPlaceEffect extends ContractEffect {
}
