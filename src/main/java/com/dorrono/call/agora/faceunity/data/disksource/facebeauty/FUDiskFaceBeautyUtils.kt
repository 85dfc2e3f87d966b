package com.dorrono.call.agora.faceunity.data.disksource.facebeauty

import com.blankj.utilcode.util.Utils
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.faceunity.ui.entity.FaceBeautyBean
import com.hjq.gson.factory.GsonFactory
import java.io.File

/**
 * Writes the beauty settings to [FILE_NAME] in the app's files folder as JSON.
 */
object FUDiskFaceBeautyUtils {
    const val FILE_NAME = "face_beauty.json"

    /**
     * Copies the model's values into data (a new snapshot when null) and writes it. A filter that
     * is not in filters is saved as none.
     */
    fun saveFaceBeautyData2File(
        data: FUDiskFaceBeautyData?,
        faceBeauty: FaceBeauty,
        filters: List<FaceBeautyBean>
    ): File {
        val snapshot = data ?: FUDiskFaceBeautyData()
        snapshot.params = LinkedHashMap(faceBeauty.params)
        snapshot.filterName = faceBeauty.filterName?.takeIf { name -> filters.any { it.key == name } }
        snapshot.filterIntensity = faceBeauty.filterIntensity
        val file = File(Utils.getApp().filesDir, FILE_NAME)
        file.writeText(GsonFactory.getSingletonGson().toJson(snapshot))
        return file
    }
}
