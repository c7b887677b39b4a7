/*
 * Hosts a navigation graph in one screen. It picks the graph, the target fragment and its bundle
 * from the launching Intent's extras, which are read lazily as ShellActivityArgs. It shows a
 * loading dialog that follows MainApp's loading LiveData, and a confirm dialog whenever the
 * mall-disabled LiveData turns true. The navigateFromBelow extra chooses slide-up or horizontal
 * transitions for both in-graph navigation and activity start and finish. The saved language sets
 * the locale before the base context is attached. The app field is injected during super.onCreate,
 * so getApp must not be called before that.
 */
package com.dalletor.app.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.dalletor.app.MainActivity;
import com.dalletor.app.MainApp;
import com.dalletor.app.utils.AppPreferences;
import com.dalletor.app.views.checkout.CheckoutCheckingFragment;

import java.util.Locale;

import kh.com.aeonmalllogiplus.app.R;

import loading.LoadingDialogFragment;

import dialog.MessageDialog;

import app.ui2.NavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShellActivity extends HiltBaseActivity {
   /**
    * Filled by ShellActivityInjection.injectApp. Read it through getApp, which throws while it is
    * still unset.
    */
   public MainApp app;
   /**
    * The last loading dialog shown. It is kept so that the loading observer can dismiss it and
    * showDialogIfNeeded can avoid stacking a second one.
    */
   private LoadingDialogFragment dialogFragment;
   /**
    * The arguments are parsed from the Intent extras on the first getViewModel call. The supplier
    * throws IllegalStateException when the Intent is null or has no extras, so launching without
    * extras fails inside onCreate.
    */
   private final NavArgsLazy<ShellActivityArgs> viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ShellActivityArgs.class), new Function0<Bundle>() {
      @Override
      public Bundle invoke() {
         Intent intent = ShellActivity.this.getIntent();
         Bundle extras;
         if (intent != null) {
            Activity activity = ShellActivity.this;
            extras = intent.getExtras();
            if (extras == null) {
               throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
            }
         } else {
            extras = null;
         }

         if (extras != null) {
            return extras;
         } else {
            throw new IllegalStateException("Activity " + ShellActivity.this + " has a null Intent");
         }
      }
   });

   /**
    * Static bridge that lets the observer callbacks in onCreate read the private dialogFragment.
    */
   public static final LoadingDialogFragment access$getDialogFragment$p(ShellActivity activity) {
      return activity.dialogFragment;
   }

   /**
    * Static bridge that lets the loading observer call the private showDialogIfNeeded.
    */
   public static final void access$showDialogIfNeeded(ShellActivity activity) {
      activity.showDialogIfNeeded();
   }

   private final ShellActivityArgs getViewModel() {
      return this.viewModel.getValue();
   }

   /**
    * Logs the numeric id of each new destination. The controller and arguments are ignored.
    */
   private static final void logDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      Log.i(">> Shell Destination", String.valueOf(destination.getId()));
   }

   /**
    * If the system says a rationale should be shown, a message dialog explains it and its callback
    * then requests POST_NOTIFICATIONS. Otherwise the permission is requested directly, but only on
    * SDK 31 or higher and only when it is not yet granted (0 is PERMISSION_GRANTED).
    */
   private final void requestNotificationPermission() {
      int permissionState = this.checkSelfPermission("android.permission.POST_NOTIFICATIONS");
      boolean isSupported = true;
      boolean isGranted = permissionState == 0;
      boolean showRationale = this.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
      if (Build.VERSION.SDK_INT < 31) {
         isSupported = false;
      }

      if (showRationale) {
         String message = this.getString(R.string.notification_permission_message);
         MessageDialog.showMessage(message, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               ShellActivity.this.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
               return Unit.INSTANCE;
            }
         }).show(this.getSupportFragmentManager(), MessageDialog.class.getSimpleName());
      } else {
         if (isSupported && !isGranted && !showRationale) {
            this.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
         }
      }
   }

   /**
    * A new LoadingDialogFragment is created only when the stored one is missing or no longer added
    * to a fragment manager. So repeated false loading values show one dialog rather than several.
    * The callback passed to the dialog does nothing.
    */
   private final void showDialogIfNeeded() {
      Fragment current = this.dialogFragment;
      boolean isShown = current != null && current.isAdded();

      if (!isShown) {
         LoadingDialogFragment dialog = new LoadingDialogFragment(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               return Unit.INSTANCE;
            }
         });
         this.dialogFragment = dialog;
         dialog.show(this.getSupportFragmentManager(), LoadingDialogFragment.class.getName());
      }
   }

   /**
    * Called right after startActivity, with the extra read from this activity's own Intent, not
    * the started one. If navigateFromBelow is set (default false), the new screen slides up while
    * the old one stays still. Otherwise a horizontal pair is used.
    */
   private final void applyEnterAnimation() {
      int enterAnim;
      int exitAnim;
      if (this.getIntent().getBooleanExtra("navigateFromBelow", false)) {
         enterAnim = R.anim.slide_in_up;
         exitAnim = R.anim.no_animation;
      } else {
         enterAnim = R.anim.enter_horizontal;
         exitAnim = R.anim.exit_horizontal;
      }

      this.overridePendingTransition(enterAnim, exitAnim);
   }

   /**
    * Called after finish. Here a missing navigateFromBelow extra defaults to true, so an Intent
    * without the extra enters horizontally but exits by sliding down.
    */
   private final void applyExitAnimation() {
      int enterAnim;
      int exitAnim;
      if (this.getIntent().getBooleanExtra("navigateFromBelow", true)) {
         enterAnim = R.anim.no_animation;
         exitAnim = R.anim.slide_out_down;
      } else {
         enterAnim = R.anim.pop_enter_horizontal;
         exitAnim = R.anim.pop_exit_horizontal;
      }

      this.overridePendingTransition(enterAnim, exitAnim);
   }

   /**
    * Clear-top removes the activities above an existing MainActivity in the task. Finishing this
    * shell afterwards also plays its exit animation.
    */
   public final void navigateToMain(int destinationId) {
      Intent intent = new Intent(this, MainActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP
      intent.setFlags(67108864);
      this.startActivity(intent);
      this.finish();
   }

   /**
    * The null return after the throw helper cannot be reached, because that call always throws
    * UninitializedPropertyAccessException naming app.
    */
   public final MainApp getApp() {
      MainApp app = this.app;
      if (app != null) {
         return app;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("app");
         return null;
      }
   }

   /**
    * Runs before onCreate, so every resource resolves in the saved language, with "en" when none
    * is stored. The incoming context is replaced by one built from the changed configuration, and
    * a null context is passed on unchanged.
    */
   @Override
   protected void attachBaseContext(Context context) {
      if (context != null) {
         String language = AppPreferences.Companion.getInstance(context).getLanguage();
         String languageCode = language;
         if (language == null) {
            languageCode = "en";
         }

         Configuration configuration = context.getResources().getConfiguration();
         configuration.setLocale(new Locale(languageCode));
         context = context.createConfigurationContext(configuration);
      }

      super.attachBaseContext(context);
   }

   /**
    * The transition is overridden right after super.finish, so it applies to this closing
    * transition.
    */
   @Override
   public void finish() {
      super.finish();
      this.applyExitAnimation();
   }

   /**
    * Back closes the whole shell instead of popping inside the graph. It is ignored while the
    * primary fragment is CheckoutCheckingFragment. If the host fragment or its primary fragment is
    * missing, nothing happens, because super is never called.
    */
   @Override
   public void onBackPressed() {
      Fragment hostFragment = this.getSupportFragmentManager().findFragmentById(R.id.shell_nav_host_fragment);
      if (hostFragment != null) {
         Fragment current = hostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
         if (current != null) {
            if (current instanceof CheckoutCheckingFragment) {
               Log.i(">> On Shell Back Pressed", "Skip navigate back to checkout - not allowed");
            } else {
               this.finish();
            }
         }

      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Lets the content draw behind the system bars. This is set before the window content is
      // created.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_shell);
      NavController navController = Navigation.findNavController(this, R.id.shell_nav_host_fragment);
      // A graph id of 0 keeps whatever graph the host fragment already has.
      if (this.getViewModel().getGraph() != 0) {
         navController.setGraph(this.getViewModel().getGraph());
      }

      // Navigates to the requested fragment and bundle with animations that match
      // navigateFromBelow, which defaults to horizontal. If navigate throws, for example for a
      // fragment id not in the graph, the error is printed and the controller falls back to the
      // graph's start destination.
      try {
         NavOptions.Builder builder;
         if (!this.getIntent().getBooleanExtra("navigateFromBelow", false)) {
            builder = (new NavOptions.Builder()).setEnterAnim(R.anim.enter_horizontal).setExitAnim(R.anim.exit_horizontal).setPopEnterAnim(R.anim.pop_enter_horizontal).setPopExitAnim(R.anim.pop_exit_horizontal);
         } else {
            builder = (new NavOptions.Builder()).setEnterAnim(R.anim.slide_in_up).setExitAnim(R.anim.no_animation).setPopEnterAnim(R.anim.slide_out_down).setPopExitAnim(R.anim.no_animation);
         }

         NavOptions navOptions = builder.build();
         navController.navigate(this.getViewModel().getFragment(), this.getViewModel().getBundle(), navOptions);
      } catch (Exception e) {
         e.printStackTrace();
         navController.navigate(navController.getGraph().getStartDestinationId());
      }

      navController.addOnDestinationChangedListener((controller, destination, arguments) -> logDestinationChanged(controller, destination, arguments));

      // Shows the loading dialog while the state is false and dismisses it otherwise
      LiveData<Boolean> dialogState = this.getApp().getLoading();
      dialogState.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
         @Override
         public Unit invoke(Object value) {
            Boolean state = (Boolean) value;
            // Only Boolean.FALSE shows the dialog; true or null dismisses the last one if there is
            // one. dialogFragment is not cleared after dismiss, but the isAdded check in
            // showDialogIfNeeded still lets a later false show a new dialog.
            if (Intrinsics.areEqual(state, Boolean.FALSE)) {
               ShellActivity.access$showDialogIfNeeded(ShellActivity.this);
            } else if (ShellActivity.access$getDialogFragment$p(ShellActivity.this) != null) {
               LoadingDialogFragment dialog = ShellActivity.access$getDialogFragment$p(ShellActivity.this);
               dialog.dismiss();
            }

            return Unit.INSTANCE;
         }
      }));

      LiveData<Boolean> errorState = this.getApp().getMallDisabled();
      errorState.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
         @Override
         public Unit invoke(Object value) {
            Boolean isTrue = (Boolean) value;
            // On true, shows an error confirm dialog. Its action opens the main screen and posts
            // false back, which resets the flag so the dialog is not raised again for the same
            // state.
            if (isTrue) {
               String message = ShellActivity.this.getString(R.string.error_disable_message);
               MessageDialog.showConfirm(message, ShellActivity.this.getString(R.string.error), null, null, new Function0<Unit>() {
                  @Override
                  public Unit invoke() {
                     NavigationKt.openMain(ShellActivity.this);
                     ShellActivity.this.getApp().getMallDisabled().postValue(Boolean.FALSE);
                     return Unit.INSTANCE;
                  }
               }).show(ShellActivity.this.getSupportFragmentManager(), MessageDialog.class.getSimpleName());
            }

            return Unit.INSTANCE;
         }
      }));

      // Runs on every creation, including a recreation.
      this.requestNotificationPermission();
   }

   /**
    * Every activity started from here, navigateToMain included, gets the enter transition chosen
    * by this activity's navigateFromBelow extra.
    */
   @Override
   public void startActivity(Intent intent) {
      super.startActivity(intent);
      this.applyEnterAnimation();
   }
}
