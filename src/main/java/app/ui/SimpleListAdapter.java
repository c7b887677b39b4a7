/*
 * Shows an in-memory list in rows inflated from one layout resource and reports row clicks to one
 * listener. setItems replaces the contents of the owned list and redraws everything. Each bind
 * tags the row view with its item, runs the onBindItem hook, then attaches a click listener that
 * passes the tag back to the listener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements basic functionality of [RecyclerView.Adapter] for the app. Items are
 * stored internally and call to [setItems] changes the state.
 *
 * @param <T> Item type
 */
@SuppressWarnings("unused")
public abstract class SimpleListAdapter<T, U> extends RecyclerView.Adapter<SimpleListAdapter.SimpleHolder<T>> {
  /**
   * Created once in the constructor and never replaced; setItems copies new contents into it.
   */
  private final List<T> items;
  private final int layoutRes;
  private final Function1<U, Unit> listener;

  // -------------------------------------------------------------------------------
  // region OVERRIDE_Helpers

  public SimpleListAdapter(int layoutRes, Function1<? super U, Unit> listener) {
    super();
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.layoutRes = layoutRes;
    this.listener = (Function1<U, Unit>) listener;
    items = new ArrayList<>();
  }

  private static void onItemClicked(
      SimpleListAdapter adapter,
      View itemView,
      android.view.View it) {
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    // The listener is declared over U but receives the row's tag, the T item set in
    // onBindViewHolder.
    adapter.listener.invoke(itemView.getTag());
  }

  public final int indexOfItem(T item) {
    // Compares with equals; returns -1 when the item is absent and the first index when it appears
    // more than once.
    return (items).indexOf(item);
  }

  /**
   * Returns the live list, not a copy; changes made through it show in getItemCount, but the
   * adapter is not notified of them.
   */
  protected final List<T> getItems() {
    return items;
  }

  public SimpleHolder<T> createViewHolder(
      LayoutInflater inflater, ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = inflater.inflate(layoutRes, parent, /*attachToRoot*/ false);
    Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(layoutRes, parent, false)");
    return ( new SimpleHolder<T>(view));
  }

  /**
   * Empty hook for subclasses; item may be null if the list holds nulls, since only holder is
   * checked.
   */
  public void onBindItem(SimpleHolder<T> holder, T item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(SimpleHolder<T> holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // position comes from RecyclerView and must lie within 0..getItemCount()-1, otherwise get
    // throws IndexOutOfBoundsException.
    T item = items.get(position);
    holder.itemView.setTag(item);
    onBindItem(holder, item);

    View itemView = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
    attachClickListener(itemView);
  }

  @Override
  public SimpleHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
    return createViewHolder(inflater, parent, viewType);
  }

  // region PUBLIC_API

  /**
   * Replaces the current items with the provided list and notifies the adapter that
   * the whole data set changed.
   */
  public void setItems(List<? extends T> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.items.clear();
    this.items.addAll(items);
    // Reports every row as changed, so all visible rows are rebound without item animations.
    notifyDataSetChanged();
  }

  /**
   * This function can be overridden to attach extra listeners to the view
   */
  public void attachClickListener(View itemView) {
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    SimpleListAdapter<?, ?> this_ = this;
    // Set on every bind, replacing the listener left by an earlier binding of this recycled view.
    itemView.setOnClickListener(it -> onItemClicked(this_, itemView, it));
  }

  // endregion PUBLIC_API

  @SuppressWarnings("unused")
  public static class SimpleHolder<T> extends RecyclerView.ViewHolder {
    public SimpleHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
    }
  }
}
