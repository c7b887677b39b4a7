/*
 * Holds a login reply with the user's profile and a session token, either of which may be null.
 */
package com.dalletor.app.models.auth

import android.os.Parcelable
import com.dalletor.app.models.ProfileDetailDto
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LoginResultDto(
    val user: ProfileDetailDto?,
    val sessionToken: String?
) : Parcelable
