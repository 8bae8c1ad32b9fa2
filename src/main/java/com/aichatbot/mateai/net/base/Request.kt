package com.aichatbot.mateai.net.base

import com.callara.location.net.base.ApiException
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.base.BaseJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The status the backend's Header carries on success. */
const val SUCCESS_STATUS = 200

/**
 * Runs one backend call: a reply with the success status becomes Success with its Content, any
 * other status an Error with the Header's message, and a failed call (no connection, bad reply)
 * an Error with the exception's message.
 */
suspend fun <T> requestAsResult(call: suspend () -> BaseJson<T>?): ApiResponse<T> =
    try {
        val json = call() ?: throw IllegalStateException("empty reply")
        if (json.Header.status == SUCCESS_STATUS) ApiResponse.Success(json.Content)
        else ApiResponse.Error(ApiException(json.Header.status, json.Header.msg))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResponse.Error(ApiException(-1, e.message ?: e.toString(), e))
    }

/** The same call as a one-shot flow. */
fun <T> requestAsFlow(call: suspend () -> BaseJson<T>?): Flow<ApiResponse<T>> = flow {
    emit(requestAsResult(call))
}
