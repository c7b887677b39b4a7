// Stand-in for Firebase Authentication (not served by any registry here): the members the app calls.
// Sign-in is not rebuilt: a credential is what the provider's SDK handed the app, and the signed-in
// user's ID token is "firebase:<provider>:<id>" made from it (provider "google", "facebook" or "apple"),
// the form the stand-in backend accepts.
package com.google.firebase.auth

import android.app.Activity
import android.os.Parcelable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import kotlinx.parcelize.Parcelize

/** provider is Firebase's provider id ("google.com"); id is the token or account id it was given. */
@Parcelize
class AuthCredential(val provider: String, val id: String) : Parcelable {
    /** The account's email, where the id stands for one (as the device's Google and Facebook sign-ins hand it). */
    val email get() = id.takeIf { '@' in it }
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential("google.com", idToken ?: accessToken!!)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String) = AuthCredential("facebook.com", accessToken)
}

class OAuthProvider private constructor(val providerId: String) {
    class Builder(private val providerId: String) {
        fun build() = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

class UserInfo(val providerId: String, val email: String? = null, val displayName: String? = null)

class GetTokenResult(val token: String?)

class AuthResult(val user: FirebaseUser?, val credential: AuthCredential?)

class FirebaseUser internal constructor(credential: AuthCredential) {
    private val token = "firebase:" + credential.provider.removeSuffix(".com") + ":" + credential.id
    val providerData: MutableList<UserInfo> = mutableListOf(UserInfo(credential.provider, credential.email))

    /**
     * forceRefresh is ignored and the token never expires, unlike Firebase, which can fetch a
     * fresh ID token.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(token))

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        providerData.add(UserInfo(credential.provider, credential.email))
        return Tasks.forResult(AuthResult(this, credential))
    }

    fun startActivityForLinkWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        linkWithCredential(FirebaseAuth.getInstance().federatedCredential(provider))

    fun unlink(provider: String): Task<AuthResult> {
        providerData.removeAll { it.providerId == provider }
        return Tasks.forResult(AuthResult(this, null))
    }
}

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    /** A provider flow left running by an earlier activity; flows here finish at once, so none is. */
    val pendingAuthResult: Task<AuthResult>? = null

    /** The account a provider's own sign-in page (e.g. Apple's) hands back: one per process here. */
    private val federatedAccount = UUID.randomUUID().toString()

    internal fun federatedCredential(provider: OAuthProvider) = AuthCredential(provider.providerId, federatedAccount)

    /**
     * Completes at once and never fails; Firebase checks the credential with its servers and its
     * task can fail.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        currentUser = FirebaseUser(credential)
        return Tasks.forResult(AuthResult(currentUser, credential))
    }

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        signInWithCredential(federatedCredential(provider))

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance() = shared
    }
}
