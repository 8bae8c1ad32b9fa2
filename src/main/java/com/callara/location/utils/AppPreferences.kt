/*
 * Keeps app settings and cached server objects in the default MMKV store, with one set/get pair
 * per key string. Objects are written with encode and read back with decodeParcelable under the
 * same key, so a mismatched key string silently yields the default value instead. Most getters
 * read the store on every call. The ad switch alone is also held in memory: it is loaded once when
 * the object is first used, and setAdSwitch replaces the memory and stored copies together.
 */
package com.callara.location.utils

import com.google.gson.Gson
import com.callara.location.net.bean.app.ConfigAnalyseBean
import com.callara.location.net.bean.login.AccessBean
import com.callara.location.net.bean.remote.AdSwitch
import com.callara.location.net.bean.remote.InterstitialAdConfig
import com.callara.location.net.bean.remote.NoVipUserLimit
import com.callara.location.net.bean.user.UserVipBean
import com.tencent.mmkv.MMKV

object AppPreferences {

    /**
     * Opened when the object is first accessed, so MMKV must already be initialized by then.
     */
    val storage: MMKV = MMKV.defaultMMKV()
    /**
     * Parsed with Gson only when nothing is stored under the AdSwitch key; each ad_id list groups
     * several slot names under one enabled flag and one ad_type.
     */
    const val DEFAULT_AD_SWITCH_JSON =
        """{"ads":[{"ad_id":["Launch_Interstitial"],"ad_type":"interstitial","enabled":true},{"ad_id":["VIP_Interstitial"],"ad_type":"interstitial","enabled":true},{"ad_id":["Home_Interstitial","Place_Interstitial","History_Interstitial","Setting_Interstitial"],"ad_type":"interstitial","enabled":true},{"ad_id":["Create_Interstitial"],"ad_type":"interstitial","enabled":true},{"ad_id":["Join_close_Interstitial","Invite_close_Interstitial","Home_Add_Interstitial","Place_Add_Interstitial"],"ad_type":"interstitial","enabled":true},{"ad_id":["Place_Edit_Interstitial","History_Look_Interstitial"],"ad_type":"interstitial","enabled":true},{"ad_id":["Update_Interstitial"],"ad_type":"interstitial","enabled":true},{"ad_id":["OB_Native_P1","OB_Native_P2","OB_Native_P3","OB_Native_P4"],"ad_type":"native","enabled":true},{"ad_id":["Home_B_Native","Place_B_Native","History_B_Native"],"ad_type":"native","enabled":true},{"ad_id":["Create_B_Native","Join_B_Native","Invite_B_Native"],"ad_type":"native","enabled":true},{"ad_id":["Addplace_B_Native","Name_B_Native","Editplace_B_Native"],"ad_type":"native","enabled":true},{"ad_id":["HistoryD_In_Native"],"ad_type":"native","enabled":true},{"ad_id":["Setting_B_Native"],"ad_type":"native","enabled":true},{"ad_id":["Language_B_Native"],"ad_type":"native","enabled":true}]}"""
    /**
     * The switch last saved by setAdSwitch, else the built-in JSON, in which every listed ad slot
     * is enabled.
     */
    private var adSwitch: AdSwitch = storage.decodeParcelable("AdSwitch", AdSwitch::class.java, null)
        ?: Gson().fromJson(DEFAULT_AD_SWITCH_JSON, AdSwitch::class.java)

    fun setUserVipBean(value: UserVipBean) {
        storage.encode("userVipBean", value)
    }

    fun setUserBean(value: AccessBean?) {
        storage.encode("userBean", value)
    }

    fun getUserBean(): AccessBean? {
        // When nothing has been saved, this returns the placeholder AccessBean with empty strings
        // and both ints set to 1, so callers get a non-null value even though the return type
        // allows null.
        return storage.decodeParcelable("userBean", AccessBean::class.java, AccessBean("", 1, 1, "", "", ""))
    }

    fun setPurchaseTokenRecord(value: PurchaseTokenRecord) {
        storage.encode("PurchaseTokenRecord", value)
    }

