/*
 * Kotlin shortcuts for Crashlytics: a property giving the shared instance, and inline helpers that
 * fill a fresh CrashKeysBuilder through a lambda and pass its build() result to recordException or
 * setCustomKeys.
 */
package crashlytics

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

val Firebase.crashlytics: FirebaseCrashlytics
	get() = FirebaseCrashlytics.getInstance()

inline fun FirebaseCrashlytics.recordExceptionWith(throwable: Throwable, init: CrashKeysBuilder.() -> Unit) {
	val builder = CrashKeysBuilder()
	builder.init()
	recordException(throwable, builder.build())
}

inline fun FirebaseCrashlytics.setCustomKeysWith(init: CrashKeysBuilder.() -> Unit) {
	val builder = CrashKeysBuilder()
	builder.init()
	setCustomKeys(builder.build())
}
