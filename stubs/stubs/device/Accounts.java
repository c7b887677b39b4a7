/*
 * Stand-in for what a phone holds beside the app for sign-in: Google Play services' account picker and the
 * Facebook app's login. Not rebuilt: when the app starts Google's sign-in activity or Facebook's login activity,
 * the person names an account (an email) and this hands the app the result that provider would, through the
 * SDKs' own types: for Google a signed-in account whose ID token is the email, for Facebook a login result whose
 * access token is the email (the Firebase Auth stand-in makes them firebase:google:<email> and
 * firebase:facebook:<email>). No email: the person cancels, and the provider's cancel result goes back.
 * The device (stubs.device.Device, its `account` command) and the tests answer with it.
 */
package stubs.device;

import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.List;

public final class Accounts {
    private Accounts() {}

    /** The provider that asks for an account when the app starts this intent ("Google", "Facebook"), else null. */
    public static String provider(Intent intent) {
        String started = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
        if (started.equals(SignInHubActivity.class.getName())) return "Google";
        if (started.equals(FacebookActivity.class.getName())) return "Facebook";
        return null;
    }

    /** What the provider hands back to the app for this started intent: the account of this email, or (null) a cancel. */
    public static ActivityResult answer(Intent intent, String email) {
        return "Google".equals(provider(intent)) ? google(email) : facebook(intent, email);
    }

    /** As Google's sign-in activity ends: the signed-in account, or the status SIGN_IN_CANCELLED (12501). */
    private static ActivityResult google(String email) {
        Intent data = new Intent();
        if (email == null) {
            data.putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
            return new ActivityResult(Activity.RESULT_CANCELED, data);
        }
        // The SDK's own factory of a signed-in account (id, ID token, email, names, photo, expiry in s, obfuscated id, scopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa(email, email, email, null, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, email, new HashSet<>());
        data.putExtra("googleSignInAccount", account);
        return new ActivityResult(Activity.RESULT_OK, data);
    }

    /** As FacebookActivity ends: its login client's result for the request it was started with (a token granting what it asked). */
    private static ActivityResult facebook(Intent intent, String email) {
        LoginClient.Request request = intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        LoginClient.Result result = email == null
                ? LoginClient.Result.createCancelResult(request, "User canceled log in.")
                : LoginClient.Result.createTokenResult(request, new AccessToken(email, request.getApplicationId(), email,
                        request.getPermissions(), List.of(), List.of(), AccessTokenSource.FACEBOOK_APPLICATION_NATIVE, null, null, null));
        return new ActivityResult(email == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, result));
    }
}
