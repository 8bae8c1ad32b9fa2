/*
 * Declares a function type with an arity whose invoke accepts any number of untyped arguments.
 */
package app.functions

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    override val arity: Int

    operator fun invoke(vararg args: Any?): R
}
