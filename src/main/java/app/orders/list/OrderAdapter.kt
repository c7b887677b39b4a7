/*
 * Shows each order as one list row, diffed by id and equality; onBindItem fills the row on every
 * bind from the order's mall, status, shipping method, total and shops. actionView is given to the
 * base adapter and to the nested shop list, while actionTracking fires only from the tracking
 * button.
 */
package app.orders.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.binding.OrderListItemBinding
import com.dalletor.app.models.MallOrderDto
import com.dalletor.app.models.others.OrderStatus
import com.dalletor.app.models.others.ShippingMethod
import com.dalletor.app.utils.getOrderStatusText
import com.dalletor.app.utils.getShippingMethodText
import app.ui2.PriceFormatter
import kh.com.aeonmalllogiplus.app.R
import app.ui.DiffListAdapter

class OrderAdapter(
    private val actionView: (MallOrderDto) -> Unit,
    private val actionTracking: (MallOrderDto) -> Unit,
) : DiffListAdapter<MallOrderDto, MallOrderDto>(R.layout.order_list_item, actionView, DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item when ids match, and are redrawn only when equals reports a
         * content difference.
         */
        private val DIFF_CALLBACK = DiffCallback(ItemIdComparator, ItemContentComparator)
    }

    private object ItemIdComparator : (MallOrderDto, MallOrderDto) -> Boolean {
        override fun invoke(p1: MallOrderDto, p2: MallOrderDto): Boolean {
            return p1.id == p2.id
        }
    }

    private object ItemContentComparator : (MallOrderDto, MallOrderDto) -> Boolean {
        override fun invoke(p1: MallOrderDto, p2: MallOrderDto): Boolean {
            return p1 == p2
        }
    }

    private fun onTrackingClick(item: MallOrderDto, view: View) {
        this.actionTracking.invoke(item)
    }

    override fun onBindItem(holder: ItemHolder<MallOrderDto>, item: MallOrderDto) {
        // Binds to the recycled itemView each time, so every field set below must be set on every
        // call or stale values from an earlier order remain.
        val binding = OrderListItemBinding.bind(holder.itemView)
        binding.mallInfo.text = item.mall?.name
        binding.orderStatus.text = binding.root.context.getString(
            getOrderStatusText(item.status ?: OrderStatus.New)
        )
        binding.orderStatus.setTextColor(Color.parseColor((item.status ?: OrderStatus.New).textColor))
        binding.orderStatus.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor((item.status ?: OrderStatus.New).bgColor))
        binding.shippingTypeValue.text = binding.root.context.getString(
            getShippingMethodText(item.type ?: ShippingMethod.Pickup)
        )
        binding.totalPrice.text = PriceFormatter.formatPrice(item.total)

        // A fresh nested adapter is built per bind; a tap on any shop in it opens the whole order
        // via actionView, and a null tenant list shows as empty.
        binding.shopList.adapter = TenantOrdersAdapter {
            actionView(item)
        }.apply { setItems(item.tenantOrders ?: emptyList()) }

        // Tracking is only offered for deliveries in transit that have a booking number
        binding.trackingBtn.visibility = View.GONE
        // Compares the raw nullable fields, so a null type or status hides the button here even
        // though the labels above default them to Pickup and New.
        if (item.type == ShippingMethod.Delivery && item.status == OrderStatus.Shipping) {
            // The button is shown only when a booking number exists.
            item.nham24Data?.bookingNumber?.let {
                binding.trackingBtn.visibility = View.VISIBLE
                binding.trackingBtn.setOnClickListener {
                    onTrackingClick(item, it)
                }
            }
        }
    }
}
