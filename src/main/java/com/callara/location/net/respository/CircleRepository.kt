/*
 * Wraps the locator API's circle and zone endpoints as suspend calls that each return an
 * ApiResponse. Every function follows one pattern: it fills a fresh BodyMap with its request
 * fields, calls putSign() after the last field is put, then hands the map to requestAsResult,
 * which runs the matching ApiClient.locatorApi call. The object holds no state of its own, and
 * each call builds its own map, so calls share no request data.
 */
package com.callara.location.net.respository

import app.network.ApiClient
import com.aichatbot.mateai.net.base.requestAsResult
import com.google.gson.JsonElement
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.base.BodyMap
import com.callara.location.net.bean.location.AddCircle
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.bean.location.ZoneList

object CircleRepository {
    suspend fun getMyCircles(): ApiResponse<CircleList> =
        BodyMap().apply {
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.getMyCircles(this) }
        }
    suspend fun addCircle(name :String): ApiResponse<AddCircle> =
        BodyMap().apply {
            put("name",name)
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.addCircle(this) }
        }
    suspend fun getZones(circle_id:String?=null): ApiResponse<ZoneList> =
        BodyMap().apply {
            // circle_id is sent only when given, so getZones() with no argument sends a body
            // holding just what putSign adds.
            if(circle_id!=null){
                put("circle_id",circle_id)
            }

            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.getZones(this) }
        }

    /**
     * One field is changed per call: field names the property and value carries its new text, both
     * sent as plain strings.
     */
    suspend fun editCircle(circle_id: String, field:String, value:String): ApiResponse<JsonElement> =
        BodyMap().apply {
            put("circle_id",circle_id)
            put("field",field)
            put("value",value)
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.editCircle(this) }
        }

    /**
     * Every parameter is always put, defaults included, so a call giving only the first six
     * arguments still sends radius "250" and empty strings for uid, zone_id and members.
     */
    suspend fun editZone(circle_id: String,
                         cuid: String,
                         alias:String,
                         locationName:String,
                         longitude:String,
                         latitude:String,
                         radius:String="250",
                         uid:String="",
                         zoneid:String="",
                         members: String=""): ApiResponse<ZoneList.Zone> =
        BodyMap().apply {
            put("circle_id",circle_id)
            put("cuid",cuid)
            put("alias_name",alias)
            put("location_name",locationName)
            put("longitude",longitude)
            put("latitude",latitude)
            put("radius",radius)
            put("uid",uid)
            put("zone_id",zoneid)
            put("members",members)
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.editZone(this) }
        }

    suspend fun delZone(zone_id :String): ApiResponse<JsonElement> =
        BodyMap().apply {
            put("zone_id",zone_id)
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.deleteZone(this) }
        }

    suspend fun joinCircle(invite_code :String): ApiResponse<JsonElement> =
        BodyMap().apply {
            put("invite_code",invite_code)
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.joinCircle(this) }
        }

    /**
     * muid names the member removed from circle_id; both keys are required by the signature.
     */
    suspend fun kickCircle(circle_id :String,muid:String): ApiResponse<JsonElement> =
        BodyMap().apply {
            put("circle_id",circle_id)
            put("muid",muid)
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.kickFromCircle(this) }
        }

    suspend fun quitCircle(circle_id :String): ApiResponse<JsonElement> =
        BodyMap().apply {
            put("circle_id",circle_id)
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.quitCircle(this) }
        }
    /**
     * location defaults to an empty string, which is still put as a key.
     */
    suspend fun triggerZone(scene :String,dataId:String,location:String=""): ApiResponse<JsonElement> =
        BodyMap().apply {
            put("scene",scene)
            // The sender is not a parameter; it is read from UserRepository.getUid() at the moment
            // each request is built.
            put("fromUid", UserRepository.getUid())
            put("dataId",dataId)
            put("location",location)
            putSign()
        }.run {
            requestAsResult { ApiClient.locatorApi.triggerZone(this) }
        }
}
