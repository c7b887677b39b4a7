/*
 * Shows a splash layout, then after one second opens MainActivity and finishes itself, passing on
 * any extras the splash was launched with.
 */
package com.dalletor.app.views.splashscreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dalletor.app.MainActivity;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenActivity extends AppCompatActivity {

	// Opens MainActivity with the launch extras and closes the splash screen.
	private static final void openMainActivity(SplashScreenActivity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intent mainIntent = new Intent(activity, MainActivity.class);
	  Bundle extras = activity.getIntent().getExtras();
	  // With no extras, the main intent is started bare; both paths finish the splash so it is
	  // removed from the back stack.
	  if (extras != null) {
	  	mainIntent.putExtras(extras);
	  	activity.startActivity(mainIntent);
	  	activity.finish();
	  	return;
	  }

	  activity.startActivity(mainIntent);
	  activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  this.setContentView(R.layout.splash_screen_fragment);
		// This runs on the main thread 1000 ms after onCreate.
		new Handler(Looper.getMainLooper()).postDelayed(() -> openMainActivity(this), 1000L);
	}
}
