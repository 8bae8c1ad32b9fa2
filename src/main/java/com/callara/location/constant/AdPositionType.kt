/*
 * Pairs each placement constant with its exact ad_id text. The strings are not derived from the
 * constant names: ADD_PLACE_B_NATIVE carries Addplace_B_Native, and JOIN_CLOSE_INTERSTITIAL
 * carries Join_close_Interstitial with mixed case. Renaming a constant leaves its ad_id unchanged,
 * and only the string ties it to its config entry.
 */
package com.callara.location.constant

/**
 * The app's ad positions. `type` is the position's ad_id in the ad switch config
 * (AppPreferences.DEFAULT_AD_SWITCH_JSON / Remote Config `ad_switch`), which turns it on or off.
 */
enum class AdPositionType(val type: String) {
    LAUNCH_INTERSTITIAL("Launch_Interstitial"),
    VIP_INTERSTITIAL("VIP_Interstitial"),
    SETTING_INTERSTITIAL("Setting_Interstitial"),
    CREATE_INTERSTITIAL("Create_Interstitial"),
    JOIN_CLOSE_INTERSTITIAL("Join_close_Interstitial"),
    INVITE_CLOSE_INTERSTITIAL("Invite_close_Interstitial"),
    HOME_ADD_INTERSTITIAL("Home_Add_Interstitial"),
    PLACE_ADD_INTERSTITIAL("Place_Add_Interstitial"),
    PLACE_EDIT_INTERSTITIAL("Place_Edit_Interstitial"),
    HISTORY_LOOK_INTERSTITIAL("History_Look_Interstitial"),
    /**
     * The four OB_NATIVE positions differ only in their P1 to P4 suffix.
     */
    OB_NATIVE_P1("OB_Native_P1"),
    OB_NATIVE_P2("OB_Native_P2"),
    OB_NATIVE_P3("OB_Native_P3"),
    OB_NATIVE_P4("OB_Native_P4"),
    HOME_B_NATIVE("Home_B_Native"),
    PLACE_B_NATIVE("Place_B_Native"),
    HISTORY_B_NATIVE("History_B_Native"),
    CREATE_B_NATIVE("Create_B_Native"),
    JOIN_B_NATIVE("Join_B_Native"),
    INVITE_B_NATIVE("Invite_B_Native"),
    ADD_PLACE_B_NATIVE("Addplace_B_Native"),
    NAME_B_NATIVE("Name_B_Native"),
    EDIT_PLACE_B_NATIVE("Editplace_B_Native"),
    SETTING_B_NATIVE("Setting_B_Native"),
    LANGUAGE_B_NATIVE("Language_B_Native"),
}
