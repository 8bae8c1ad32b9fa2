/*
 * Kotlin extension accessors on Firebase that return the FirebaseInstallations instance, either
 * for the default app or for a given FirebaseApp.
 */
package app.firebase.ktx

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations

public inline val Firebase.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()

public fun Firebase.getInstallations(app: FirebaseApp): FirebaseInstallations =
    FirebaseInstallations.getInstance(app)
