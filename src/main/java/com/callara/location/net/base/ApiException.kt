package com.callara.location.net.base

/** A failed backend call: the reply's status (-1 when no reply came) and its message. */
class ApiException(val code: Int, override val message: String, cause: Throwable? = null) :
    Exception(message, cause)
