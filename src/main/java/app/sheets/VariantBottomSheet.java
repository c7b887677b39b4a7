/*
 * Shows a bottom sheet where the user picks a value for each product option and a quantity, then
 * triggers a callback with the result. The constructor stores the main product, the option list,
 * the action type and the callback, and a lazily built ProductOptionAdapter reports each attribute
 * the user picks or clears. Each report updates the selectedAttributes map, searches the main
 * product's siblings for one whose attributes contain every choice, and redraws the sheet through
 * bindProduct. bindProduct sets the image, price, stock text and button states for the product it
 * gets and resets the quantity to 1. Every action button goes through submitSelection, which hands
 * the matched sibling and quantity to the callback only once every option has a value.
 */
package app.sheets;

import android.graphics.Paint;

import android.graphics.Color;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.ProductAttributeDto;
import com.dalletor.app.models.ProductDetailDto;
import com.dalletor.app.models.ProductOptionDto;
import com.dalletor.app.models.ProductOptionValueDto;
import com.dalletor.app.models.others.ImageViewerData;
import com.dalletor.app.models.others.VariantSheetActionType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.adapters2.ProductOptionAdapter;
import app.binding.ProductVariantBottomSheetBinding;
import app.ui.SimpleListAdapter;
import app.ui2.DialogUtils;
import app.ui2.ImageLoader;
import app.ui2.NavigationKt;
import app.ui2.PriceFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

/**
 * Lets text be built by concatenation without the lint warning, as in the stock label that
 * bindProduct builds from a count and a string.
 */
@SuppressLint("SetTextI18n")
public final class VariantBottomSheet extends BottomSheetDialogFragment {
   /**
    * Main product: it is shown when no sibling matches, it lends its thumbnail to values and
    * siblings without one, and it is the source of the siblings that findMatchingSibling searches.
    */
   private final ProductDetailDto productInfo;
   /**
    * Decides which of the add-to-bag and buy-now buttons bindProduct may show.
    */
   private final VariantSheetActionType actionType;
   /**
    * Option groups given to the adapter; their count is how many distinct option names must be
    * chosen before submitSelection accepts.
    */
   private final List<ProductOptionDto> options;
	/**
	 * Receives the chosen sibling and quantity when a selection is submitted.
	 */
	private final Function2<ProductDetailDto, Integer, Unit> action;
   /**
    * Reset to 1 on every bindProduct; the minus handler keeps it at 1 or more and the plus handler
    * keeps it at or below the selected product's stock.
    */
   private int quantity;
	/**
	 * Maps option name to chosen value; a LinkedHashMap keeps the order in which each name was
	 * first chosen, and that order is used for the joined label in bindProduct.
	 */
	private final Map<String, String> selectedAttributes;
   /**
    * True only during the first bindProduct call made from setupViews; onViewCreated clears it,
    * which changes which buttons an out-of-stock product shows.
    */
   private boolean firstRun;
   /**
    * Assigned in onCreateView; every method that reads it throws if it is still unset.
    */
   private ProductVariantBottomSheetBinding binding;
   /**
    * Sibling that matches the current choices, or null when none has matched; the quantity buttons
    * and submitSelection refuse to act while it is null.
    */
   private ProductDetailDto selectedProduct;
	/**
	 * Creates the adapter and its selection callback on the first getAdapter call.
	 */
	private final Lazy adapterLazy;

