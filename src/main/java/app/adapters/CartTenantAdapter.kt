/*
 * Binds a list of shop groups, each with a header and a nested CartProductAdapter, and keeps one
 * cart-item selection set shared by every group. Header clicks, child check callbacks and the
 * public selection methods change that set, then ask rows to refresh. The refresh kind is picked
 * by payload: a Boolean only resets header checkboxes, "select_all" and "unselect_all" also push
 * the change into the child adapter, and no payload rebuilds the whole row with a fresh child
 * adapter.
 */
package app.adapters

import androidx.core.view.isVisible
import app.binding.CartShopItemBinding
import app.ui.SimpleListAdapter
import app.ui2.load
import com.dalletor.app.models.CartItemDto
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.CartItemByTenant
import kh.com.aeonmalllogiplus.app.R

class CartTenantAdapter(
    private val onViewBrand     : (TenantDto) -> Unit,
    private val onViewProduct   : (ProductDto) -> Unit,
    private val onCheckItems    : (Set<CartItemDto>) -> Unit,
    private val onQtyChange     : (String, Int) -> Unit,
    private val onDeleteItem    : (String) -> Unit,
    private val onSelectVoucher : (CartItemByTenant) -> Unit
) : SimpleListAdapter<CartItemByTenant, CartItemByTenant>(
    R.layout.cart_shop_item,
    { },
) {

    // Holds the selected items of every shop, not just one; each child adapter receives this same
    // set, and onCheckItems is handed it directly.
    private var selectedItems = mutableSetOf<CartItemDto>()

    override fun onBindItem(holder: SimpleHolder<CartItemByTenant>, item: CartItemByTenant) {
        // Any exception during binding is printed and swallowed, so a failing row is left partly
        // bound instead of crashing the list.
        try {
            val b = CartShopItemBinding.bind(holder.itemView)
            val isSelected = isShopChecked(item)

            // --- Voucher indicator ---
            b.voucherBtn.isVisible = item.shop?.hasVoucher == true

            // ── Bind shop ──
            val shop = item.shop
            b.brandIcon.load(shop?.logo?.url)
            b.brandIcon.setOnClickListener {
                item.shop?.let { onViewBrand(it) }
            }
            b.brandName.text = shop?.name
            b.brandName.setOnClickListener {
                item.shop?.let { onViewBrand(it) }
            }

            // ── Checkbox ──
            var adapter:CartProductAdapter? = null
            b.brandCheckbox.isChecked = isSelected


            b.brandCheckbox.setOnClickListener {
                if(b.brandCheckbox.isChecked){
                    // Only items with stock above 0 join the selection; a null product or stock
                    // counts as 0 and is left out.
                    selectedItems.addAll(item.cartItem.filter {
                        (it.product?.stockQuantity ?: 0)> 0
                    })
                    adapter?.selectAllInStock()
                }else{
                    // Unchecking one shop removes only that shop's items from the selection.
                    selectedItems.removeAll { sel -> item.cartItem.any { it.id == sel.id } }
                    adapter?.clearSelection()
                }
                onCheckItems(selectedItems)
            }

            // ── Product list ──
            b.productList.adapter = CartProductAdapter(
                { product -> onViewProduct(product) },
                { cartItem, isChecked ->
                    selectedItems.removeAll { it.id == cartItem.id }

                    // After the removal above, unchecked items stay out and checked ones are added
                    // back, so one cart id never has two entries.
                    if(isChecked){
                        selectedItems.add(cartItem)
                    }

                    // The Boolean payload sends every row down the header-only path in
                    // onBindViewHolder, so each shop checkbox is recomputed without rebuilding its
                    // product list.
                    notifyItemRangeChanged(0,itemCount,true)
                    onCheckItems(selectedItems)
                },
                { cartId, qty ->
                    val i = selectedItems.find { it.id == cartId }
                    // Only a selected item has its quantity changed here; unselected ones change
                    // only through onQtyChange.
                    i?.let {
                        it.quantity = qty
                    }
                    onQtyChange(cartId, qty)
                },
                { cartId -> onDeleteItem(cartId) }
            ).apply {
                setItems(item.cartItem)
                setSelectedItems(selectedItems)
                adapter = this
            }

            // ── Voucher ──
            b.voucherBtn.setOnClickListener { onSelectVoucher(item) }

            // The overlay starts shown on every bind; setItemEnabled hides it again unless the
            // whole shop is out of stock.
            b.disabledOverlay.isVisible = true
            b.disabledOverlay.setOnClickListener {
                item.shop?.let { onViewBrand(it) }
            }

            // Example: stocks 0 and 0 give true and dim the header; stocks 0 and 5, or a null
            // stock, give false. An empty item list also gives true.
            val allOutOfStock = item.cartItem.all {
                it.product?.stockQuantity == 0
            }
            setItemEnabled(b, allOutOfStock)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(
        holder: SimpleHolder<CartItemByTenant>,
        position: Int,
        payloads: List<Any>
    ) {
        val b = CartShopItemBinding.bind(holder.itemView)
        val item =       getItems()[position]

        val checked = isShopChecked(item)

        // Only the first payload is read; a bind with no payloads gets null and falls through to
        // the full onBindItem.
        val payload = payloads.firstOrNull()
        when (payload) {
            is String -> {
                when {
                    payload == "select_all" -> {
                        b.brandCheckbox.isChecked = checked
                        (b.productList.adapter as CartProductAdapter).selectAllInStock()
                    }
                    payload == "unselect_all" -> {
                        b.brandCheckbox.isChecked = checked
                        (b.productList.adapter as CartProductAdapter).clearSelection()
                    }
                }
            }
            is Boolean -> {
                b.brandCheckbox.isChecked = checked
            }
            else -> {
                onBindItem(holder, item)
            }
        }
    }


    /**
     * The header counts as checked once the shop's selected items reach its in-stock count; a shop
     * whose items are all out of stock gives 0 >= 0 and reads as checked. Full and payload binds
     * both use this. Groups by the product's tenant, so the lookup by item.shop only matches when
     * the two TenantDto values are equal.
     */
    private fun isShopChecked(item: CartItemByTenant): Boolean {
        val selectedBrands = selectedItems.groupBy { it.product?.tenant }
        val checkAgainstList = item.cartItem.filter { (it.product?.stockQuantity ?: 0) > 0 }
        // For 3 items with 2 in stock and both selected, 2 >= 2 checks the header; with one
        // selected, 1 >= 2 leaves it unchecked.
        return (selectedBrands[item.shop]?.size ?: 0) >= checkAgainstList.size
    }

    // true dims the shop header; false restores it and hides the overlay
    private fun setItemEnabled(binding: CartShopItemBinding, enabled: Boolean) {
        if(enabled){
            binding.brandName.alpha = .3F
            binding.brandIcon.alpha = .3F
            binding.brandCheckbox.alpha = .3F
            binding.voucherBtn.alpha = .3F
        }else{
            binding.brandName.alpha = 1F
            binding.brandIcon.alpha = 1F
            binding.brandCheckbox.alpha = 1F
            binding.voucherBtn.alpha = 1F
            binding.disabledOverlay.isVisible = false
        }
    }

    fun selectAll() {
        selectedItems.clear()
        // Collects in-stock items from every shop, so afterwards the selection holds exactly
        // those.
        val allCartItems = getItems().map { it -> it.cartItem.filter {  (it.product?.stockQuantity ?: 0)>0 } }.flatten()
        selectedItems.addAll(allCartItems)
        notifyItemRangeChanged(0,itemCount, "select_all")
        onCheckItems(selectedItems)
    }


    // Unlike selectAll and clearSelection it does not call onCheckItems, and notifyDataSetChanged
    // rebinds every row in full, giving each a new child adapter built from the new set.
    fun replaceSelection(items:List<CartItemDto>){
        selectedItems.clear()
        selectedItems.addAll(items)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedItems.clear()
        // The "unselect_all" payload unchecks each header and clears each child's selection
        // without rebuilding the rows.
        notifyItemRangeChanged(0,itemCount, "unselect_all")
        onCheckItems(selectedItems)
    }
}
