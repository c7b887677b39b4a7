/*
 * Checks every response that passes through the OkHttp chain for two server status codes. On a
 * match it clears the stored data that the code makes invalid and signals the app through a
 * LiveData event. The response itself is not changed, so the caller still sees the error code.
 */
package com.dalletor.app.utils;

import android.util.Log;

import com.dalletor.app.MainApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ErrorInterceptor implements Interceptor {
    private final AppPreferences prefs;
    private final MainApp app;

    public ErrorInterceptor(AppPreferences prefs, MainApp app) {
        this.prefs = prefs;
        this.app = app;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // Server-specific status codes: 750 = mall unavailable, 900 = invalid session token
        if (response.code() == 750) {
            // The selected mall and the saved mall list are cleared before the event is posted, so
            // observers find both preferences empty.
            prefs.setSelectedMallId(null);
            prefs.setMalls(null);
            // This runs on the OkHttp thread, so the LiveData is updated with postValue.
            app.getMallUnavailableEvent().postValue(Boolean.TRUE);

            Log.e(">> API Error (750)", "Mall is not available");
            Log.i(">> Clearing data", "cleared selected mall & saved malls data");
        }

        if (response.code() == 900) {
            prefs.clearSessionToken();
            app.getSessionExpiredEvent().postValue(Boolean.TRUE);

            Log.e(">> API Error (900)", "invalid session token! token cleared!");
        }

        return response;
    }
}
