/*
 * Builds a map of string request parameters. Construction fills in device, app and user fields, a
 * random nonce and a timestamp in seconds. Either putSign overload then writes an MD5 digest under
 * the sign key. The no-argument overload hashes the entries present at call time, so parameters
 * added afterward are not covered.
 */
package com.callara.location.net.base

import android.annotation.SuppressLint
import android.os.Build
import app.AppContextHolder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.RomUtils
import com.callara.location.net.respository.UserRepository
import com.callara.location.utils.PackageSignatureHelper
import java.security.NoSuchAlgorithmException
import java.util.Locale

class BodyMap : HashMap<String, String>() {
    private val TAG = "BaseBodyMap"
    /**
     * These properties hold parameter key names, not values; init and both putSign methods use
     * them as map keys.
     */
    var pid: String = "pid"
    var channel: String = "channel"
    var version: String = "version"
    var vercode: String = "vercode"
    var sver: String = "sver"
    var noncestr: String = "noncestr"
    var timestamp: String = "timestamp"
    var ostype: String = "os_type"
    var mobile_model: String = "mobile_model"
    var sign: String = "sign"
    var uuid: String = "uuid"
    var uid: String = "uid"

    /**
     * Signs only apiUrl and paraMap's timestamp: MD5 of their concatenation plus a fixed salt,
     * lowercased and stored in this map rather than paraMap. A missing timestamp is concatenated
     * as "null".
     */
    @SuppressLint("RestrictedApi")
    fun putSign(apiUrl: String, paraMap: BodyMap): String {
        var md5: String
        // If MD5 is unavailable the digest is empty, and an empty sign is still stored.
        md5= try {
            EncryptUtils.encryptMD5ToString(apiUrl + paraMap[timestamp] + "YOUR_SIGN_SALT").lowercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        put(sign, "" + md5)
        return md5
    }

    /**
     * 添加签名
     */
    fun putSign(): String {
        val signedFields: MutableMap<String, String> = LinkedHashMap()
        for ((key, value) in entries) {
            // Skipped so that the signature never covers its own value or the content and keyword
            // fields.
            if (key == "sign" || key == "content" || key == "keyword") continue
            signedFields[key] = value
        }
        // Only non-empty values take part in the signature
        val nonEmptyFields: MutableMap<String, Any> = LinkedHashMap()
        for ((key, value) in signedFields.entries) {
            if (!value.isNullOrEmpty()) {
                nonEmptyFields[key] = value
            }
        }
        // Per-device key: the five characters at indices 3 to 7 of the MD5 of the device id joined
        // with a salt.
        val keyValue = EncryptUtils.encryptMD5ToString(DeviceUtils.getUniqueDeviceId() + "YOUR_KEY_SALT")
            .subSequence(3, 8)
        // Pairs are joined in this map's iteration order, so a=1 and b="" give "a=1", which is
        // hashed as "keyValue=<key>&a=1" and uppercased.
        val signStr = nonEmptyFields.entries.joinToString("&") { "${it.key}=${it.value}" }
        val md5: String
        md5 = try {
            EncryptUtils.encryptMD5ToString("keyValue=$keyValue&$signStr").uppercase(Locale.ROOT)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        put(sign, md5)
        return md5
    }

    /**
     * Runs once at construction, so each instance carries one timestamp and nonce that later
     * signing uses.
     */
    init {
        put("pid", "124")
        put(ostype, "1")
        PackageSignatureHelper.getAdminPackageName(AppContextHolder.context)
        put(channel, "location_admin")
        put(mobile_model, RomUtils.getRomInfo().name)
        put(uuid, DeviceUtils.getUniqueDeviceId())
        put(version, AppUtils.getAppVersionName())
        put(sver, Build.VERSION.RELEASE)
        // 32 characters, each picked at random from lowercase letters and digits.
        put(noncestr, (1..32).map { "abcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString(""))
        // Unix time in whole seconds.
        put(timestamp, (System.currentTimeMillis() / 1000).toString())
        put(uid, UserRepository.getUid())
    }
}
