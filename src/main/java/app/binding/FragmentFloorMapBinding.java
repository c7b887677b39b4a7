/*
 * Binds fragment_floor_map into final fields: the back button, the progress bar, the floor
 * TabLayout and the ViewPager2 below it, all under a LinearLayout root. inflate creates the tree,
 * attaches it only on request and always ends in bind, so both paths share the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Views of the floor map screen: back button, one tab per floor over the floor pages, and a
 * progress bar while the floors load.
 */
public final class FragmentFloorMapBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabFloor;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFloorMapBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabFloor,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.tabFloor = tabFloor;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's root; the explicit addView
    // that follows gives the same attachment.
    View root = inflater.inflate(R.layout.fragment_floor_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloorMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break the variable still names the view that came
    // back null.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_floor;
      // The floor tabs use tab_floor, unlike tab_category on the category screen, while
      // back_button, progress_bar and view_pager reuse the same ids.
      TabLayout tabFloor = ViewBindings.findChildViewById(rootView, id);
      if (tabFloor == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException.
      return new FragmentFloorMapBinding((LinearLayout) rootView, backButton, progressBar,
          tabFloor, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
