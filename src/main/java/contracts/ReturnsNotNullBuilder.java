package contracts;

import kotlin.SinceKotlin;

/**
 * Builder returned by {@link ContractBuilder#returnsNotNull}.
 */
@kotlin.internal.ContractsDsl @SinceKotlin(version = "1.3") @ExperimentalContract public interface ReturnsNotNullBuilder extends EffectBuilder {
}
