/*
 * succeeded needs a Success with non-null content, and successOr returns that content or else the
 * fallback, including when the content is null.
 */
@file:JvmName("ApiResponseKt")

package com.callara.location.net.base

val ApiResponse<*>.succeeded
    get() = this is ApiResponse.Success && this.content != null

inline fun <T> ApiResponse<T>.successOr(fallback: T) = (this as? ApiResponse.Success<T>)?.content ?: fallback
