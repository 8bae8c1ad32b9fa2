/*
 * Reads details of installed packages through PackageManager: signing certificates, an MD5
 * fingerprint of the first certificate, the version name, manifest meta-data and whether a package
 * is installed. getSignatureMd5 passes the result of getPackageSignatures to md5Hex. Several
 * lookups return null, an empty string or a fallback value instead of throwing.
 */
package com.callara.location.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object PackageSignatureHelper {
    const val TAG = "AppInfoHelper"

    /**
     * calculate MD5 and convert to hexadecimal string
     */
    fun md5Hex(data: ByteArray?): String {
        // If no MD5 provider exists, the method returns an empty string.
        val digest = try {
            val md = MessageDigest.getInstance("MD5")
            md.digest(data)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
        return try {
            val sb = StringBuilder(digest.size * 2)
            for (b in digest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and values below 0x10 get
                // a leading zero so every byte gives two hex digits; for example 0x0A becomes
                // "0a", not "a".
                val i = b.toInt() and 0xFF
                if (i < 0x10) sb.append('0')
                sb.append(Integer.toHexString(i))
            }
            sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * get the signature of app
     */
    fun getPackageSignatures(context: Context, packageName: String?): Array<Signature>? {
        if (packageName.isNullOrEmpty()) {
            return null
        }

        val packageMgr = context.packageManager
        val packInfo: PackageInfo?
        try {
            // GET_SIGNATURES asks for PackageInfo.signatures to be filled in; an unknown package
            // returns null.
            packInfo = packageMgr.getPackageInfo(
                packageName,  // app package name
                PackageManager.GET_SIGNATURES
            )
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }

        if (packInfo == null) {
            return null
        }


        return packInfo.signatures
    }

    /**
     * get app's signature
     *
     * @return null, if no signature
     */
    fun getSignatureMd5(context: Context, packageName: String?): String? {
        val signatures: Array<Signature>? = getPackageSignatures(context, packageName)
        // Only the first signature is fingerprinted, and a null or empty array gives null.
        return if (signatures != null && signatures.isNotEmpty()) md5Hex(
            signatures[0].toByteArray()
        ) else null
    }

    fun getAdminPackageName(context: Context): String {
        return "location_admin"
    }

    /**
     * get app package version
     */
    fun getVersionName(context: Context, packageName: String?): String? {
        val packageManager = context.packageManager
        // Callers must pass the non-null name of an installed package, otherwise this throws.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName!!, 0)
        return packageInfo.versionName
    }

    /**
     * get meta data
     */
    fun getMetaDataString(context: Context, name: String?): String {
        var appInfo: ApplicationInfo? = null
        try {
            appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // A failed lookup, a missing meta-data bundle or a missing key leaves null here, which
        // leads to the fallback below, as an empty value does.
        var string: String? = appInfo?.metaData?.getString(name)
        if (string == null || string.isEmpty()) {
            string = "location"
        }
        return string
    }

    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return try {
            val packageManager = context.packageManager
            // Any exception, including one from a null name or an unknown package, results in
            // false.
            packageManager.getPackageInfo(packageName!!, 0) != null
        } catch (e: Exception) {
            false
        }
    }
}
