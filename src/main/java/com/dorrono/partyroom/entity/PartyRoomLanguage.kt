/*
 * Holds one language option (id, display name, code) and lets it pass between Android components
 * as a Parcelable. The three strings are written and read back in the same fixed order.
 */
package com.dorrono.partyroom.entity

import android.os.Parcel
import android.os.Parcelable

data class PartyRoomLanguage(var id: String, var languageName: String, var languageCode: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyRoomLanguage> = Creator()
    }

    class Creator : Parcelable.Creator<PartyRoomLanguage> {
        override fun createFromParcel(source: Parcel): PartyRoomLanguage {
            // Reads the strings in the order writeToParcel wrote them; each !! throws if the
            // parcel holds a null at that position.
            return PartyRoomLanguage(source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<PartyRoomLanguage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(languageName)
        dest.writeString(languageCode)
    }
}
