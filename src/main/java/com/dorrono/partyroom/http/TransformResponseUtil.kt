/*
 * Unwraps an HttpResult: it returns the result on success and otherwise throws ApiException.
 */
package com.dorrono.partyroom.http

import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.exception.ApiException

/**
 * 说明： HttpResult 响应模型的转换
 */

object TransformResponseUtil{
    fun <T> transformData(baseResponse: HttpResult<T>): T {
        // The server's code and message are carried into the exception for callers to handle.
        if (!baseResponse.success()) {
            throw ApiException(
                baseResponse.getCode(),
                baseResponse.getMessage()
            )
        }
        return baseResponse.getResult()
    }
}
