/*
 * Shows one category's subcategories as a list. newInstance puts the children into the arguments
 * and keeps the tap callback in a field. onViewCreated reads the children back and gives them to
 * ChildAdapter, which binds each row's image and name and routes taps through action.
 */
package subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.CategoryChildBinding
import app.binding.CategoryChildrenBinding
import app.ui.SimpleListAdapter
import app.ui2.load
import com.dalletor.app.models.ProductCategoryDto
import kh.com.aeonmalllogiplus.app.R

/**
 * One page of the category pager: the subcategories of one category (image and name); a tap
 * hands the subcategory to action.
 */
class SubCategoryFragment : Fragment() {
    private lateinit var binding: CategoryChildrenBinding
    /**
     * Not stored in the arguments: if the fragment is recreated from saved state, it keeps its
     * children but this field holds the no-op default.
     */
    private var action: (ProductCategoryDto) -> Unit = {}

    companion object {
        fun newInstance(children: List<ProductCategoryDto>, action: (ProductCategoryDto) -> Unit): Fragment =
            SubCategoryFragment().apply {
                // Copied into an ArrayList and read back in onViewCreated under the same
                // "children" key.
                arguments = bundleOf("children" to ArrayList(children))
                this.action = action
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CategoryChildrenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was built without arguments; a missing key
        // gives an empty list.
        val children = requireArguments().getParcelableArrayList<ProductCategoryDto>("children").orEmpty()
        binding.recyclerView.adapter = ChildAdapter { action(it) }.apply { setItems(children) }
    }

    private class ChildAdapter(action: (ProductCategoryDto) -> Unit) :
        SimpleListAdapter<ProductCategoryDto, ProductCategoryDto>(R.layout.category_child, action) {
        override fun onBindItem(holder: SimpleHolder<ProductCategoryDto>, item: ProductCategoryDto) {
            val binding = CategoryChildBinding.bind(holder.itemView)
            // Prefers the mobile image and falls back to the main one; when neither exists, null
            // is passed to load.
            binding.imageCategoryChildren.load((item.mobileImage ?: item.image)?.url)
            binding.nameCategoriesChildren.text = item.name
        }
    }
}
