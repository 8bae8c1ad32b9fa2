package contracts;

import kotlin.SinceKotlin;

/**
 * Effect returned by {@link ContractBuilder#callsInPlace}.
 */
@kotlin.internal.ContractsDsl @SinceKotlin(version = "1.3") @ExperimentalContract public interface CallsInPlaceEffect extends Effect {
}
