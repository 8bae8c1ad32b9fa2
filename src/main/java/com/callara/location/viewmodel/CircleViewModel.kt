/*
 * Wraps the circle and zone requests of the location API in a ViewModel whose LiveData fields hold
 * the circles, the selected circle, its members, the zones and a tracked position. Each suspend
 * method builds a BodyMap, signs it, runs the call through requestAsResult and shows the error
 * message as a toast on failure. On success it refetches the affected list. Circle writes end in
 * getMyCircles, which chooses the selected circle and stores its id in AppPreferences, and zone
 * writes end in getZones. The suspend methods assign LiveData.value directly, so they must run in
 * a coroutine on the main thread, while setMembers and selectCircle post and may be called from
 * any thread.
 */
package com.callara.location.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aichatbot.mateai.net.base.requestAsResult
import com.google.gson.JsonElement
import com.callara.location.R
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.base.BodyMap
import com.callara.location.net.base.succeeded
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.bean.location.ZoneList
import com.callara.location.net.bean.mqtt.CompleteMember
import com.callara.location.net.bean.mqtt.PersonLocation
import com.callara.location.net.respository.UserRepository
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.kt.metersToFeet
import com.callara.location.utils.kt.shortToast
import app.network.ApiClient
import app.AppContextHolder

class CircleViewModel: ViewModel() {
    /**
     * Replaced as a whole by getMyCircles. selectCircle searches it, so a selection made before
     * the first load finds nothing and posts null.
     */
    val circles = MutableLiveData<ArrayList<CircleList.Item>>()
    /**
     * Set by getMyCircles and selectCircle. Its id is mirrored in AppPreferences, so the choice
     * survives a refetch of the list.
     */
    val selectedCircle = MutableLiveData<CircleList.Item>()
    val members = MutableLiveData<List<CompleteMember>>()
    /**
     * Holds the zones of whichever circle id getZones was last called with.
     */
    val zones = MutableLiveData<ArrayList<ZoneList.Zone>>()
    val personLocation = MutableLiveData<PersonLocation>()

    suspend fun addCircle(name: String) {
        val body = BodyMap().apply {
            put("name", name)
            // putSign is called last in every body here, after all other fields are put.
            putSign()
        }
        // Only Success triggers a refresh. A result that is neither Success nor Error is ignored
        // without any toast.
        when (val resp = requestAsResult { ApiClient.locatorApi.addCircle(body); }) {
            is ApiResponse.Success -> {
                shortToast(AppContextHolder.context.getString(R.string.circle_created))
                getMyCircles()
            }
            is ApiResponse.Error -> {
                resp.exception.message?.let { shortToast(it) }
            }
            else -> {}
        }
    }

    suspend fun delZone(zoneId: String): ApiResponse<JsonElement> {
        val body = BodyMap().apply {
            put("zone_id", zoneId)
            putSign()
        }

        // The raw response is returned as well as acted on, so the caller can react to the
        // outcome.
        val resp = requestAsResult { ApiClient.locatorApi.deleteZone(body); }
        if (resp.succeeded) {
            // Reloads the zones of the currently selected circle, not of a circle passed in, so
            // this assumes the deleted zone belongs to that circle.
            getZones(
                selectedCircle.value?.id.toString()
            )
        } else if (resp is ApiResponse.Error) {
            resp.exception.message?.let { shortToast(it) }
        }
        return resp
    }

    suspend fun editCircle(circleId: String, field: String, value: String) {
        val body = BodyMap().apply {
            put("circle_id", circleId)
            put("field", field)
            put("value", value)
            putSign()
        }
        when (val resp = requestAsResult { ApiClient.locatorApi.editCircle(body) }) {
            is ApiResponse.Success -> {
                shortToast(AppContextHolder.context.getString(R.string.circle_edited))
                getMyCircles()
            }
            is ApiResponse.Error -> {
                resp.exception.message?.let { shortToast(it) }
            }
            else -> {
                // Unlike the other circle methods, a result that is neither Success nor Error gets
                // a generic failure toast here.
                shortToast(AppContextHolder.context.getString(R.string.circle_edit_failed))
            }
        }
    }

    suspend fun getMyCircles(inviteCode: String = "") {
        val body = BodyMap().apply {
            putSign()
        }
        when (val resp = requestAsResult { ApiClient.locatorApi.getMyCircles(body); }) {
            is ApiResponse.Success -> {
                val list = resp.content.list
                // The list is published before any selection is made, so observers of circles see
                // it even when the method returns early below.
                circles.value = list
                // With no circle left (the last one left or lost) there is nothing to select.
                if (list.isEmpty()) {
                    AppPreferences.setSelectedCircleId("")
                    this.selectedCircle.value = null
                    return
                }

                // The invite code is compared in upper case, so joining with "ab12" matches a
                // circle whose invite_code is "AB12".
                val invitedCircle = list.find { item ->
                    item.invite_code == inviteCode.uppercase()
                }

                // The stored id is compared as a string against each item's id.
                val selectedCircle = list.find { item ->
                    item.id.toString() == AppPreferences.getSelectedCircleId()
                }

                // Priority: the invite match, then the stored selection, then the first circle.
                val myProfile = (invitedCircle ?: selectedCircle ?: list.first()).members.find {
                    it.muid.toString() == UserRepository.getUid()
                }
                // Renames the current user's entry in place. The member object is the same one
                // held in the list just published in circles, so both show the label. Only the
                // chosen circle is relabelled.
                myProfile?.first_name = AppContextHolder.context.getString(R.string.me)

                // Uses the same fallback chain as the assignment below, so the stored id and
                // selectedCircle always name the same circle.
                AppPreferences.setSelectedCircleId((invitedCircle ?: selectedCircle ?: list.first()).id.toString())
                this.selectedCircle.value = invitedCircle ?: selectedCircle ?: list.first()
            }
            is ApiResponse.Error -> {
                resp.exception.message?.let { shortToast(it) }
            }
            else -> {}
        }
    }

