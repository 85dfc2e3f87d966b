/*
 * Writes one debug entry for each outgoing request and one for its reply, with the detail rising
 * with the level. It also measures how long the rest of the chain took. A failure is logged as an
 * error and then rethrown.
 */
package com.dorrono.library.http

import com.dorrono.library.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Logs each request and its reply through LogUtils: the line only (BASIC), with headers
 * (HEADERS), or with the bodies as well (BODY, the default). Placed before the encryption
 * interceptor, it sees the plain bodies.
 */
class MyHttpLoggingInterceptor : Interceptor {

    /**
     * Level checks use ordinal comparisons such as level >= HEADERS, so the values must stay in
     * this order.
     */
    enum class Level { NONE, BASIC, HEADERS, BODY }

    /**
     * Volatile, because level() may be called on a different thread from the one that runs
     * intercept.
     */
    @Volatile
    private var currentLevel = Level.BODY

    fun level(level: Level): MyHttpLoggingInterceptor {
        currentLevel = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once, so a single request is logged at one level even if level() changes during the
        // call.
        val level = currentLevel
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        val log = StringBuilder("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) {
            request.headers.forEach { log.append("\n${it.first}: ${it.second}") }
        }
        if (level == Level.BODY) {
            request.body?.let {
                val buffer = Buffer()
                it.writeTo(buffer)
                // readUtf8 decodes the whole request body as text.
                log.append("\n").append(buffer.readUtf8())
            }
        }
        LogUtils.d(log.toString())

        // nanoTime is monotonic, so wall-clock changes cannot distort the elapsed time.
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.e("<-- HTTP FAILED: $e")
            // Rethrown after logging, so callers still receive the original failure.
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        // For example: "<-- 200 OK <url> (35ms)".
        val reply = StringBuilder("<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) {
            response.headers.forEach { reply.append("\n${it.first}: ${it.second}") }
        }
        if (level == Level.BODY) {
            // peekBody copies the body without consuming it, so the response returned below can
            // still be read; with Long.MAX_VALUE the whole body is held in memory.
            reply.append("\n").append(response.peekBody(Long.MAX_VALUE).string())
        }
        LogUtils.d(reply.toString())
        return response
    }
}