    fun getPurchaseTokenRecord(): PurchaseTokenRecord {
        // The !! relies on decodeParcelable returning the supplied default when the key is
        // missing, so an empty PurchaseTokenRecord comes back before any record is saved.
        return storage.decodeParcelable("PurchaseTokenRecord", PurchaseTokenRecord::class.java, PurchaseTokenRecord())!!
    }


    fun getUserVipBean(): UserVipBean {
        // Same pattern as above: an unsaved value yields a UserVipBean whose VipInfo holds an
        // empty string and 0.
        return storage.decodeParcelable("userVipBean", UserVipBean::class.java, UserVipBean(UserVipBean.VipInfo("", 0)))!!
    }

    fun setAdSwitch(value: AdSwitch) {
        // Setting the cached field first means getAdSwitch reflects the new value at once, without
        // re-reading the store.
        adSwitch = value
        storage.encode("AdSwitch", value)
    }

    fun getAdSwitch(): AdSwitch {
        // Served from memory; the stored copy is read only when the object is initialized.
        return adSwitch
    }

    fun setShowQuestion(value: Boolean) {
        storage.encode("isShowQuestion", value)
    }

    fun isShowQuestion(
    ): Boolean {
        // MMKV returns false when the key has never been written.
        return storage.decodeBool("isShowQuestion")
    }

    fun setCustomDeviceUuid(value: String?) {
        storage.encode("customDeviceUUID", value)
    }

    fun getCustomDeviceUuid(
    ): String? {
        // An unsaved ID comes back as an empty string rather than null.
        return storage.decodeString("customDeviceUUID", "")
    }

    fun setAndroidId(value: String?) {
        storage.encode("androidID", value)
    }

    fun getAndroidId(): String? {
        return storage.decodeString("androidID", "")
    }

    fun setGoogleAdId(value: String?) {
        storage.encode("googleAdId", value)
    }

    fun getGoogleAdId(
    ): String? {
        return storage.decodeString("googleAdId", "")
    }
    fun setPhoneNumber(value: String?) {
        storage.encode("phoneNumber", value)
    }

    fun getPhoneNumber(
    ): String? {
        // No default is passed here, so an unsaved number returns null, unlike the ID getters
        // above that return an empty string.
        return storage.decodeString("phoneNumber")
    }

    fun setConfigAnalyseBean(value: ConfigAnalyseBean?) {
        storage.encode("configAnalyseBean", value)
    }

    fun getConfigAnalyseBean(): ConfigAnalyseBean? {
        return storage.decodeParcelable("configAnalyseBean", ConfigAnalyseBean::class.java, ConfigAnalyseBean())
    }

    fun setSelectedCircleId(value: String?) {
        storage.encode("selectedCircleId", value)
    }

    fun getSelectedCircleId(
    ): String? {
        // Like the phone number, this returns null when no circle has been saved.
        return storage.decodeString("selectedCircleId")
    }

    fun setInterstitialAdShowTime(value: Long) {
        storage.encode("interstitialAdShowTime", value)
    }

    fun getInterstitialAdShowTime(
    ): Long {
        // Returns 0L when the value was never set.
        return storage.decodeLong("interstitialAdShowTime", 0L)
    }

    fun setInterstitialAdConfig(value: InterstitialAdConfig) {
        storage.encode("InterstitialAdConfig", value)
    }

    fun getInterstitialAdConfig(): InterstitialAdConfig {
        // The default is given both to decodeParcelable and after the elvis, so a null from the
        // store also yields InterstitialAdConfig(45L, 60L).
        return storage.decodeParcelable(
            "InterstitialAdConfig",
            InterstitialAdConfig::class.java,
            InterstitialAdConfig(45L, 60L)
        ) ?: InterstitialAdConfig(45L, 60L)
    }
    fun setNoVipUserLimit(value: NoVipUserLimit) {
        storage.encode("NoVipUserLimit", value)
    }

    fun getNoVipUserLimit(): NoVipUserLimit {
        // Same double default as the interstitial config: a missing or null stored value gives
        // NoVipUserLimit(2, 3, 3).
        return storage.decodeParcelable(
            "NoVipUserLimit",
            NoVipUserLimit::class.java,
            NoVipUserLimit(2, 3, 3)
        ) ?: NoVipUserLimit(2, 3, 3)
    }



}
