package com.callara.location.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.AppContextHolder
import com.callara.location.R

/**
 * Hands sharing, mail, rating and the app's system settings over to other apps.
 */
object AppFeedbackHelper {

    /** The app's page on Google Play. */
    val googlePlayStoreLink: String
        get() = "https://play.google.com/store/apps/details?id=${AppContextHolder.context.packageName}"

    /** Opens the system share sheet with the text. */
    fun shareText(context: Context?, text: String) {
        context ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(send, null))
    }

    /** Opens this app's page in the system settings (permissions, notifications). */
    fun openAppSettings(activity: Activity?) {
        activity ?: return
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /** Opens a mail app with a new mail to the address. */
    fun sendEmail(activity: Activity?, email: String, subject: String = "") {
        activity ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply {
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** A mail to the feedback address, its subject naming the app. */
    fun sendFeedback(activity: Activity?, email: String) {
        activity ?: return
        sendEmail(activity, email, activity.getString(R.string.app_name))
    }

    /** Opens the app's page in the Play Store app, or on the web without one. */
    fun rateApp(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayStoreLink)))
        }
    }
}
