package contracts;

import java.lang.annotation.Documented;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

/**
 * Opt-in marker of the contract API.
 */
@Documented
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceKotlin(version = "1.3")
@java.lang.annotation.Retention(RetentionPolicy.CLASS)
public @interface ExperimentalContract {
}
