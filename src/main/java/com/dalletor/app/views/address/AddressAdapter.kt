/*
 * Binds each saved address to a swipeable list row with a default badge, edit and delete actions,
 * and an optional selection checkbox. The four constructor callbacks receive the row's AddressDto
 * when the user taps set-default, edit, delete or the checkbox. setSelectionMode and
 * setSelectedAddressId store state that onBindItem reads, then redraw every row, so picking one
 * row unchecks the old one on rebind. The diff callback treats two rows as the same item when
 * their ids match, and as unchanged when the DTOs are equal.
 */
package com.dalletor.app.views.address

import android.view.View
import com.dalletor.app.models.AddressDto
import com.dalletor.app.utils.getAddressIconRes
import com.daimajia.swipe.SwipeLayout
import app.binding.AddressItemBinding
import app.ui.DiffListAdapter
import app.ui2.load
import kh.com.aeonmalllogiplus.app.R

class AddressAdapter(
  private val actionSetNewDefault: (AddressDto) -> Unit,
  private val actionEdit: (AddressDto) -> Unit,
  private val actionDelete: (AddressDto) -> Unit,
  private val actionCheckbox: (AddressDto) -> Unit
) : DiffListAdapter<AddressDto, AddressDto>(
  R.layout.shipping_address_item,
  { },
  diffCallback
) {

  // When true, each row shows a checkbox and hides the set-default label.
  private var selectionMode = false
  // Compared with each item's id during binding, so only rows whose id equals it are checked.
  private var selectedAddressId: String? = null
  private var defaultHolder: AddressItemBinding? = null

  fun setSelectedAddressId(addressId: String) {
    this.selectedAddressId = addressId

    //refresh views
    notifyDataSetChanged()
  }

  fun setSelectionMode(selectionMode: Boolean) {
    this.selectionMode = selectionMode

    //refresh views
    notifyDataSetChanged()
  }


  // Rebinds a recycled row view and sets click listeners that capture this row's item.
  override fun onBindItem(holder: DiffListAdapter.ItemHolder<AddressDto>, item: AddressDto) {
    with(AddressItemBinding.bind(holder.itemView)) {
      //initialize show swipe mode
      swipeLayout.showMode = SwipeLayout.ShowMode.PullOut

      //set swipe drag element
      swipeLayout.addDrag(SwipeLayout.DragEdge.Left, deleteContainer)

      //fill views with the data
      addressTxt.text =
        if(item.landmarkNote.isNullOrEmpty()) {
          // With a note of "Gate 3" and a name of "12 Main St" the text is "[Gate 3], 12 Main St".
          // A null or empty note shows only the name.
          item.name
        } else {
          "[${item.landmarkNote}], ${item.name}"
        }
      // Uppercases the first character, so "home" becomes "Home". A null type leaves the text
      // null.
      labelTxt.text = item.type?.run { if (isNotEmpty()) "${this[0].titlecase()}${this.substring(1)}" else this }
      icon.load(getAddressIconRes(item.type))
      phoneTxt.text = item.phoneNumber
      // "home" and "work" map to their own string resources. Any other type, including null, uses
      // the "other" string.
      labelTxt.setText(
        when (item.type) {
          "home" -> R.string.address_home
          "work" -> R.string.address_work
          else -> R.string.address_other
        }
      )

      //set default label
      if (item.primary == true) { //this one is default
        defaultHolder = this
        defaultLabel.visibility = View.VISIBLE
        notDefaultLabel.visibility = View.GONE
      } else {
        defaultLabel.visibility = View.GONE
        notDefaultLabel.visibility = View.VISIBLE

        notDefaultLabel.setOnClickListener { v ->
          actionSetNewDefault(item)
        }
      }

      //configure checkbox in selection mode
      if (selectionMode) {
        // In selection mode the set-default label stays hidden even on rows that are not the
        // default, but the default badge still shows.
        notDefaultLabel.visibility = View.GONE
        checkbox.apply {
          isChecked = selectedAddressId == item.id
          visibility = if (selectionMode) View.VISIBLE else View.GONE

          // check box clicked, pick address now
          setOnClickListener {
            // A null id is stored as an empty string. The full redraw clears the old checkmark
            // before the caller is notified.
            setSelectedAddressId(item.id ?: "")

            actionCheckbox(item)
          }
        }
      }

      //set callback
      editTxt.setOnClickListener { v ->
        actionEdit(item)
      }
      deleteContainer.setOnClickListener { v ->
        actionDelete(item)
      }
    }
  }

  companion object {
    /**
     * Ids decide whether a row is the same item. Full equality decides whether its content needs
     * rebinding.
     */
    private val diffCallback = DiffListAdapter.DiffCallback<AddressDto>(
      { old: AddressDto, dto: AddressDto -> old.id == dto.id },
      { old: AddressDto, dto: AddressDto -> old == dto }
    )
  }
}
