/*
 * Stores app settings in one private SharedPreferences file and shares one instance through
 * getInstance. Simple values are delegated properties backed by PreferenceDelegate. The mall list
 * and home titles are kept as Moshi JSON under their own keys and decoded again on every read. The
 * selected mall is found by matching selectedMallId against the slugs in the stored mall list, so
 * both must be saved for getSelectedMall to find it.
 */
package com.dalletor.app.utils

import android.content.Context
import android.content.SharedPreferences
import com.dalletor.app.models.HomeTitleDto
import com.dalletor.app.models.MallDto
import com.dalletor.app.models.others.SavedHomeTitle
import com.dalletor.app.models.others.SavedHomeTitleJsonAdapter
import com.dalletor.app.models.others.SavedMalls
import com.dalletor.app.models.others.SavedMallsJsonAdapter
import app.ui.PreferenceDelegate
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class AppPreferences(context: Context) {
    /**
     * Built from the application context, and the constructor argument is not kept, so the
     * instance does not hold the caller's Activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("aeon_app_prefs", Context.MODE_PRIVATE)

    var welcomeDisplayed by PreferenceDelegate<Boolean?>()
    var tutorialDisplayed by PreferenceDelegate<Boolean?>()
    var isHomeNoLoggedInBannerShowed by PreferenceDelegate<Boolean?>()
    var sessionToken by PreferenceDelegate<String?>()
    private var deviceUUID by PreferenceDelegate<String?>()
    var language by PreferenceDelegate<String?>()
    var selectedMallId by PreferenceDelegate<String?>()
    var installationId by PreferenceDelegate<String?>()
    var apiUrl by PreferenceDelegate<String?>()
    var previousTitle by PreferenceDelegate<String?>()
    var skipTarget by PreferenceDelegate<String?>()
    var lastNotification by PreferenceDelegate<String?>()

    // Other names callers use for the values above. Logged in means a session token is stored.
    val token get() = sessionToken
    val accessToken get() = sessionToken
    val user get() = sessionToken
    val loginInfo get() = sessionToken
    fun getAuthToken() = sessionToken
    val installationId2 get() = installationId
    val selectedMall2 get() = selectedMallId
    /**
     * Null whenever getSelectedMall finds no match.
     */
    val selectedMallName get() = getSelectedMall()?.name
    fun getMallSlug() = selectedMallId
    fun selectMall(id: String?) { selectedMallId = id }
    /**
     * Throws NullPointerException when no stored mall's slug matches selectedMallId.
     */
    fun getMall() = getSelectedMall()!!
    fun getMallList() = malls
    // The one-time flags: welcome = the language chooser, tutorial = the home mall picker,
    // isHomeNoLoggedInBannerShowed = the home non-login banner.
    fun isLanguageViewDismissed() = welcomeDisplayed
    fun setLanguageViewDismissed(value: Boolean?) { welcomeDisplayed = value }
    fun isMallDismissed() = tutorialDisplayed
    fun setMallDismissed(value: Boolean?) { tutorialDisplayed = value }
    fun isNonLogin() = isHomeNoLoggedInBannerShowed
    fun setHideRecentlyViewed(value: Boolean?) { isHomeNoLoggedInBannerShowed = value }

    /**
     * Every JSON read and write builds its adapter from this Moshi instance.
     */
    private var moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private fun clearHomeTitles() {
        prefs.edit().remove("home_title").apply()
    }

    fun clearMalls() {
        prefs.edit().remove("malls").apply()
    }

    fun clearSessionToken() {
        this.sessionToken = null
    }

    /**
     * Null when no malls are stored or no slug equals selectedMallId.
     */
    fun getSelectedMall(): MallDto? {
        // Decodes the whole stored list on each call and returns the first mall whose slug
        // matches.
        return this.malls?.find { m -> m.slug == this.selectedMallId }
    }

    fun getHomeTitles(): List<HomeTitleDto>? {
        val jsonText = prefs.getString("home_title", null)
        if (jsonText != null) {
            // Malformed stored JSON throws from fromJson rather than returning null.
            return SavedHomeTitleJsonAdapter(moshi).fromJson(jsonText)?.homeTitles
        }
        return null
    }

    /**
     * Null when nothing is stored. Malformed stored JSON makes Moshi throw instead.
     * Setting it overwrites the whole stored list; null removes it.
     */
    var malls: List<MallDto>?
        get() {
            val malls = prefs.getString("malls", null)
            if (malls !== null) {
                return SavedMallsJsonAdapter(moshi).fromJson(malls)?.malls
            }
            return null
        }
        set(malls) {
            // Returns Unit from clearMalls, so assigning null removes the key and writes nothing.
            if (malls == null) return clearMalls()
            val json = SavedMallsJsonAdapter(moshi).toJson(SavedMalls(malls))
            // apply() writes to disk in the background, but later reads through prefs in this
            // process already see the new JSON.
            prefs.edit().putString("malls", json).apply()
        }

    fun getPrefs() = prefs

    /**
     * Only "km" maps to "kh"; every other value, including null, gives "en".
     */
    fun getLocalLanguageCode() = if (language == "km") "kh" else "en"

    fun setHomeTitles(homeTitles: List<HomeTitleDto>) {
        // The removal and the put are two separate edits, and the later put leaves the new JSON as
        // the stored value.
        this.clearHomeTitles()
        val json = SavedHomeTitleJsonAdapter(moshi).toJson(SavedHomeTitle(homeTitles))
        prefs.edit().putString("home_title", json).apply()
    }

    companion object {
        private var instance: AppPreferences? = null

        /**
         * The context is only used on the first call; later calls return the same instance
         * whatever context they pass.
         */
        fun getInstance(context: Context): AppPreferences {
            if (instance == null) {
                instance = AppPreferences(context)
            }
            return instance as AppPreferences
        }
    }
}
