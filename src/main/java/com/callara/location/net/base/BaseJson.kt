/*
 * Wraps a typed Content payload with its status Header as a Serializable data class.
 */
package com.callara.location.net.base

import java.io.Serializable

data class BaseJson<T>(val Header: Header,  val Content: T): Serializable {
}
