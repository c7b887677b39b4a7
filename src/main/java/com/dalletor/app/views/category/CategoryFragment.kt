/*
 * Fetches the categories when the view is created, then gives a pager one page and one tab per
 * category, each tab labelled with its category name. The list is stored in the view model and
 * read by position for the labels. A category passed back from a page is saved as selectedCategory
 * and sent under that key to the product list opened in the shell.
 */
package com.dalletor.app.views.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentCategoryBinding
import app.ui2.navigateToShell
import com.dalletor.app.MainApp
import com.dalletor.app.models.ProductCategoryDto
import com.google.android.material.tabs.TabLayoutMediator
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * Product categories: one tab per top-level category, whose page lists its subcategories; a
 * subcategory opens the product list of that category.
 */
class CategoryFragment : BaseCategoryFragment() {
    lateinit var mainApp: MainApp
    private lateinit var binding: FragmentCategoryBinding
    private val viewModel: CategoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.progressBar.visibility = View.VISIBLE
        // Tied to the view's lifecycle, so a fetch still running when the view is destroyed is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            val categories = viewModel.fetchCategories(null)
            binding.progressBar.visibility = View.GONE
            // A null result becomes an empty list, leaving the pager with no pages and no message.
            viewModel.categories = categories.orEmpty()
            // The pages are in place before the pager first asks the adapter for them.
            binding.viewPager.adapter = CategoryPagerAdapter(requireActivity()) { openProductList(it) }
                .apply { setCategories(viewModel.categories) }
            // The labels index viewModel.categories, so it must stay the list given to the
            // adapter.
            TabLayoutMediator(binding.tabCategory, binding.viewPager) { tab, position ->
                tab.text = viewModel.categories[position].name
            }.attach()
        }
    }

    private fun openProductList(category: ProductCategoryDto) {
        viewModel.selectedCategory = category
        findNavController().navigateToShell(
            requireContext(),
            R.id.productListFragment,
            bundleOf("selectedCategory" to category)
        )
    }
}