    /**
     * A blank zoneId makes this an add, as addZone does. radius is taken in meters and sent
     * through metersToFeet, with 304.0 as the default. members is forwarded as one string, as
     * given.
     */
    suspend fun editZone(circleId: String, cuid: String, aliasName: String, locationName: String, longitude: String, latitude: String, radius: Double = 304.0, zoneId: String = "", members: String = ""): ApiResponse<ZoneList.Zone> {
        val body = BodyMap().apply {
            put("circle_id", circleId)
            put("cuid", cuid)
            put("alias_name", aliasName)
            put("location_name", locationName)
            put("longitude", longitude)
            put("latitude", latitude)
            put("radius", radius.metersToFeet().toString())
            put("zone_id", zoneId)
            put("members", members)
            putSign()
        }
        val resp = requestAsResult { ApiClient.locatorApi.editZone(body) }
        if (resp.succeeded) {
            // Refreshes the circle that was passed in, whereas delZone refreshes the selected
            // circle.
            getZones(circleId)
        } else if (resp is ApiResponse.Error) {
            resp.exception.message?.let { shortToast(it) }
        }
        return resp
    }

    /** A new zone is an edit with no zone id (/api/zone/add), the default radius and no members. */
    suspend fun addZone(circleId: String, cuid: String, aliasName: String, locationName: String, longitude: String, latitude: String) =
        editZone(circleId, cuid, aliasName, locationName, longitude, latitude)

    suspend fun getZones(circleId: String) {
        val body = BodyMap().apply {
            put("circle_id", circleId)
            putSign()
        }
        val resp = requestAsResult { ApiClient.locatorApi.getZones(body); }
        when (resp) {
            is ApiResponse.Success -> {
                // Replaces the whole zone list with the server's list.
                zones.value = resp.content.list
            }
            is ApiResponse.Error -> resp.exception.message?.let { shortToast(it) }
            else -> {}
        }
    }

    suspend fun joinCircle(code: String) {
        val body = BodyMap().apply {
            put("invite_code", code)
            putSign()
        }
        when (val resp = requestAsResult { ApiClient.locatorApi.joinCircle(body); }) {
            is ApiResponse.Success -> {
                shortToast(AppContextHolder.context.getString(R.string.circle_joined))
                // Passing the code makes the newly joined circle the selection, ahead of any
                // stored one.
                getMyCircles(code)
            }
            is ApiResponse.Error -> {
                resp.exception.message?.let { shortToast(it) }
            }
            else -> {}
        }
    }

    suspend fun kickCircle(circleId:String, muid: String) {
        val body = BodyMap().apply {
            put("circle_id", circleId)
            put("muid", muid)
            putSign()
        }
        when (val resp = requestAsResult { ApiClient.locatorApi.kickFromCircle(body); }) {
            is ApiResponse.Success -> {
                shortToast(AppContextHolder.context.getString(R.string.member_removed))
                // The refetch rebuilds every circle, including the member list of the circle that
                // was edited.
                getMyCircles()
            }
            is ApiResponse.Error -> {
                resp.exception.message?.let { shortToast(it) }
            }
            else -> {}
        }
    }

    suspend fun quitCircle(circleId:String,) {
        val body = BodyMap().apply {
            put("circle_id", circleId)
            putSign()
        }
        when (val resp = requestAsResult { ApiClient.locatorApi.quitCircle(body); }) {
            is ApiResponse.Success -> {
                shortToast(AppContextHolder.context.getString(R.string.circle_quit))
                // The refetch drops the quit circle. If no circles remain, getMyCircles clears the
                // stored id and the selection. If the quit circle was selected, its stored id no
                // longer matches, so the selection falls back to the invite match or to the first
                // circle.
                getMyCircles()
            }
            is ApiResponse.Error -> {
                resp.exception.message?.let { shortToast(it) }
            }
            else -> {}
        }
    }

    fun setMembers(completeMembers: List<CompleteMember>) {
        // postValue can be called from any thread. Several posts before the main thread runs
        // deliver only the last one.
        members.postValue(completeMembers)
    }

    fun selectCircle(id: String) {
        // The id is stored even when circles has no matching item. In that case null is posted as
        // the selection.
        AppPreferences.setSelectedCircleId(id)
        val circle = circles.value?.find {
            it.id.toString() == id
        }
        val myProfile = circle?.members?.find {
            it.muid.toString() == UserRepository.getUid()
        }
        // Applies the same relabelling of the current user as getMyCircles does, before the
        // selection is posted.
        myProfile?.first_name = AppContextHolder.context.getString(R.string.me)
        selectedCircle.postValue(circle)
    }

    /** On the main thread: every position reaches the observers (postValue would keep only the last). */
    fun setPersonLocation(person: PersonLocation) {
        personLocation.value = person
    }
}
