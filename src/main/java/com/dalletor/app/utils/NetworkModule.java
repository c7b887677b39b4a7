/*
 * Builds the network stack. It creates one OkHttp client with auth and error interceptors, a Moshi
 * instance, and a Retrofit bound to the API base URL. From these it creates the API interfaces and
 * the repositories that wrap them. Each method only builds and returns its object.
 */
package com.dalletor.app.utils;

import android.content.Context;

import com.dalletor.app.MainApp;
import com.dalletor.app.models.network.AuthInterceptor;

import com.squareup.moshi.Moshi;

import app.api.AeonApi;
import app.api.CartApi;
import app.api.ProductApi;
import app.api.TenantApi;
import app.api.VoucherApi;

import app.repo.AeonRepo;
import app.repo.CartRepo;
import app.repo.ProductRepo;
import app.repo.TenantRepo;
import app.repo.VoucherRepo;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import kh.com.aeonmalllogiplus.app.R;

import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class NetworkModule {

    public final OkHttpClient provideOkHttpClient(
        AuthInterceptor authInterceptor,
        AppPreferences prefs,
        MainApp mainApp
    ) {
        Dispatcher dispatcher = new Dispatcher();
        // Limits the dispatcher to one asynchronous call at a time; further enqueued calls wait in
        // its queue.
        dispatcher.setMaxRequests(1);
        // Interceptors run in the order they are added: the auth interceptor sees the request
        // first, and the error interceptor sees the response first on its way back.
        return new OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
			.addInterceptor(authInterceptor)
            .addInterceptor(new ErrorInterceptor(prefs, mainApp))
            .dispatcher(dispatcher)
            .build();
    }

    public final Moshi provideMoshi() {
        // The Kotlin factory lets Moshi build adapters for Kotlin classes by reflection.
        return new Moshi.Builder()
            .add(new KotlinJsonAdapterFactory())
            .build();
    }

	public final Retrofit provideRetrofit(
		Context context,
		AppPreferences prefs, Moshi moshi, OkHttpClient okHttpClient) {
		// A base URL stored in preferences overrides the one in resources. It is read only here,
		// so a later change affects requests only through a new Retrofit.
		String baseUrl = prefs.getApiUrl();
		if (baseUrl == null) {
			baseUrl = context.getString(R.string.api_url);
		}

        return new Retrofit.Builder()
			.baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build();
    }

    public final MainApp provideMainApp(Context context) {
        // Throws ClassCastException unless the given context is the MainApp instance.
        return (MainApp) context;
    }

	public final AuthInterceptor provideAuthInterceptor(AppPreferences prefs, Moshi moshi) {
		return new AuthInterceptor(prefs, moshi);
	}

    public final AeonRepo provideAeonRepository(
        AeonApi api,
        AppPreferences prefs,
        Moshi moshi
    ) {
        return new AeonRepo(api, prefs, moshi);
    }

    public final AeonApi provideAeonApi(Retrofit retrofit) {
        // Retrofit creates the interface's implementation from its annotations at runtime.
        return retrofit.create(AeonApi.class);
    }

	public final AppPreferences provideAppPreferences(Context context) {
		return AppPreferences.Companion.getInstance(context);
	}

    public final ProductApi provideProductApi(Retrofit retrofit) {
        return retrofit.create(ProductApi.class);
    }

    public final ProductRepo provideProductRepository(ProductApi api, AppPreferences prefs, Moshi moshi) {
        return new ProductRepo(api, moshi);
    }

    public final CartRepo provideCartRepository(CartApi api, AppPreferences prefs, Moshi moshi) {
        return new CartRepo(api, moshi);
    }

    public final CartApi provideCartApi(Retrofit retrofit) {
        return retrofit.create(CartApi.class);
    }

    public final TenantApi provideTenantApi(Retrofit retrofit) {
        return retrofit.create(TenantApi.class);
    }

    public final TenantRepo provideTenantRepository(TenantApi api, AppPreferences prefs, Moshi moshi) {
        return new TenantRepo(api, moshi);
    }

    public final VoucherApi provideVoucherApi(Retrofit retrofit)
    {
        return retrofit.create(VoucherApi.class);
    }

    public final VoucherRepo provideVoucherRepository(
        VoucherApi api,
        AppPreferences prefs,
        Moshi moshi
    ) {
        return new VoucherRepo(api, moshi);
    }
}
