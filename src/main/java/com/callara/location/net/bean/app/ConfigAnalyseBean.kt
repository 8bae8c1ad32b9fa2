/*
 * Holds a set of support and legal link values with built-in defaults and passes it through a
 * Parcel. writeToParcel and createFromParcel handle the five fields in the same order. The
 * defaults apply only when the constructor is called without those arguments, since the Parcel
 * path always passes all five read values.
 */
package com.callara.location.net.bean.app

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ConfigAnalyseBean(
    val question_request:String = "https://support.example/index/feedback",
    val privacyPolicy: String = "https://app.example/index/index/privacyPolicy",
    val userAgreement:String = "https://app.example/index/index/userAgreement",
    val feedbackEmail:String? = "feedback@mail.example",
    val question_url:String? = "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=dialog"
) : Parcelable {

    /**
     * The last two fields are nullable, so writeString may write null for them, and the reader
     * keeps that null instead of falling back to the default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question_request)
        parcel.writeString(privacyPolicy)
        parcel.writeString(userAgreement)
        parcel.writeString(feedbackEmail)
        parcel.writeString(question_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigAnalyseBean> {
        override fun createFromParcel(parcel: Parcel): ConfigAnalyseBean {
            // The first three reads use !! because those properties are non-nullable and so were
            // written from non-null values.
            return ConfigAnalyseBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfigAnalyseBean?> {
            return arrayOfNulls(size)
        }
    }


}
