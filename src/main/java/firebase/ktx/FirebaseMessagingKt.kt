/*
 * Adds a Firebase.messaging property returning the FirebaseMessaging instance, plus a deprecated
 * helper that runs init on a RemoteMessage.Builder addressed to to and then builds the message.
 */
package firebase.ktx

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.Firebase

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()

@Deprecated(
        "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.",
)
inline fun buildRemoteMessage(to: String, init: RemoteMessage.Builder.() -> Unit): RemoteMessage {
    val builder = RemoteMessage.Builder(to)
    builder.init()
    return builder.build()
}
