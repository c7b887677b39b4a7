/*
 * Wraps a bottom-sheet layout whose root is itself a RecyclerView, so inflate and bind yield a
 * binding in which rootView and recyclerView are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.aeonmalllogiplus.app.R;

public final class CategoryBottomSheetBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerView;

  private CategoryBottomSheetBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public RecyclerView getRootView() {
    return rootView;
  }

  public static CategoryBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters, but attaching waits for the check below, so bind gets the
    // inflated root and not parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryBottomSheetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the list itself.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CategoryBottomSheetBinding((RecyclerView) rootView, recyclerView);
  }
}
