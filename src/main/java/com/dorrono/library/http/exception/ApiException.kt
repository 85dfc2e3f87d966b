package com.dorrono.library.http.exception

/**
 * A reply whose envelope code is not ErrorStatus.SUCCESS: carries the server's code and message.
 * apiTag names the call that failed, for the error log.
 */
class ApiException(val errorCode: String, message: String?) : RuntimeException(message) {
    var apiTag: String? = null
}
