/*
 * Binds paged items into rows inflated from one layout resource and reports row clicks to a single
 * listener. RecyclerView calls the untyped onCreateViewHolder and onBindViewHolder overrides,
 * which forward to typed overloads. A full bind tags the row view with its item, calls the
 * onBindItem hook, then attaches the click listener; a bind with payloads calls onBindItemPartial
 * instead. The click handler reads the item back from the view tag, so that tag is the state
 * shared between binding and clicks.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements basic functionality of `PagingDataAdapter` for the app with extra features.
 * provides following functionality over regular `PagingDataAdapter`
 * <li/> 1. Allows partial update of bound items
 * <li/> 2. Provides callback with bound item in [onBindItemPartial()]
 * <li/> 3. Simplifies adapter creation with anonymous classes and generics
 *
 * @param <T> Item type
 */
@SuppressWarnings("unused")
public abstract class DiffListAdapter<T, U> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {
  private final int layoutRes;
  /**
   * Receives the clicked row's tag, which is the T item set during binding, although its parameter
   * type is U.
   */
  private final Function1<U, Unit> listener;

  // -------------------------------------------------------------------------------
  // region OVERRIDE_Helpers

  public DiffListAdapter(
      int layoutRes, Function1<? super U, Unit> listener, DiffCallback<T> diffCallback) {
    super(diffCallback);
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
    this.layoutRes = layoutRes;
    this.listener = (Function1<U, Unit>) listener;
  }


  /**
   * Reads the item at click time rather than capturing it, so a recycled view reports whichever
   * item it was last bound to.
   */
  private static void onItemClicked(
      DiffListAdapter adapter,
      View itemView,
      android.view.View it) {
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    adapter.listener.invoke(itemView.getTag());
  }

  public ItemHolder<T> createViewHolder(
      LayoutInflater inflater, ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated against parent so the root gets its layout params, but not attached, because
    // RecyclerView adds the view itself.
    View view = inflater.inflate(layoutRes, parent, /*attachToRoot*/ false);
    Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(layoutRes, parent, false)");
    return ( new ItemHolder<T>(view));
  }

  /**
   * Empty hook for subclasses; it runs after the tag is set, so itemView.getTag() already returns
   * item here.
   */
  public void onBindItem(ItemHolder<T> holder, T item) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
  }

  public void onBindItemPartial(ItemHolder<T> holder, T item, List<?> payload) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(payload, "payload");
  }

  public void onBindViewHolder(DiffListAdapter.ItemHolder<T> holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // getItem returns null for a placeholder not loaded yet; such rows are left unbound and have
    // their previous tag and listener cleared.
    T item = (T) getItem(position);
    if (item == null) {
      holder.itemView.setTag(null);
      holder.itemView.setOnClickListener(null);
      return;
    }
    holder.itemView.setTag(item);
    this.onBindItem(holder, item);

    android.view.View itemView = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
    // Runs on every bind, so any listener from an earlier binding of this recycled view is
    // replaced.
    attachClickListener(itemView);
  }


  public void onBindViewHolder(
      DiffListAdapter.ItemHolder<T> holder,
      int position,
      List<?> payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // An empty payload list means a full rebind: the adapter's default forwards to
    // onBindViewHolder(holder, position), which this class routes to the typed full-bind overload.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, (List)payloads);
    } else {
      T item = (T) getItem(position);
      // A placeholder reached with a payload returns here without changing the view's tag or
      // listener.
      if (item == null) return;
      holder.itemView.setTag(item);
      onBindItemPartial(holder, item, payloads);

      android.view.View itemView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      attachClickListener(itemView);
    }
  }

  // Untyped entry points from the adapter, forwarding to the typed overloads
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only produces holders through createViewHolder,
    // which returns ItemHolder.
    onBindViewHolder((ItemHolder)holder, position);
  }

  @Override
  public void onBindViewHolder(
      RecyclerView.ViewHolder holder, int position, List payloads) {
    onBindViewHolder((ItemHolder)holder, position, (List)payloads);
  }

  @Override
  public ItemHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
    return createViewHolder(inflater, parent, viewType);
  }

  // region PUBLIC_API

  /**
   * This function can be overridden to attach extra listeners to the view
   */
  public void attachClickListener(View itemView) {
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    DiffListAdapter<?, ?> this_ = this;
    // The lambda captures this adapter and the view, so a click goes to this adapter's listener
    // with the view's tag at the moment of the click.
    itemView.setOnClickListener(it -> onItemClicked(this_, itemView, it));
  }

  // endregion PUBLIC_API

  @SuppressWarnings("unused")
  public static class ItemHolder<T> extends RecyclerView.ViewHolder {
    public
    ItemHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
    }
  }

  /**
   * Adapts two comparison functions to DiffUtil.ItemCallback: sameItem decides whether old and new
   * entries are the same item, for example by id, and sameContents whether that item's shown data
   * is unchanged; the second is consulted only when the first returns true.
   */
  public static final class DiffCallback<T>
      extends DiffUtil.ItemCallback<T> {
    private final Function2<T, T, Boolean> sameItemCheck;
    private final Function2<T, T, Boolean> sameContentsCheck;

    public DiffCallback(Function2<? super T, ? super T, Boolean> sameItem, Function2<? super T, ? super T,  Boolean> sameContents) {
      super();
      Intrinsics.checkNotNullParameter(sameItem, "sameItem");
      Intrinsics.checkNotNullParameter(sameContents, "sameContents");
      this.sameItemCheck = (Function2<T, T, Boolean>) sameItem;
      this.sameContentsCheck = (Function2<T, T, Boolean>) sameContents;
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
      return sameItemCheck.invoke(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
      return sameContentsCheck.invoke(oldItem, newItem);
    }
  }
}
