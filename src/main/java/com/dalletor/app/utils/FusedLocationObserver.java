/*
 * Feeds the device position into a LiveData while a lifecycle owner is started. onStart requests
 * updates from the fused location provider and onStop removes them. Each fix arrives in a
 * callback, which stores it as a LatLng and posts it to locationData. Without fine location
 * permission, start does nothing and no value is ever posted.
 */
package com.dalletor.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class FusedLocationObserver implements DefaultLifecycleObserver {
    /**
     * Holds the latest position. It is empty until the first fix and is only updated through
     * postValue.
     */
    private final MutableLiveData<LatLng> locationData = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final FusedLocationProviderClient locationClient;
    private final LocationCallback locationCallback;
    private final Context context;
    /**
     * The last posted fix, written only by the callback.
     */
    private LatLng lastLatLng;
    private final LocationRequest locationRequest;

    public FusedLocationObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        Intrinsics.checkNotNullExpressionValue(client, "getFusedLocationProviderClient(context)");
        this.locationClient = client;
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // A result may have no last location; such results are ignored and the previous
                // value stays.
                Location lastLocation = result.getLastLocation();
                if (lastLocation != null) {
                    lastLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                    // Observers receive each new fix.
                    locationData.postValue(lastLatLng);
                }
            }

        };

        // One request object is built here and reused each time updates start.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(100);
        this.locationRequest = locationRequest;
    }

    private final boolean hasLocationPermission() {
        // Android reports a granted permission as 0, so any other result counts as denied.
        int permission = ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION");
        return permission == 0;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        startLocationUpdates();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        stopLocationUpdates();
    }

    public final MutableLiveData<LatLng> getLocationData() {
        return this.locationData;
    }

    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        if (!hasLocationPermission()) {
            return;
        }
        // Callbacks run on the looper of the calling thread; when called from onStart, that is the
        // main thread.
        locationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.myLooper());
    }

    public final void stopLocationUpdates() {
        // Removal needs the same callback object that was registered, which is why it is kept in a
        // field.
        this.locationClient.removeLocationUpdates(this.locationCallback);
    }
}
