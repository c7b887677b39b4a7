/*
 * Lists tenant categories as checkable text rows, each checked and tinted in the primary colour
 * when its id matches selectedCategory. Tapping a row flips its check mark and colour, then
 * reports the item and its new state through action. The base adapter's own click action is a
 * no-op, so toggles are the only click reports. Each row toggles on its own, and the adapter does
 * not uncheck the other rows.
 */
package com.dalletor.app.views.brands

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ValueItemBinding
import com.dalletor.app.models.TenantCategoryDto
import kh.com.aeonmalllogiplus.app.R
import app.ui.DiffListAdapter

class CategoryCheckableAdapter(
    private val selectedCategory: TenantCategoryDto?,
    private val action: (TenantCategoryDto, Boolean) -> Unit
) : DiffListAdapter<TenantCategoryDto, TenantCategoryDto>(
    R.layout.checkable_category_item, EmptyCategoryClickAction,
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = DiffListAdapter.DiffCallback(CategoryIdComparator, CategoryContentComparator)
    }

    private fun onItemClick(
        categoryBinding: ValueItemBinding,
        holder: DiffListAdapter.ItemHolder<TenantCategoryDto>,
        item: TenantCategoryDto, view: View
    ) {
        // The checked state is read from the view itself, so this toggles whatever state the row
        // shows now.
        if (categoryBinding.valueText.isChecked) {
            categoryBinding.valueText.isChecked = false
            categoryBinding.valueText.setTextColor(Color.BLACK)
        } else {
            categoryBinding.valueText.isChecked = true
            categoryBinding.valueText.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.primary)
            )
        }
        // Runs after the flip, so the Boolean is the new state: true means just checked.
        action(item, categoryBinding.valueText.isChecked)
    }

    override fun onBindItem(holder: DiffListAdapter.ItemHolder<TenantCategoryDto>, item: TenantCategoryDto) {
        val binding = ValueItemBinding.bind(holder.itemView)

        // The check comes only from selectedCategory, so a toggle made by onItemClick is replaced
        // when the row is bound again.
        binding.valueText.isChecked = item.id == selectedCategory?.id
        binding.valueText.text = item.name
        binding.valueText.setTextColor(
            if (binding.valueText.isChecked)
                ContextCompat.getColor(holder.itemView.context, R.color.primary)
            else
                Color.BLACK
        )
        // Captures this bind's binding, holder and item, so a reused view toggles and reports its
        // current category.
        binding.valueText.setOnClickListener { view -> onItemClick(binding, holder, item, view) }
    }

    // Item clicks are reported through the toggle callback instead
    private object EmptyCategoryClickAction : (TenantCategoryDto) -> Unit {

        override fun invoke(item: TenantCategoryDto) {
        }

    }

    /**
     * Two categories count as the same row when their ids are equal.
     */
    private object CategoryIdComparator : (TenantCategoryDto, TenantCategoryDto) -> Boolean {

        override fun invoke(old: TenantCategoryDto, new: TenantCategoryDto): Boolean {
            return old.id == new.id
        }
    }

    /**
     * The row content counts as unchanged when TenantCategoryDto's equals holds.
     */
    private object CategoryContentComparator : (TenantCategoryDto, TenantCategoryDto) -> Boolean {

        override fun invoke(old: TenantCategoryDto, new: TenantCategoryDto): Boolean {
            return old == new
        }
    }
}
