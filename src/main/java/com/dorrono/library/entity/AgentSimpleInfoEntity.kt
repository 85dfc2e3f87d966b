/*
 * Holds mutable, nullable agent contact and payment fields. Its Parcelable form carries only a
 * marker int, so an unparcelled instance comes back with every field at its default.
 */
package com.dorrono.library.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class AgentSimpleInfoEntity(): Parcelable {

   var userId:String? = null

   var imgUrl: String? =null

   var imgReviewStatus: Int = 0

   var whatsAppNumber:String? = null

   var teleGram: String? =null

   var supportLanguages: String? = null

   var selectedPaymentMethods: ArrayList<Int>? = null

   override fun describeContents(): Int {
      return 0
   }

   // 只写入一个占位标记，字段本身不参与序列化
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
   }

   companion object{
      @field: JvmField
      val CREATOR = object : Parcelable.Creator<AgentSimpleInfoEntity> {
         override fun createFromParcel(parcel: Parcel): AgentSimpleInfoEntity {
            // Reads the marker int to keep the parcel position aligned, then returns a fresh
            // default instance.
            parcel.readInt()
            return AgentSimpleInfoEntity()
         }

         override fun newArray(size: Int): Array<AgentSimpleInfoEntity?> {
            return arrayOfNulls(size)
         }
      }

   }


}
