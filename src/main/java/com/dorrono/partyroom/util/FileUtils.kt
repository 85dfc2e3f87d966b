/*
 * Maps a file's extension, case-insensitively, to an image or audio wildcard MIME type, or else to
 * a generic binary type.
 */
package com.dorrono.partyroom.util

import java.io.File

object FileUtils {

    fun getMediaTypeFromFile(file: File): String {
        val extension = getFileExtension(file)
        return when (extension.lowercase()) {
            "jpg", "jpeg", "png" , "gif" -> "image/*"
            "mp3" , "wav" , "aac" -> "audio/*"
            else -> "application/octet-stream"
        }
    }

    private  fun getFileExtension(file: File): String {
        val fileName = file.name
        val dotIndex = fileName.lastIndexOf(".")
        // No dot or a trailing dot gives an empty extension, and so octet-stream; "a.tar.gz" gives
        // "gz".
        return if (dotIndex == -1 || dotIndex == fileName.length - 1) "" else fileName.substring(dotIndex + 1)
    }
}
