/*
 * Holds one address record that a generated Moshi adapter reads from and writes to JSON, and that
 * can be passed between Android components as a Parcelable.
 */
package com.dalletor.app.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AddressDto(
    var id: String?,
    var landmarkNote: String?,
    var latitude: Double?,
    var longitude: Double?,
    var name: String?,
    var phoneNumber: String?,
    var primary: Boolean?,
    var type: String?,
) : Parcelable {
    companion object {
        /**
         * Builds an address where every field defaults to null except id, which defaults to an
         * empty string; any field can be set by name.
         */
        fun createEmpty(
            id: String = "",
            landmarkNote: String? = null,
            latitude: Double? = null,
            longitude: Double? = null,
            name: String? = null,
            phoneNumber: String? = null,
            primary: Boolean? = null,
            type: String? = null,
        ) = AddressDto(id, landmarkNote, latitude, longitude, name, phoneNumber, primary, type)
    }
}
