package app.orders.list

import app.binding.BrandListItemBinding
import app.ui.SimpleListAdapter
import app.ui2.ImageLoader
import com.dalletor.app.models.TenantOrderDto
import kh.com.aeonmalllogiplus.app.R
import orderui.OrderItemAdapter

/**
 * One shop of an order-list row: the tenant's logo and name over its ordered products. A tap on
 * the row goes to onClick.
 */
class TenantOrdersAdapter(
    onClick: (TenantOrderDto) -> Unit
) : SimpleListAdapter<TenantOrderDto, TenantOrderDto>(R.layout.brand_list_item, onClick) {

    override fun onBindItem(holder: SimpleHolder<TenantOrderDto>, item: TenantOrderDto) {
        val binding = BrandListItemBinding.bind(holder.itemView)
        // A missing tenant or logo passes null, which clears the recycled icon.
        ImageLoader.load(binding.brandIcon, item.tenant?.logo?.url)
        binding.brandName.text = item.tenant?.name
        // A fresh adapter per bind keeps a recycled row from showing another shop's products; null
        // items show none.
        binding.productList.adapter = OrderItemAdapter().apply { setItems(item.items ?: emptyList()) }
    }
}
