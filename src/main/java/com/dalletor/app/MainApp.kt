/*
 * Application class that starts app-wide work at launch and holds state shared across screens.
 * onCreate builds a connectivity LiveData and then starts three independent async jobs: it
 * registers the Firebase installation ID and messaging token with the backend, requests a
 * SafetyNet attestation, and reports a view of the stored mall. The public LiveData events,
 * counters and settings list are shared through this one instance. Coroutines launched here run in
 * a single MainScope that nothing here cancels.
 */
package com.dalletor.app

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dalletor.app.models.InstallationDto
import com.dalletor.app.models.SettingDto
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.utils.ResendTimerObserver
import com.google.android.gms.safetynet.SafetyNet
import com.google.firebase.FirebaseOptions
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import connectivity.ConnectivityLiveData
import dagger.hilt.android.HiltAndroidApp
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.repo.AeonRepo

@HiltAndroidApp
class MainApp : HiltApplicationBase(), CoroutineScope {
    @Inject
    lateinit var repo: AeonRepo

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var prefs: AppPreferences

    /**
     * Assigned in checkConnectivity during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isConnected: MutableLiveData<Boolean>

    /**
     * MainScope pairs a SupervisorJob with the main dispatcher. Launches without an explicit
     * dispatcher therefore run on the main thread, and one failed job does not cancel the others.
     */
    private val _scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = _scope.coroutineContext

    /**
     * App-wide channels that screens observe and post to; each holds no value until something
     * posts.
     */
    val refreshEvent: MutableLiveData<Unit> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val mallUnavailableEvent: MutableLiveData<Boolean> = MutableLiveData()
    val mallDisabled: MutableLiveData<Boolean> = MutableLiveData()
    val mallSelectionEvent: MutableLiveData<Boolean> = MutableLiveData()
    val sessionExpiredEvent: MutableLiveData<Boolean> = MutableLiveData()
    val deleteAccountEvent: MutableLiveData<Unit> = MutableLiveData()
    val cartCount: MutableLiveData<Int> = MutableLiveData()
    val badgeCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts empty; every caller sees this same list.
     */
    val settings: MutableList<SettingDto> = ArrayList()
    /**
     * Built on first access, so the timer exists only once something asks for it.
     */
    val resendTimer: ResendTimerObserver by lazy { ResendTimerObserver() }

    override fun onCreate() {
        // With @HiltAndroidApp, field injection happens inside super.onCreate(), so repo and prefs
        // can be used only after this call.
        super.onCreate()
        // Runs first so that isConnected is assigned before onCreate returns.
        checkConnectivity()
        // This call and the two after it start asynchronous work and return at once; none waits
        // for another.
        fetchInstallationId()
        requestSafetyNetAttestation()
        trackViewMall()
    }

    private fun checkConnectivity() {
        isConnected = ConnectivityLiveData(getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).asLiveData()
    }

    private fun trackViewMall() {
        val mallCode = prefs.selectedMallId
        // Skipped when no mall is stored (null or empty).
        if (!mallCode.isNullOrEmpty()) {
            launch {
                // The preference is read again inside the coroutine, and the !! relies on it still
                // being non-empty as checked above.
                val viewMallResponse = repo.postTrackMallView(prefs.selectedMallId!!)
                // Failure is only logged; there is no retry.
                if (!viewMallResponse.success) {
                    Log.e(">> ChooseMall - PostViewMall Error", viewMallResponse.message ?: "Error posting view mall")
                }
            }
        }
    }

    // Random bytes followed by the timestamp, used as the attestation nonce.
    private fun buildNonce(timeStamp: String): ByteArray? {
        val outputStream = ByteArrayOutputStream()
        try {
            val sha256Length = 24
            val r = ByteArray(sha256Length)
            Random.nextBytes(r)
            outputStream.write(r)
            // The timestamp is written as UTF-8 digits, so a 13-digit millisecond value yields a
            // nonce of 24 + 13 = 37 bytes.
            outputStream.write(timeStamp.toByteArray())
            return outputStream.toByteArray()
        } catch (e: java.io.IOException) {
            // A null return makes requestSafetyNetAttestation skip the attest call.
            return null
        }
    }

    private fun fetchInstallationId() {
        // Two chained Tasks: the messaging token is requested only after the installation ID
        // arrives. A failure or null result at either step ends the chain without logging.
        FirebaseInstallations.getInstance().getId().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val installationId = task.result
                if (installationId != null) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener {
                        if (it.isSuccessful) {
                            val fcmToken = it.result
                            if (fcmToken != null) {
                                saveInstallation(installationId, fcmToken)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun saveInstallation(installationId: String, fcmToken: String) {
        // The backend call is made only while no installation ID is stored in preferences;
        // otherwise this method does nothing.
        if (prefs.installationId.isNullOrEmpty()) {
            val packageManager = packageManager
            val packageName = this@MainApp.packageName
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // versionName may be null, which is why orEmpty is applied below.
            val appVersion = packageInfo.versionName

            // The network call runs on the IO dispatcher instead of the scope's main dispatcher.
            launch(Dispatchers.IO) {
                val installationDto = InstallationDto(
                    registrationToken = fcmToken, appIdentifier = packageName,
                    appName = getString(R.string.app_name), appVersion = appVersion.orEmpty()
                )

                val saveInstallationResponse = repo.saveInstallation(installationId, installationDto)

                // The outcome is only logged in either branch; nothing from the response is kept.
                if (saveInstallationResponse.success) {
                    saveInstallationResponse.data as InstallationDto
                    Log.i(">> SaveInstallation", "saveInstallation success")
                }

                if (!saveInstallationResponse.success) {
                    Log.e(">> SaveInstallation", "saveInstallation error")
                    saveInstallationResponse.message
                }
            }
        }
    }

    private fun requestSafetyNetAttestation() {
        // Reads the Firebase options from the app's resources. If they or their API key are
        // missing, no attestation is requested.
        val fbOptions = FirebaseOptions.fromResource(this)
        if (fbOptions != null) {
            val apiKey = fbOptions.apiKey
            if (apiKey != null) {
                val systemTimeMs = System.currentTimeMillis()
                val nonce = buildNonce(systemTimeMs.toString())
                if(nonce != null) {
                    // Call attest
                    SafetyNet.getClient(this).attest(nonce, apiKey)
                            .addOnSuccessListener { attestationResponse ->
                                val jwsResult = attestationResponse.jwsResult
                                // Only the first 100 characters of the JWS result are logged;
                                // nothing else is done with it here.
                                Log.i(">> SafetyNet result", "success, result: ${jwsResult?.take(100)}.......")
                            }
                            .addOnFailureListener { e ->
                                e.printStackTrace()
                            }
                }
            }
        }
    }
}
