/*
 * Adds default query parameters to an H5 URL without replacing any that are already there. It adds
 * reportParams as URL-encoded JSON holding path, then roomType and roomId when they are non-empty.
 * An empty URL, or any exception while rebuilding, returns the input unchanged.
 */
package com.dorrono.common.h5

import android.net.Uri
import com.hjq.gson.factory.GsonFactory
import java.net.URLEncoder
import java.util.HashMap

/**
 * H5 URL 参数拼接工具
 * 只负责拼接 roomId/roomType 和 reportParams
 */
object H5UrlUtil {

    /**
     * 拼接参数到 H5 URL
     */
    @JvmStatic
    fun appendRoomParams(url: String, path: String, roomId: String, roomType: String): String {
        if (url.isEmpty()) return url
        return try {
            val uri = Uri.parse(url)
            val builder = uri.buildUpon()

            // 为 reportParams 补默认值（仅当 URL 中尚无该参数时）
            if (uri.getQueryParameter("reportParams") == null) {
                val m = HashMap<String, String>()
                if (path.isNotEmpty()) m["path"] = path
                var json = GsonFactory.getSingletonGson().toJson(m)
                json = try {
                    URLEncoder.encode(json, "UTF-8")
                } catch (e: Exception) {
                    e.printStackTrace()
                    json
                }
                val q = uri.encodedQuery
                // The JSON is already encoded by URLEncoder, so it goes into the raw query instead
                // of through appendQueryParameter, which would encode it twice; e.g. query a=1
                // with path home gives a=1&reportParams=%7B%22path%22%3A%22home%22%7D, and an
                // empty path gives %7B%7D.
                builder.encodedQuery(if (q.isNullOrEmpty()) "reportParams=$json" else "$q&reportParams=$json")
            }

            // roomType / roomId 仅当 URL 中没有时补默认值
            if (uri.getQueryParameter("roomType") == null && roomType.isNotEmpty()) {
                builder.appendQueryParameter("roomType", roomType)
            }
            if (uri.getQueryParameter("roomId") == null && roomId.isNotEmpty()) {
                builder.appendQueryParameter("roomId", roomId)
            }

            builder.build().toString()
        } catch (e: Exception) {
            url
        }
    }
}
