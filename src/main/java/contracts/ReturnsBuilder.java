package contracts;

import kotlin.SinceKotlin;

/**
 * Builder returned by {@link ContractBuilder#returns}.
 */
@kotlin.internal.ContractsDsl @SinceKotlin(version = "1.3") @ExperimentalContract public interface ReturnsBuilder extends EffectBuilder {
}
