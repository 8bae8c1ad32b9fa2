package app.firebase.ktx

import appcontext.AppContextHolder
import com.google.firebase.FirebaseApp
import app.firebase.ktx.FirebaseInstallations

/**
 * Uses the default FirebaseApp; use getInstallations(app) for any other app.
 */
public inline val AppContextHolder.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()

public fun AppContextHolder.getInstallations(app: FirebaseApp): FirebaseInstallations =
    FirebaseInstallations.getInstance(app)
