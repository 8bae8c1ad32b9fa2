package contracts;

import kotlin.SinceKotlin;

/**
 * Effect returned by {@link EffectBuilder#implies}.
 */
@kotlin.internal.b_2 @SinceKotlin(version = "1.3") @ExperimentalContract public interface ConditionalEffect extends Effect {
}
