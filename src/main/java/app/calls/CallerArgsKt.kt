/*
 * Counts a reflection caller's arguments as its number of parameter types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calls

import kotlin.reflect.jvm.internal.calls.Caller

internal val Caller<*>.argumentCount: Int
    get() = parameterTypes.size
