package contracts;

import kotlin.SinceKotlin;

/**
 * Effect returned by {@link EffectBuilder#implies}.
 */
@kotlin.internal.ContractsDsl @SinceKotlin(version = "1.3") @ExperimentalContract public interface ConditionalEffect extends Effect {
}
