/*
 * Binds fragment_category. inflate creates the tree, and bind pulls out the back button, progress
 * bar, TabLayout and ViewPager2 as final fields under a LinearLayout root. The class only holds
 * the views; it links neither the tabs to the pager nor any listener.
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
 * Views of the category screen: back button, one tab per top-level category over its
 * subcategory page, and a progress bar while the categories load.
 */
public final class FragmentCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabCategory,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.tabCategory = tabCategory;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the method returns the layout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back_button, progress_bar, tab_category, view_pager. If two are missing, only the
    // first in this order is reported.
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

      id = R.id.tab_category;
      // TabLayout and ViewPager2 are library classes. A view of another type under these ids makes
      // the assignment throw ClassCastException instead of breaking to the error below.
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((LinearLayout) rootView, backButton, progressBar,
          tabCategory, viewPager);
    }
    // getResourceName gives the full package:type/name, for example ending in id/tab_category when
    // the tabs are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
