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

/**
 * Backed by the private file "aeon_app_prefs". The application context keeps no activity alive.
 */
class AppSharedPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("aeon_app_prefs", Context.MODE_PRIVATE)

    var welcomeDisplayed by PreferenceDelegate<Boolean?>()
    var tutorialDisplayed by PreferenceDelegate<Boolean?>()
    var isHomeNoLoggedInBannerShowed by PreferenceDelegate<Boolean?>()
    var sessionToken by PreferenceDelegate<String?>()
    private var deviceUUID by PreferenceDelegate<String?>()
    var language by PreferenceDelegate<String?>()
    var selectedMall by PreferenceDelegate<String?>()
    var installationId by PreferenceDelegate<String?>()
    var serverUrl by PreferenceDelegate<String?>()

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
     * Null when no malls are stored or no slug equals selectedMall.
     */
    fun getSelectedMallDto(): MallDto? {
        return this.getMalls()?.find { m -> m.slug == this.selectedMall }
    }

    /**
     * Null when nothing is stored. Malformed stored JSON makes Moshi throw instead.
     */
    fun getHomeTitles(): List<HomeTitleDto>? {
        val jsonText = prefs.getString("home_title", null)
        if (jsonText != null) {
            return SavedHomeTitleJsonAdapter(moshi).fromJson(jsonText)?.homeTitles
        }
        return null
    }

    /**
     * Null when nothing is stored. Malformed stored JSON makes Moshi throw instead.
     */
    fun getMalls(): List<MallDto>? {
        val malls = prefs.getString("malls", null)
        if (malls !== null) {
            return SavedMallsJsonAdapter(moshi).fromJson(malls)?.malls
        }
        return null
    }

    fun getPrefs() = prefs

    /**
     * Only "km" maps to "kh". Any other value, including null, gives "en".
     */
    fun getLanguageCode() = if (language == "km") "kh" else "en"

    fun setHomeTitles(homeTitles: List<HomeTitleDto>) {
        this.clearHomeTitles()
        val json = SavedHomeTitleJsonAdapter(moshi).toJson(SavedHomeTitle(homeTitles))
        prefs.edit().putString("home_title", json).apply()
    }

    /**
     * Overwrites the whole stored list.
     */
    fun setMalls(malls: List<MallDto>) {
        val json = SavedMallsJsonAdapter(moshi).toJson(SavedMalls(malls))
        prefs.edit().putString("malls", json).apply()
    }

    companion object {
        private var instance: AppSharedPrefs? = null

        /**
         * The first caller's context builds the instance, and later contexts are ignored.
         */
        fun getInstance(context: Context): AppSharedPrefs {
            if (instance == null) {
                instance = AppSharedPrefs(context)
            }
            return instance as AppSharedPrefs
        }
    }
}
