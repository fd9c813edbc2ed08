/*
 * Declares function contracts: the returns calls yield scopes on which implies attaches a boolean
 * condition, and callsInPlace states how often a passed function runs. The nested defaults helper
 * lets a call leave out the invocation kind, filling it in before delegating to the builder's own
 * callsInPlace.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.contracts.InvocationKind;
import kotlin.internal.ContractsDsl;
import kotlin.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ExperimentalContracts
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ContractBuilder {

    public static final class ContractBuilderDefaults {
        /**
         * Resolves an omitted kind argument from the mask, then delegates to callsInPlace on the
         * given builder with the resolved kind.
         */
        public static CallsInPlaceEffect callsInPlace$default(ContractBuilder contractBuilder, Function action, InvocationKind invocationKind, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which is rejected with
            // UnsupportedOperationException before the mask is read.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            // Bit 2 of the mask marks an omitted kind argument.
            if ((mask & 2) != 0) {
                // For example mask 2 or 3 has bit 2 set, so the passed kind is replaced by
                // UNKNOWN; mask 0 or 1 keeps the passed kind.
                invocationKind = InvocationKind.UNKNOWN;
            }
            return contractBuilder.callsInPlace(action, invocationKind);
        }
    }

    @ContractsDsl
    @NotNull
    ReturnsScope returns();

    @ContractsDsl
    @NotNull
    ReturnsScope returns(@Nullable Object value);

    @ContractsDsl
    @NotNull
    ReturnsValueScope returnsNotNull();

    @ContractsDsl
    @NotNull
    <R> CallsInPlaceEffect callsInPlace(@NotNull Function<? extends R> action, @NotNull InvocationKind invocationKind);
}
