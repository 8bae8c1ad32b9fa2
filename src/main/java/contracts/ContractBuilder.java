/*
 * Declares the builder through which a contract states its effects: returns and returnsNotNull
 * give builders whose implies yields a ConditionalEffect, and callsInPlace yields a
 * CallsInPlaceEffect for a lambda. DefaultImpls supplies the kind argument when a caller leaves it
 * out.
 */
package contracts;

import kotlin.SinceKotlin;
import kotlin.contracts.InvocationKind;
import kotlin.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Scope for building the effects of a contract.
 */
@kotlin.internal.ContractsDsl @SinceKotlin(version = "1.3") @ExperimentalContract public interface ContractBuilder {
    @kotlin.internal.ContractsDsl @NotNull ReturnsBuilder returns(@Nullable Object value);

    @kotlin.internal.ContractsDsl @NotNull ReturnsNotNullBuilder returnsNotNull();

    @kotlin.internal.ContractsDsl @NotNull ReturnsBuilder returns();

    @kotlin.internal.ContractsDsl @NotNull <R> CallsInPlaceEffect callsInPlace(@NotNull Function<? extends R> lambda, @NotNull InvocationKind kind /* = InvocationKind.UNKNOWN */);

    public static final class DefaultImpls {
        /** Calls {@link ContractBuilder#callsInPlace}, using UNKNOWN as kind when bit 2 of the mask is set. */
        public static CallsInPlaceEffect callsInPlace$default(ContractBuilder builder, Function lambda, InvocationKind kind, int mask, Object handler) {
            // A non-null handler marks a super call, which cannot take default arguments here, so
            // the call fails with UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            } else {
                // Example: mask 2 replaces any passed kind with UNKNOWN, while mask 0 forwards the
                // given kind unchanged.
                if ((mask & 2) != 0) {
                    kind = InvocationKind.UNKNOWN;
                }

                return builder.callsInPlace(lambda, kind);
            }
        }
    }
}
