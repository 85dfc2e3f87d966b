/*
 * Turns a Base64 string holding gzip data back into UTF-8 text, and returns an empty string on any
 * failure.
 */
package com.dorrono.common.utils

import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream

object CompressionUtils {

    /**
     * 对Base64编码的Gzip压缩数据进行解压
     * @param base64String 经过Base64编码的Gzip压缩数据
     * @return 解压后的字符串
     */
    fun decompressGzip(base64String: String): String {
        // Invalid Base64, non-gzip or truncated input throws inside the try, gets printed, and
        // yields an empty string, which looks the same as empty decompressed text.
        return try {
            // 解码Base64字符串到字节数组
            val compressedBytes = Base64.decode(base64String, Base64.DEFAULT)

            // 创建字节数组输入流
            val byteArrayInputStream = ByteArrayInputStream(compressedBytes)

            // 创建GZIP输入流，用于解压数据
            val gzipInputStream = GZIPInputStream(byteArrayInputStream)

            // 创建字节数组输出流，用于存储解压后的数据
            val byteArrayOutputStream = ByteArrayOutputStream()

            // 缓冲区，用于读取数据
            val buffer = ByteArray(1024)
            var len: Int

            // 从GZIP输入流中读取数据，并写入字节数组输出流
            while (gzipInputStream.read(buffer).also { len = it } != -1) {
                // read returns -1 at end of stream; each pass writes only the len bytes actually
                // read, at most 1024.
                byteArrayOutputStream.write(buffer, 0, len)
            }

            // 关闭流
            byteArrayOutputStream.close()
            gzipInputStream.close()
            byteArrayInputStream.close()

            // 将字节数组转换为字符串并返回
            byteArrayOutputStream.toByteArray().toString(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            "" // 发生异常时返回空字符串
        }
    }
}
