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
	private static final void openMainActivity(SplashScreenActivity this$0) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intent mainIntent = new Intent(this$0, MainActivity.class);
	  Bundle extras = this$0.getIntent().getExtras();
	  if (extras != null) {
	  	mainIntent.putExtras(extras);
	  	this$0.startActivity(mainIntent);
	  	this$0.finish();
	  	return;
	  }

	  this$0.startActivity(mainIntent);
	  this$0.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  this.setContentView(R.layout.splash_screen_fragment);
		// Waits 1000 ms (one second) on the main thread before moving on; the posted task holds
		// this activity until it runs.
		new Handler(Looper.getMainLooper()).postDelayed(() -> openMainActivity(this), 1000L);
	}
}
