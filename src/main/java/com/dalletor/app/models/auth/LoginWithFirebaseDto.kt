/*
 * Carries a non-null Firebase auth token that Moshi can serialize and Android can pass through a
 * Parcel.
 */
package com.dalletor.app.models.auth

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LoginWithFirebaseDto(
    val firebaseAuthToken: String
) : Parcelable
