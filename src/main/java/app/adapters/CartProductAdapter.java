/*
 * Binds cart rows into a list built on SimpleListAdapter: product name and image, upper-cased
 * variant text, sale and list price, a stock notice and a quantity stepper. Taps are reported
 * through four callbacks given to the constructor. The adapter owns a set of checked cart items:
 * full binds and the Boolean-payload path of onBindViewHolder read it by id to set each checkbox,
 * while checkbox taps, selectAllInStock, setSelectedItems and clearSelection change it. Plus and
 * minus taps run increaseQty or decreaseQty, which keep a per-row counter at most stock on plus
 * and at least 1 on minus. They refresh the row's controls and write the count into the cart item
 * and into any checked entry with the same id before calling the quantity callback.
 */
package app.adapters;

import android.graphics.Paint;

import android.graphics.Color;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalletor.app.models.CartItemDto;
import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.ProductAttributeDto;
import com.dalletor.app.models.ProductDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

import app.binding.CartItemBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;
import app.ui2.PriceFormatter;

public final class CartProductAdapter extends SimpleListAdapter<CartItemDto, CartItemDto> {
    /**
     * Receives the row's product from name, image and disabled-overlay taps.
     */
    private final Function1<ProductDto, Unit> viewProductAction;
    /**
     * Receives the tapped item and the checkbox state after checkedItems has already been updated.
     */
    private final Function2<CartItemDto, Boolean, Unit> checkItemAction;
    /**
     * Receives the cart item id and the clamped count after every plus or minus tap.
     */
    private final Function2<String, Integer, Unit> qtyChangeAction;
    /**
     * Receives only the cart item id when the delete area is tapped.
     */
    private final Function1<String, Unit> deleteItemAction;
    /**
     * Checked cart items, matched by id rather than by object identity when rows are bound, so
     * entries may be different objects from the list items, as after setSelectedItems. Insertion
     * order is kept. Quantity changes are copied into the matching entry for that reason.
     */
    private final Set<CartItemDto> checkedItems;
    private long creationTime;

    public CartProductAdapter(
            Function1<? super ProductDto, Unit> onViewProduct,
            Function2<? super CartItemDto, ? super Boolean, Unit> onCheckItem,
            Function2<? super String, ? super Integer, Unit> onQtyChange,
            Function1<? super String, Unit> onDeleteItem
    ) {
        // The base adapter gets a no-op item action, so rows react only through the controls wired
        // in onBindItem.
        super(R.layout.cart_product_item, NoOpItemAction.instance);
        Intrinsics.checkNotNullParameter(onViewProduct, "onViewProduct");
        Intrinsics.checkNotNullParameter(onCheckItem, "onCheckItem");
        Intrinsics.checkNotNullParameter(onQtyChange, "onQtyChange");
        Intrinsics.checkNotNullParameter(onDeleteItem, "onDeleteItem");
        this.viewProductAction = (Function1<ProductDto, Unit>) onViewProduct;
        this.checkItemAction = (Function2<CartItemDto, Boolean, Unit>) onCheckItem;
        this.qtyChangeAction = (Function2<String, Integer, Unit>) onQtyChange;
        this.deleteItemAction = (Function1<String, Unit>) onDeleteItem;
        this.checkedItems = new LinkedHashSet<>();
        this.creationTime = System.currentTimeMillis();
    }

