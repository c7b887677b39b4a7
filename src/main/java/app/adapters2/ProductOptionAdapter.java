/*
 * Shows each product option as a titled row that holds its own wrapping list of values. On each
 * bind the row gets a fresh flexbox layout and a fresh VariantOptionAdapter. That adapter reports
 * each (value, selected) pair, which is turned into a ProductAttributeDto of option name and value
 * name and passed, with the flag, to the callback given to the constructor.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.app.models.ProductAttributeDto;
import com.dalletor.app.models.ProductOptionDto;
import com.dalletor.app.models.ProductOptionValueDto;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;

import java.util.List;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SimpleListAdapter;

import app.binding.OptionItemBinding;

public final class ProductOptionAdapter extends SimpleListAdapter<ProductOptionDto, ProductOptionDto> {
   private final Function2<ProductAttributeDto, Boolean, Unit> onValueSelected;

   public ProductOptionAdapter(Function2<? super ProductAttributeDto, ? super Boolean, Unit> action) {
      super(R.layout.product_detail_variant_item_sheet, NoOpOptionAction.INSTANCE);
      this.onValueSelected = (Function2<ProductAttributeDto, Boolean, Unit>)action;
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<ProductOptionDto> holder, final ProductOptionDto option) {
      OptionItemBinding b = OptionItemBinding.bind(holder.itemView);
      b.optionName.setText(option.getName());
      RecyclerView rvOptionValueList = b.optionValueList;
      // These are the flexbox constants for row direction, wrapping on, and items packed to the
      // start on both axes, so values flow left to right and then onto new lines.
      FlexboxLayoutManager flexBoxLayout = new FlexboxLayoutManager(rvOptionValueList.getContext());
      flexBoxLayout.setFlexDirection(0);
      flexBoxLayout.setFlexWrap(1);
      flexBoxLayout.setJustifyContent(0);
      flexBoxLayout.setAlignItems(0);
      rvOptionValueList.setLayoutManager(flexBoxLayout);
      // Because a new adapter is made on each bind, any selection in this row is lost when the row
      // is bound again.
      VariantOptionAdapter optionAdapter = new VariantOptionAdapter((value, isSelected) -> dispatchValueSelection(this, option, value, isSelected));
      List<ProductOptionValueDto> values = option.getValues();
      optionAdapter.setItems(values);
      // Color values are shown as images, all others as text.
      optionAdapter.setImageMode(Intrinsics.areEqual(option.getName(), "Color"));
      rvOptionValueList.setAdapter(optionAdapter);
   }

   /**
    * A new attribute is built for every report, including a deselection, where isSelected is
    * false.
    */
   private static final Unit dispatchValueSelection(ProductOptionAdapter adapter, ProductOptionDto option, ProductOptionValueDto value, boolean isSelected) {
      adapter.onValueSelected.invoke(new ProductAttributeDto(option.getName(), value.getName()), isSelected);
      return Unit.INSTANCE;
   }
}
