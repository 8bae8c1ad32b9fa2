package contracts;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * Scope for building conditional effects of a contract.
 */
@kotlin.internal.ContractsDsl @SinceKotlin(version = "1.3") @ExperimentalContract public interface EffectBuilder extends Effect {
    /**
     * The argument is the condition that holds whenever the preceding returns effect occurs.
     */
    @kotlin.internal.ContractsDsl
    @NotNull @ExperimentalContract public ConditionalEffect implies(boolean value);
}
