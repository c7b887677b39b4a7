/*
 * Follows the same pattern for the category-children layout: its root is a RecyclerView, so one
 * view serves as both root and list, exposed through getRoot and recyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.aeonmalllogiplus.app.R;

public final class CategoryChildrenBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerView;

  private CategoryChildrenBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public RecyclerView getRoot() {
    return rootView;
  }

  public static CategoryChildrenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view fails at once with a NullPointerException naming rootView; a view of any other
   * type fails at the cast with ClassCastException.
   */
  public static CategoryChildrenBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the list itself.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CategoryChildrenBinding((RecyclerView) rootView, recyclerView);
  }
}