    private static final void onNameClick(CartItemDto item, CartProductAdapter adapter, View it) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // A tap on a row without a product is ignored, so the callback never receives null from
        // here.
        if (item.getProduct() == null) return;
        adapter.viewProductAction.invoke(
                item.getProduct());
    }

    private static final void onImageClick(CartItemDto item, CartProductAdapter adapter, View it) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // Same guard as for a name tap: with no product there is no callback.
        if (item.getProduct() == null) return;
        adapter.viewProductAction.invoke(
                item.getProduct());
    }

    /**
     * Called by the minus button's listener; it forwards its arguments unchanged to decreaseQty.
     */
    public static void onDecreaseClick(
            Ref.IntRef qty, CartItemBinding binding,
            ProductDto product, CartItemDto item, CartProductAdapter adapter, View it) {
        decreaseQty(qty, binding, product, item, adapter, it);
    }

    /**
     * Binds the row view again and locks it: the overlay is shown, and the checkbox and both
     * stepper buttons are disabled. The delete area is not touched here.
     */
    private final void disableControls(View disabledItem) {
        CartItemBinding binding = CartItemBinding.bind(disabledItem);
        View disabledOverlay = binding.disabledOverlay;
        Intrinsics.checkNotNullExpressionValue(disabledOverlay, "disabledOverlay");
        disabledOverlay.setVisibility(View.VISIBLE);
        binding.productCheckbox.setEnabled(false);
        binding.plusButton.setEnabled(false);
        binding.minusButton.setEnabled(false);
    }

    private static final void decreaseQty(Ref.IntRef qty, CartItemBinding binding, ProductDto product, CartItemDto cartItem, CartProductAdapter adapter, View it) {
        Object item;
        Intrinsics.checkNotNullParameter(qty, "qty");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        int value = qty.element;
        // The count never goes below 1: from 3 it becomes 2, and from 1 it stays 1. Writing the
        // shared IntRef lets the plus button's listener see the same count.
        int newQty = qty.element = Math.max(1, value - 1);
        Integer stockQuantity = (product == null) ? null : product.getStockQuantity();
        // A missing product or stock counts as 0, which leaves plus disabled; with stock 5 and a
        // new count of 4, plus is enabled again.
        binding.plusButton.setEnabled(newQty < ((stockQuantity == null) ? 0 : stockQuantity));
        binding.minusButton.setEnabled(qty.element > 1);
        binding.quantity.setText(String.valueOf(qty.element));
        cartItem.setQuantity(qty.element);

        // Linear search of checkedItems by id. It stops at the first match and leaves item null
        // when no entry matches.
        Iterator<CartItemDto> iterator = adapter.checkedItems.iterator();

        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = iterator.next();
        } while (!Intrinsics.areEqual((Object) ((CartItemDto) item).getId(), (Object) cartItem.getId()));

        // Keeps the checked entry's quantity in step, since that entry may be a separate object
        // from the bound cart item.
        if ((CartItemDto) item != null) {
            ((CartItemDto) item).setQuantity(qty.element);
        }
        // Runs on every tap, even when the clamp left the count unchanged.
        adapter.qtyChangeAction.invoke(cartItem.getId(), qty.element);
    }

    private static final void increaseQty(Ref.IntRef qty, ProductDto product, CartItemBinding binding, CartItemDto cartItem, CartProductAdapter adapter, View it) {
        Object item;
        Intrinsics.checkNotNullParameter(qty, "qty");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Integer stockQuantity = (product == null) ? null : product.getStockQuantity();
        // The count never goes above stock, and a missing stock counts as 0. With stock 5 and
        // count 4 the count becomes 5; a further tap stays at 5, and plus is then disabled because
        // 5 < 5 is false. With stock 0 the count becomes 0.
        qty.element = Integer.min((stockQuantity == null) ? 0 : stockQuantity,
                qty.element + 1);
        binding.plusButton.setEnabled(qty.element < ((stockQuantity == null) ? 0 : stockQuantity));
        binding.minusButton.setEnabled(qty.element > 1);
        binding.quantity.setText(String.valueOf(qty.element));
        cartItem.setQuantity(qty.element);

        // Same id search and write-back as in decreaseQty.
        Iterator<CartItemDto> iterator = adapter.checkedItems.iterator();

        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = iterator.next();
        } while (!Intrinsics.areEqual((Object) ((CartItemDto) item).getId(), (Object) cartItem.getId()));

        if ((CartItemDto) item != null) {
            ((CartItemDto) item).setQuantity(qty.element);
        }
        // Called on every tap, including one where the clamp kept the count as it was.
        adapter.qtyChangeAction.invoke(cartItem.getId(), qty.element);
    }

    private static final void onDeleteClick(CartProductAdapter adapter, CartItemDto item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the id is passed on; checkedItems is not changed here.
        adapter.deleteItemAction.invoke(item.getId());
    }

    private static final void onCheckClick(CartProductAdapter adapter, CartItemBinding binding, CartItemDto item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Any earlier entry with this item's id is dropped first, so after the tap the set holds
        // at most one entry for this id. The bound item is then added only if the box is now
        // checked.
        CollectionsKt.removeAll(adapter.checkedItems, new SameItemPredicate(item));
        if (binding.productCheckbox.isChecked()) adapter.checkedItems.add(item);
        // Reports the state the checkbox has after the click.
        adapter.checkItemAction.invoke(item, binding.productCheckbox.isChecked());
    }

    private static final void onViewProductClick(CartProductAdapter adapter, CartItemDto item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(item, "item");
        // Opens the product from the disabled overlay. The product is passed on as is, without the
        // null check that the name and image handlers make.
        adapter.viewProductAction.invoke(item.getProduct());
    }

    /**
     * Only the first payload is looked at. A Boolean payload, as sent by selectAllInStock and
     * clearSelection, refreshes just the checkbox from checkedItems by id. A CartItemDto payload
     * only prints its id to standard output and leaves the row as it is. Anything else, including
     * no payload at all, runs the full onBindItem.
     */
    @Override
    public void onBindViewHolder(SimpleListAdapter.SimpleHolder<CartItemDto> holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        CartItemBinding binding = CartItemBinding.bind(holder.itemView);
        final CartItemDto item = getItems().get(position);
        Object firstPayload = CollectionsKt.firstOrNull(payloads);
        if (firstPayload instanceof Boolean) {
            boolean anyMatch = false;
            for (CartItemDto cartItemDto : checkedItems) {
                if (Intrinsics.areEqual(cartItemDto.getId(), item.getId())) {
                    anyMatch = true;
                    break;
                }
            }

            binding.productCheckbox.setChecked(anyMatch);
        } else if (firstPayload instanceof CartItemDto) {
            System.out.println((Object) (">> product adapter: " + ((CartItemDto) firstPayload).getId()));
        } else {
            onBindItem(holder, item);
        }
    }

    /**
     * Replaces the selection with every item whose product stock is above 0. Items with no product
     * or no stock count as 0 and are left out. checkItemAction is not called for the new
     * selection.
     */
    public final void selectAllInStock() {
        checkedItems.clear();
        Set<CartItemDto> selected = checkedItems;

        List<CartItemDto> items = getItems();
        Collection<CartItemDto> inStock = new ArrayList<CartItemDto>();

        for (CartItemDto element : items) {
            ProductDto product = element.getProduct();
            Integer stockQuantity = (product == null) ? null : product.getStockQuantity();
            int stock = (stockQuantity == null) ? 0 : stockQuantity;
            if (stock <= 0) continue;
            inStock.add(element);
        }

        selected.addAll(inStock);
        // The TRUE payload sends every row down the checkbox-only path of onBindViewHolder instead
        // of a full rebind.
        notifyItemRangeChanged(0, getItemCount(), Boolean.TRUE);
    }

    /**
     * Copies the given items into checkedItems, so later changes to the passed set are not seen.
     * Every row is then fully rebound, and no callback runs.
     */
    public final void setSelectedItems(Set<CartItemDto> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        checkedItems.clear();
        checkedItems.addAll((Collection<? extends CartItemDto>) items);
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and refreshes only the checkboxes through the Boolean payload;
     * checkItemAction is not called.
     */
    public final void clearSelection() {
        checkedItems.clear();
        notifyItemRangeChanged(0, getItemCount(), Boolean.TRUE);
    }

    /**
     * Full bind of one row. Each bind makes a fresh IntRef counter shared by the plus and minus
     * listeners. Successive taps therefore build on one another until the row is bound again,
     * which restarts the counter from the cart item.
     */
    @Override
    public void onBindItem(SimpleListAdapter.SimpleHolder<CartItemDto> holder, final CartItemDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        CartItemBinding binding = CartItemBinding.bind(holder.itemView);
        final ProductDto product = item.getProduct();
        final Ref.IntRef qty = new Ref.IntRef();
        ProductDto itemProduct = item.getProduct();
        Integer itemStock = (itemProduct == null) ? null : itemProduct.getStockQuantity();
        // The counter starts at the smaller of stock and the cart quantity, with a missing stock
        // counted as 0. Stock 3 and quantity 5 gives 3; no stock gives 0.
        qty.element = Integer.min((itemStock == null) ? 0 : itemStock, item.getQuantity());
        boolean anyChecked = false;
        // The checkbox state comes from an id match against checkedItems, the same test the
        // Boolean-payload path uses.
        for (CartItemDto checkedItem : checkedItems) {
            if (!Intrinsics.areEqual(checkedItem.getId(), item.getId())) continue;
            anyChecked = true;
            break;
        }
        binding.productCheckbox.setChecked(anyChecked);
        // The listener is set again on each bind, so it captures this row's item and binding
        // rather than those of a recycled one.
        binding.productCheckbox.setOnClickListener(view -> CartProductAdapter.onCheckClick(
                this, binding, item, view));
        // Only a stock of exactly 0 dims and locks the row; the overlay then takes clicks and
        // opens the product. A recycled row is first restored to the enabled look.
        binding.disabledOverlay.setVisibility(View.GONE);
        binding.productCheckbox.setEnabled(true);
        // These six views must match the six dimmed below; any dimmed view not reset here would
        // stay faded when the row is reused for an in-stock item.
        for (View v : new View[]{binding.productName, binding.productVariant, binding.priceAfterDiscount,
                binding.priceBeforeDiscount, binding.productCheckbox, binding.quantity}) v.setAlpha(1f);
        if (((product == null) ? null : product.getStockQuantity()) != null) {
            Integer stock = product.getStockQuantity();
            if (stock != null && stock == 0) {
                View disabledItem = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(disabledItem, "holder.itemView");
                disableControls(disabledItem);
                binding.productName.setAlpha(0.3f);
                binding.productVariant.setAlpha(0.3f);
                binding.priceAfterDiscount.setAlpha(0.3f);
                binding.priceBeforeDiscount.setAlpha(0.3f);
                binding.productCheckbox.setAlpha(0.3f);
                binding.quantity.setAlpha(0.3f);
                // The overlay listener is only set on locked rows; on other rows the overlay is
                // hidden.
                binding.disabledOverlay.setOnClickListener(view -> CartProductAdapter.onViewProductClick(
                        this, item, view));
            }
        }
        TextView textView = binding.productName;
        textView.setText((product == null) ? null : product.getName());
        // Name taps go through onNameClick, which skips rows without a product.
        textView.setOnClickListener(view -> CartProductAdapter.onNameClick(item, this, view));
        ImageView imageView = binding.productImage;

        Intrinsics.checkNotNullExpressionValue(imageView, "onBind$lambda$14$lambda$8");
        ImageView imageView2 = imageView;
        // Prefer the colour variant's thumbnail, fall back to the product thumbnail
        FileDto fileDto = (product == null) ? null : product.getColorThumbnail();
        if (fileDto == null) {
            fileDto = (product == null) ? null : product.getThumbnail();
        }
        // With neither thumbnail present, a null URL goes to ImageLoader.
        String str = (fileDto == null) ? null : fileDto.getUrl();
        ImageLoader.load(imageView2, str);
        imageView.setOnClickListener(view -> CartProductAdapter.onImageClick(item, this, view));
        TextView textView2 = binding.productVariant;

        ProductDto productDto = product;
        List<ProductAttributeDto> list = (productDto == null) ? null : productDto.getProductAttributes();
        // Joins the attribute values, upper-cased by AttributeValueUpper, with ", " and no limit
        // (-1), so the "..." truncation text is never used. Values red and xl show as RED, XL. A
        // null list leaves the text empty.
        textView2.setText((list == null) ? null
                : CollectionsKt.joinToString(list, ", ", "", "", -1, "...", AttributeValueUpper.instance));

        // A missing product passes null to PriceFormatter for both prices.
        binding.priceAfterDiscount.setText(PriceFormatter.formatPrice((product == null) ? null : product.getSalePrice()));
        binding.priceBeforeDiscount.setText(PriceFormatter.formatPrice((product == null) ? null : product.getPrice()));
        TextView textView3 = binding.quantity;

        Ref.IntRef qtyRef = qty;
        // Uses the same clamp as the counter's start, so the shown number matches qty.element:
        // stock 3 and quantity 5 shows 3.
        textView3.setText(String.valueOf(Integer.min((itemStock == null) ? 0 : itemStock, item.getQuantity())));

        // Only a discount that is present and at or below 0 hides the list price. A missing
        // discount or product falls to the else branch and shows the struck-through list price.
        if (((product == null) ? null : product.getDiscount()) != null && product.getDiscount() <= 0.0) {
            View priceBeforeDiscount = binding.priceBeforeDiscount;

            Intrinsics.checkNotNullExpressionValue(priceBeforeDiscount, "priceBeforeDiscount");
            priceBeforeDiscount.setVisibility(View.GONE);
            binding.priceAfterDiscount.setTextColor(Color.BLACK);
        } else {
            View priceBeforeDiscount = binding.priceBeforeDiscount;
            Intrinsics.checkNotNullExpressionValue(priceBeforeDiscount, "priceBeforeDiscount");
            priceBeforeDiscount.setVisibility(View.VISIBLE);
            // setPaintFlags replaces the view's paint flags with strike-through alone.
            binding.priceBeforeDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.priceAfterDiscount.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.primary));
        }

        // Stock 1 to 10 shows a count of what is left, stock 0 shows the out-of-stock text; other
        // values hide stockText.
        binding.stockText.setVisibility(View.GONE);
        // IntRange(1, 10) includes both ends, so stocks 1 and 10 both show a count; stock 7 shows
        // 7 followed by the amount-left text.
        if ((((product == null) ? null : product.getStockQuantity()) != null)
                && new IntRange(1, 10).contains(product.getStockQuantity())) {
            View stockText = binding.stockText;
            Intrinsics.checkNotNullExpressionValue(stockText, "stockText");
            stockText.setVisibility(View.VISIBLE);
            binding.stockText.setText(product.getStockQuantity() + " " +
                    binding.getRoot().getContext().getString(R.string.productDetail_stock_amount_left_text));
        } else if ((product == null ? null : product.getStockQuantity()) != null) {
            Integer stock = product.getStockQuantity();
            if (stock != null && stock == 0) {
                View stockText = binding.stockText;
                Intrinsics.checkNotNullExpressionValue(stockText, "stockText");
                stockText.setVisibility(View.VISIBLE);
                binding.stockText.setText(binding.getRoot().getContext().getString(R.string.productDetail_no_stock_text));
            }
        }

        // The minus listener passes qtyRef, which is the same IntRef as qty, so both buttons
        // change one counter.
        binding.minusButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        CartProductAdapter.onDecreaseClick(qtyRef, binding, product, item, CartProductAdapter.this, view);
                    }
                });

        binding.plusButton.setOnClickListener(view -> CartProductAdapter.increaseQty(
                qty, product, binding, item, this, view));
        ImageButton imageButton = binding.plusButton;
        int i = qty.element;

        Integer stockQuantity;
        int stock;
        if (product != null && (stockQuantity = product.getStockQuantity()) != null) {
            stock = stockQuantity;
        } else {
            stock = 0;
        }
        // Plus is enabled only while the counter is below stock, with a missing stock counted as
        // 0. With stock 0 the counter is 0, so plus and minus both end up disabled, which agrees
        // with disableControls.
        imageButton.setEnabled(i < stock);
        binding.minusButton.setEnabled(qty.element > 1);

        // Delete is wired on every row, locked or not.
        binding.deleteContainer.setOnClickListener(view -> CartProductAdapter.onDeleteClick(
                this, item, view));
        View divider = binding.divider;

        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        // The last row has no divider below it
        boolean bl = holder.getAbsoluteAdapterPosition() >= getItemCount() - 1;
        divider.setVisibility(bl ? View.GONE : View.VISIBLE);
    }
}
