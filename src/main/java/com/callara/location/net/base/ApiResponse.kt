/*
 * Models a network call as one of three states: success carrying content, error carrying an
 * ApiException, or loading. toString renders each state as text.
 */
package com.callara.location.net.base

sealed class ApiResponse<out T : Any?> {
    data class Success<out T : Any?> constructor(val content: T) : ApiResponse<T>()
    data class Error constructor(val exception: ApiException) : ApiResponse<Nothing>()
    object Loading : ApiResponse<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${this.content}]"
            is Error -> this.exception.message.toString()
            Loading -> "Loading"
        }
    }
}
