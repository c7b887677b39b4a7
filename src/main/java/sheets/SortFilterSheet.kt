package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FilterBottomsheetBinding
import app.binding.ValueItemBinding
import app.ui.SimpleListAdapter
import com.dalletor.app.models.others.ProductSortOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kh.com.aeonmalllogiplus.app.R
import org.json.JSONObject

/**
 * Sort and price filter for the product searches. Apply hands back the chosen sort, the price
 * range as {"minPrice", "maxPrice"} (Doubles; JSONObject.NULL for a bound left empty, since readers
 * get() both keys) or null, and whether no filter is left; Clear all hands back (null, null, true).
 */
class SortFilterSheet(
    private val onFilterAction: (ProductSortOptions?, JSONObject?, Boolean) -> Unit,
    private val filter: JSONObject?
) : BottomSheetDialogFragment() {
    private lateinit var binding: FilterBottomsheetBinding
    /**
     * Null means no sort is chosen. It is set by setSortOptions or by the row toggle in
     * SortOptionAdapter.
     */
    private var sortOptions: ProductSortOptions? = null
    private val sortAdapter by lazy { SortOptionAdapter() }

    fun setSortOptions(options: ProductSortOptions) {
        sortOptions = options
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Every sort option is listed. Saved price bounds are put back only when stored as a
            // Double, so a JSONObject.NULL bound leaves its field empty.
            sortByList.adapter = sortAdapter.apply { setItems(ProductSortOptions.values().toList()) }
            (filter?.opt("minPrice") as? Double)?.let { startPriceEdit.setText(it.toString()) }
            (filter?.opt("maxPrice") as? Double)?.let { endPriceEdit.setText(it.toString()) }
            backButton.setOnClickListener { dismiss() }
            // Clear all reports no sort, no price and true, whatever is currently picked.
            clearAllBtn.setOnClickListener {
                onFilterAction(null, null, true)
                dismiss()
            }
            applyBtn.setOnClickListener {
                // Text that is blank or does not parse counts as an empty bound; for example "abc"
                // gives null.
                val min = startPriceEdit.text?.toString()?.toDoubleOrNull()
                val max = endPriceEdit.text?.toString()?.toDoubleOrNull()
                // Both bounds empty gives a null price. With only min 5.0 entered it gives
                // {"minPrice":5.0,"maxPrice":null}.
                val price = if (min == null && max == null) null else JSONObject().put("minPrice", min ?: JSONObject.NULL).put("maxPrice", max ?: JSONObject.NULL)
                // The last argument is true only when neither a sort nor a price is chosen.
                onFilterAction(sortOptions, price, sortOptions == null && price == null)
                dismiss()
            }
        }
    }

    // One checkable row per sort option; a tap selects it, a second tap clears it.
    private inner class SortOptionAdapter : SimpleListAdapter<ProductSortOptions, ProductSortOptions>(
        R.layout.checkable_category_item, { sortOptions = if (sortOptions == it) null else it; sortAdapter.notifyDataSetChanged() }
    ) {
        // The checked state is recomputed on every bind. The click handler calls
        // notifyDataSetChanged so the previously checked row unchecks.
        override fun onBindItem(holder: SimpleHolder<ProductSortOptions>, item: ProductSortOptions) {
            ValueItemBinding.bind(holder.itemView).valueText.apply {
                text = item.text
                isChecked = item == sortOptions
            }
        }
    }
}