	@Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      BottomSheetDialog dialog = new BottomSheetDialog(this.requireContext(), this.getTheme());
      // State 3 is BottomSheetBehavior's expanded state, so the sheet opens fully instead of at a
      // peek height.
      dialog.getBehavior().setState(3);
      dialog.getBehavior().setPeekHeight(-1);
      // With dragging off the sheet cannot be swiped down; the close button dismisses it through
      // its click handler.
      dialog.getBehavior().setDraggable(false);
      dialog.setDismissWithAnimation(true);
      return dialog;
   }

	@Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates with the fragment's own layout inflater rather than the one passed in; the
      // binding has to exist before onViewCreated calls setupViews.
      this.binding = ProductVariantBottomSheetBinding.inflate(this.getLayoutInflater());
      ProductVariantBottomSheetBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      return binding.getRoot();
   }

	@Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
      // Cleared only after setupViews has done the first bind, so every later rebind from an
      // option click sees false.
      this.firstRun = false;
   }

   /**
    * Returns the first sibling whose attribute list contains all the given attributes, compared
    * through containsAll and so through ProductAttributeDto equality; the sibling may carry extra
    * attributes. A null product, a null sibling list or no match gives null.
    */
   private final ProductDetailDto findMatchingSibling(ProductDetailDto productInfo, List<ProductAttributeDto> attributes) {
      if (productInfo != null) {
         Iterable<ProductDetailDto> siblings = productInfo.getSiblings();
         if (siblings != null) {
            for (ProductDetailDto sibling : siblings) {
               List<ProductAttributeDto> productAttributes = sibling.getProductAttributes();
               // A sibling with no attribute list never matches.
               if (productAttributes != null ? productAttributes.containsAll(attributes) : false) {
                  return sibling;
               }
            }

            return null;
         }
      }

      return null;
   }

   /**
    * Runs once, from onViewCreated: binds the main product, then wires the close, quantity and
    * action buttons and the option list.
    */
   private final void setupViews() {
      ProductVariantBottomSheetBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // Runs while firstRun is still true, so an out-of-stock main product keeps its action button
      // and hides the reminder button.
      this.bindProduct(this.productInfo);

      final ProductVariantBottomSheetBinding views = binding;

      views.closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            VariantBottomSheet.this.dismiss();
         }
      });
      views.minusButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The quantity cannot change until a sibling matches the chosen options; until then a
            // toast explains why.
            if (VariantBottomSheet.this.selectedProduct == null) {
               String msg = VariantBottomSheet.this.getString(kh.com.aeonmalllogiplus.app.R.string.productDetail_no_option_selected);
               Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.produ…etail_no_option_selected)");
               DialogUtils.showToast(VariantBottomSheet.this, msg);
            } else {
               VariantBottomSheet sheet = VariantBottomSheet.this;
               // Never goes below 1, so tapping minus at 1 leaves it at 1.
               sheet.quantity = Math.max(1, sheet.quantity - 1);
               ProductDetailDto product = sheet.selectedProduct;
               Intrinsics.checkNotNull(product);
               Integer stockQuantity = product.getStockQuantity();
               // A null stock counts as 0 here, which disables plus.
               views.plusButton.setEnabled(sheet.quantity < (stockQuantity != null ? stockQuantity : 0));
               views.minusButton.setEnabled(sheet.quantity > 1);
               views.quantity.setText(String.valueOf(sheet.quantity));
            }
         }
      });
      views.plusButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if (VariantBottomSheet.this.selectedProduct == null) {
               String msg = VariantBottomSheet.this.getString(kh.com.aeonmalllogiplus.app.R.string.productDetail_no_option_selected);
               Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.produ…etail_no_option_selected)");
               DialogUtils.showToast(VariantBottomSheet.this, msg);
            } else {
               VariantBottomSheet sheet = VariantBottomSheet.this;
               ProductDetailDto product = sheet.selectedProduct;
               Intrinsics.checkNotNull(product);
               Integer stockQuantity = product.getStockQuantity();
               Intrinsics.checkNotNull(stockQuantity);
               // Caps at the stock: with stock 3 and quantity 3 a tap keeps 3 and the line below
               // disables plus. Here the stock must be non-null, or checkNotNull throws.
               sheet.quantity = Math.min(stockQuantity, sheet.quantity + 1);
               ProductDetailDto current = sheet.selectedProduct;
               Intrinsics.checkNotNull(current);
               Integer currentStock = current.getStockQuantity();
               Intrinsics.checkNotNull(currentStock);
               views.plusButton.setEnabled(sheet.quantity < currentStock);
               views.minusButton.setEnabled(sheet.quantity > 1);
               views.quantity.setText(String.valueOf(sheet.quantity));
            }
         }
      });
      // The adapter's callback, built in the constructor, is what drives every rebind after this
      // first one.
      SimpleListAdapter adapter = this.getAdapter();
      adapter.setItems(this.options);
      views.variantList.setAdapter(adapter);
      // The three action buttons share submitSelection; bindProduct decides which of them is
      // visible.
      views.buyNowBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            VariantBottomSheet.this.submitSelection();
         }
      });
      views.addToBagBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            VariantBottomSheet.this.submitSelection();
         }
      });
      views.remindMeBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            VariantBottomSheet.this.submitSelection();
         }
      });
   }

   private final ProductOptionAdapter getAdapter() {
      return (ProductOptionAdapter)this.adapterLazy.getValue();
   }

   /**
    * Redraws the sheet for the main product or a matched sibling. It resets the quantity to 1 on
    * each call, so changing an option discards the chosen quantity.
    */
   private final void bindProduct(final ProductDetailDto productInfo) {
      ProductVariantBottomSheetBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      ProductVariantBottomSheetBinding views = binding;

      this.quantity = 1;
      views.quantity.setText(String.valueOf(this.quantity));
      ImageView productImage = views.productImage;
      Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
      FileDto thumbnail = productInfo.getThumbnail();
      String thumbnailUrl;
      if (thumbnail != null) {
         thumbnailUrl = thumbnail.getUrl();
      } else {
         thumbnailUrl = null;
      }

      // A null URL, from a product without a thumbnail, is passed on to ImageLoader as is.
      ImageLoader.load(productImage, thumbnailUrl);
      // Tapping the image opens the image viewer with the thumbnails of every option value, in
      // option order.
      views.productImage.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            try {
               Iterable<ProductOptionDto> sheetOptions = VariantBottomSheet.this.options;
               // Holds one thumbnail list per option, flattened below; 10 is only the starting
               // capacity used when the options have no known size.
               Collection optionImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sheetOptions, 10));

               for (ProductOptionDto option : sheetOptions) {
                  Iterable values = option.getValues();
                  List optionThumbnails;
                  if (values != null) {
                     Collection<FileDto> thumbnails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));

                     for (ProductOptionValueDto value : (Iterable<ProductOptionValueDto>) values) {
                        FileDto valueThumbnail = value.getThumbnail();
                        // Values without an own picture fall back to the main product's thumbnail
                        if (valueThumbnail == null) {
                           valueThumbnail = VariantBottomSheet.this.productInfo.getThumbnail();
                        }
                        thumbnails.add(valueThumbnail);
                     }

                     optionThumbnails = CollectionsKt.toList(thumbnails);
                     if (optionThumbnails == null) {
                        optionThumbnails = CollectionsKt.emptyList();
                     }
                  } else {
                     optionThumbnails = CollectionsKt.emptyList();
                  }

                  optionImages.add(optionThumbnails);
               }

               // Can still hold nulls when a value and the main product both lack a thumbnail;
               // those are dropped in the loop below.
               List allImages = CollectionsKt.flatten(optionImages);
               ArrayList<FileDto> images = new ArrayList<>();

               for (FileDto image : (List<FileDto>) allImages) {
                  if (image != null) {
                     images.add(image);
                  }
               }

               // Looks up the start position in the unfiltered list, by equality with the
               // thumbnail of the product being bound, which gives -1 when it is absent.
               int initialIndex = allImages.indexOf(productInfo.getThumbnail());
               ImageViewerData data = new ImageViewerData(images, initialIndex);
               NavController navController = NavHostFragment.findNavController(VariantBottomSheet.this);
               Context context = VariantBottomSheet.this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               NavigationKt.navigateToShell(navController, context, kh.com.aeonmalllogiplus.app.R.id.imageViewerFragment
                       , BundleKt.bundleOf(TuplesKt.to("data", data)), true, 0);
            } catch (Exception e) {
               e.printStackTrace();
               String message = e.getMessage();
               DialogUtils.showMessage(VariantBottomSheet.this, message == null ? "Error occurred" : message);
            }

         }
      });
      TextView selectedVariant = views.selectedVariant;
      Map<String, String> attributes = this.selectedAttributes;
      Collection<String> attributeValues = new ArrayList<>(attributes.size());

      for (Map.Entry<String, String> entry : attributes.entrySet()) {
         attributeValues.add(entry.getValue());
      }

      // Lists only the chosen values, comma separated, with no limit: {Color=Red, Size=M} gives
      // "Red, M", and no choices give an empty label.
      selectedVariant.setText(CollectionsKt.joinToString(attributeValues, ", ", "", "", -1, "...", null));
      Double discount = productInfo.getDiscount();
      // A discount above 0 shows the sale price in the primary color above the struck-through
      // regular price; a null or zero discount shows only the regular price in black.
      if (discount != null && productInfo.getDiscount() > 0.0) {
         TextView priceAfterDiscount = views.priceAfterDiscount;
         priceAfterDiscount.setText(PriceFormatter.formatPrice(productInfo.getSalePrice()));
         priceAfterDiscount.setTextColor(ContextCompat.getColor(this.requireContext(), kh.com.aeonmalllogiplus.app.R.color.primary));
         TextView priceBeforeDiscount = views.priceBeforeDiscount;
         priceBeforeDiscount.setText(PriceFormatter.formatPrice(productInfo.getPrice()));
         // setPaintFlags replaces the view's existing paint flags with strike-through alone.
         priceBeforeDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
         priceBeforeDiscount.setVisibility(View.VISIBLE);
      } else {
         TextView priceAfterDiscount = views.priceAfterDiscount;
         priceAfterDiscount.setText(PriceFormatter.formatPrice(productInfo.getPrice()));
         priceAfterDiscount.setTextColor(Color.BLACK);
         View priceBeforeDiscount = views.priceBeforeDiscount;
         Intrinsics.checkNotNullExpressionValue(priceBeforeDiscount, "priceBeforeDiscount");
         priceBeforeDiscount.setVisibility(View.GONE);
      }

      Integer stockQuantity = productInfo.getStockQuantity();
      int remindMeVisibility = View.GONE;
      View remindMeBtn;
      // A null stock is treated as out of stock and takes the else branch.
      if (stockQuantity != null && stockQuantity != 0) {
         Integer currentStock = productInfo.getStockQuantity();
         Intrinsics.checkNotNull(currentStock);
         TextView stockText;
         String stockLabel;
         // Below 10 items the count is shown, e.g. 4 gives "4 " followed by the left-in-stock
         // text; at 10 or more the line is blank.
         if (currentStock < 10) {
            stockText = views.stockText;
            stockLabel = productInfo.getStockQuantity() + " " + this.getString(kh.com.aeonmalllogiplus.app.R.string.productDetail_stock_amount_left_text);
         } else {
            stockText = views.stockText;
            stockLabel = "";
         }

         stockText.setText(stockLabel);
         // Both quantity buttons are enabled even though quantity is 1 here; the click handlers
         // recompute their enabled states on the first tap.
         views.plusButton.setEnabled(true);
         views.minusButton.setEnabled(true);
         View addToBagBtn = views.addToBagBtn;
         Intrinsics.checkNotNullExpressionValue(addToBagBtn, "addToBagBtn");
         // Only the button that matches actionType is shown, and only for positive stock, so a
         // negative stock hides both action buttons as well as the reminder.
         addToBagBtn.setVisibility(this.actionType == VariantSheetActionType.AddToCart && productInfo.getStockQuantity() > 0 ? View.VISIBLE : View.GONE);
         View buyNowBtn = views.buyNowBtn;
         Intrinsics.checkNotNullExpressionValue(buyNowBtn, "buyNowBtn");
         buyNowBtn.setVisibility(this.actionType == VariantSheetActionType.BuyNow && productInfo.getStockQuantity() > 0 ? View.VISIBLE : View.GONE);
         remindMeBtn = views.remindMeBtn;
         Intrinsics.checkNotNullExpressionValue(remindMeBtn, "remindMeBtn");
      } else {
         // Out of stock: the action buttons stay only while the sheet is first being set up,
         // afterwards the reminder button replaces them
         views.stockText.setText(this.getString(kh.com.aeonmalllogiplus.app.R.string.productDetail_no_stock_text));
         views.plusButton.setEnabled(false);
         views.minusButton.setEnabled(false);
         View addToBagBtn = views.addToBagBtn;
         Intrinsics.checkNotNullExpressionValue(addToBagBtn, "addToBagBtn");
         addToBagBtn.setVisibility(this.actionType == VariantSheetActionType.AddToCart && this.firstRun ? View.VISIBLE : View.GONE);
         View buyNowBtn = views.buyNowBtn;
         Intrinsics.checkNotNullExpressionValue(buyNowBtn, "buyNowBtn");
         buyNowBtn.setVisibility(this.actionType == VariantSheetActionType.BuyNow && this.firstRun ? View.VISIBLE : View.GONE);
         remindMeBtn = views.remindMeBtn;
         Intrinsics.checkNotNullExpressionValue(remindMeBtn, "remindMeBtn");
         if (!this.firstRun) {
            remindMeVisibility = View.VISIBLE;
         }
      }

      // Stays hidden unless the out-of-stock branch ran after the first setup.
      remindMeBtn.setVisibility(remindMeVisibility);
   }

   /**
    * Calls back only when a sibling matches and the number of chosen option names equals the
    * number of options: with two options and only Color chosen, the no-option message appears. On
    * success a sibling without a thumbnail gets the main product's thumbnail before the callback
    * runs, and then the sheet is dismissed.
    */
   private final void submitSelection() {
      if (this.selectedProduct != null && this.selectedAttributes.size() == this.options.size()) {
         if (this.selectedProduct.getThumbnail() == null) {
            this.selectedProduct.setThumbnail(this.productInfo.getThumbnail());
         }

         this.action.invoke(this.selectedProduct, this.quantity);
         this.dismiss();
      } else {
         String msg = this.getString(kh.com.aeonmalllogiplus.app.R.string.productDetail_no_option_selected);
         Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.produ…etail_no_option_selected)");
         DialogUtils.showMessage(this, msg);
      }
   }

   /**
    * Every argument must be non-null, or checkNotNullParameter throws; the adapter and its
    * selection callback are not created here, only when getAdapter first runs.
    */
   public VariantBottomSheet(ProductDetailDto productInfo, VariantSheetActionType actionType, List<ProductOptionDto> options, Function2<? super ProductDetailDto, ? super Integer, Unit> action) {
      Intrinsics.checkNotNullParameter(productInfo, "productInfo");
      Intrinsics.checkNotNullParameter(actionType, "actionType");
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(action, "action");
      this.productInfo = productInfo;
      this.actionType = actionType;
      this.options = options;
      // The cast narrows the wildcard types so the callback can be invoked with a ProductDetailDto
      // and an Integer.
      this.action = (Function2<ProductDetailDto, Integer, Unit>) action;
      this.quantity = 1;
      this.selectedAttributes = new LinkedHashMap<>();
      this.firstRun = true;
      this.adapterLazy = LazyKt.lazy(new Function0<ProductOptionAdapter>() {
         @Override
         public final ProductOptionAdapter invoke() {
            return new ProductOptionAdapter(
                new Function2() {
                   @Override
                   public Object invoke(Object attr, Object selected) {
                      // The adapter passes the attribute and whether it is now selected; the
                      // result is discarded as Unit.
                      onAttributeSelected((ProductAttributeDto) attr, (Boolean) selected);
                      return Unit.INSTANCE;
                   }

                   // Records or clears one option choice, then recomputes the matching sibling and
                   // redraws the sheet.
                   public final void onAttributeSelected(ProductAttributeDto attr, boolean selected) {
                      Intrinsics.checkNotNullParameter(attr, "attr");
                      Map<String, String> attributes = VariantBottomSheet.this.selectedAttributes;
                      String name = attr.getName();
                      // The attribute's name and value must both be non-null, or checkNotNull
                      // throws before the map changes.
                      Intrinsics.checkNotNull(name);
                      String value = attr.getValue();
                      Intrinsics.checkNotNull(value);
                      attributes.put(name, value);
                      // The value is stored first and the whole name removed on deselection, so
                      // deselecting drops that option whatever value it held.
                      if (!selected) {
                         VariantBottomSheet.this.selectedAttributes.remove(attr.getName());
                      }

                      VariantBottomSheet sheet;
                      ProductDetailDto product;
                      // With no choices left the main product is shown.
                      if (VariantBottomSheet.this.selectedAttributes.isEmpty()) {
                         sheet = VariantBottomSheet.this;
                         product = sheet.productInfo;
                      } else {
                         sheet = VariantBottomSheet.this;
                         ProductDetailDto mainProduct = sheet.productInfo;
                         Map<String, String> chosen = VariantBottomSheet.this.selectedAttributes;
                         Collection<ProductAttributeDto> chosenAttributes = new ArrayList<>(chosen.size());
                         for (Map.Entry<String, String> entry : chosen.entrySet()) {
                            // Rebuilds attribute objects from the map so findMatchingSibling can
                            // compare them with the siblings' attribute lists.
                            chosenAttributes.add(new ProductAttributeDto(entry.getKey(), entry.getValue()));
                         }
                         sheet.selectedProduct = sheet.findMatchingSibling(mainProduct, CollectionsKt.toList(chosenAttributes));
                         sheet = VariantBottomSheet.this;
                          // A matched sibling without a thumbnail takes the main product's, so the
                          // redraw and the later callback both have a picture.
                          if (sheet.selectedProduct == null || sheet.selectedProduct.getThumbnail() == null) {
                              if (sheet.selectedProduct != null) {
                                  sheet.selectedProduct.setThumbnail(VariantBottomSheet.this.productInfo.getThumbnail());
                              }
                          }
                         sheet = VariantBottomSheet.this;
                         product = sheet.selectedProduct;
                         // Shows the main product when the current choices match no sibling.
                         if (product == null) {
                            product = sheet.productInfo;
                         }
                      }

                     // Redraws price, stock, buttons and label for the chosen product and sets the
                     // quantity back to 1.
                     sheet.bindProduct(product);
                   }
                }
            );
        }
      });
   }
}
