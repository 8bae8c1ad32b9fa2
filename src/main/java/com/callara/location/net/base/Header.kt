/*
 * Status part of a response: a message string and an integer status.
 */
package com.callara.location.net.base

import java.io.Serializable

data class Header(val msg: String, val status: Int ) : Serializable
