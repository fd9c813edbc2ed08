/*
 * Root marker interface that every effect and scope interface in this package extends.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@ExperimentalContracts
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ContractEffect {
}
