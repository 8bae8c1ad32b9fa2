package contracts;

import kotlin.SinceKotlin;

/**
 * Common interface of the contract effects.
 */
@kotlin.internal.ContractsDsl @SinceKotlin(version = "1.3") @ExperimentalContract public interface Effect {
}
