/*
 * A bottom sheet that shows an amount due and lets the user choose how to pay. Each of the three
 * payment buttons passes its own PaymentMethods constant to the callback and then dismisses the
 * sheet. The close button dismisses it without a callback. The dialog opens fully expanded and
 * cannot be dragged. setupViews relies on the binding that onCreateView stores before
 * onViewCreated runs.
 */
package app.sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalletor.app.models.others.PaymentMethods;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import app.binding.PaymentBottomSheetBinding;

import app.ui2.PriceFormatter;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodSheet extends BottomSheetDialogFragment {
   private final Function1<PaymentMethods, Unit> onSelect;
   private PaymentBottomSheetBinding binding;
   private final double amount;

   public PaymentMethodSheet(double amount, Function1<? super PaymentMethods, Unit> action) {
      super();
      this.amount = amount;
      this.onSelect = (Function1<PaymentMethods, Unit>)action;
   }

   private final void setupViews() {
      PaymentBottomSheetBinding b = this.binding;

      // A zero amount shows the empty-amount container and covers the payment options.
      View emptyAmountContainer = b.checkoutEmptyAmountContainer;
      boolean isZeroAmount;
      // The comparison is exact: 0.0 and -0.0 count as zero, while a small amount such as 0.001
      // does not.
      if (this.amount == 0.0) {
         isZeroAmount = true;
      } else {
         isZeroAmount = false;
      }

      // The two checks below are exact opposites, so exactly one of the empty-amount container
      // and the overlay shows.
      emptyAmountContainer.setVisibility(isZeroAmount ? View.VISIBLE : View.GONE);
      View disabledOverlay = b.disabledPaymentOverlay;
      boolean hasAmount;
      if (this.amount != 0.0) {
         hasAmount = true;
      } else {
         hasAmount = false;
      }

      // Both checks depend only on whether the amount is zero. At 0.0 the container and the
      // overlay are both visible, and at any other amount both are hidden.
      disabledOverlay.setVisibility(!hasAmount ? View.VISIBLE : View.GONE);
      b.checkoutBtn.setOnClickListener(view -> onMallDiscountClick(this, view));
      b.closeButton.setOnClickListener(view -> onCloseClick(this, view));
      b.totalValue.setText(PriceFormatter.formatPrice(this.amount));
      b.abaPayBtn.setOnClickListener(view -> onPaywayClick(this, view));
      b.khqrBtn.setOnClickListener(view -> onKhqrClick(this, view));
   }

   private static final void onMallDiscountClick(PaymentMethodSheet sheet, View view) {
      // The callback runs before dismiss, while the fragment is still attached.
      sheet.onSelect.invoke(PaymentMethods.MallDiscount);
      sheet.dismiss();
   }

   private static final void onCloseClick(PaymentMethodSheet sheet, View view) {
      sheet.dismiss();
   }

   private static final void onPaywayClick(PaymentMethodSheet sheet, View view) {
      sheet.onSelect.invoke(PaymentMethods.Payway);
      sheet.dismiss();
   }

   private static final void onKhqrClick(PaymentMethodSheet sheet, View view) {
      sheet.onSelect.invoke(PaymentMethods.KhQR);
      sheet.dismiss();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      PaymentBottomSheetBinding b = PaymentBottomSheetBinding.inflate(inflater, container, false);
      this.binding = b;

      ConstraintLayout root = b.getRoot();
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // getTheme is not overridden in this class, so the dialog uses the fragment's inherited
      // theme.
      BottomSheetDialog dialog = new BottomSheetDialog(this.requireContext(), this.getTheme());
      // 3 is STATE_EXPANDED and -1 is PEEK_HEIGHT_AUTO; with dragging turned off, the user cannot
      // drag the sheet shut.
      dialog.getBehavior().setState(3);
      dialog.getBehavior().setPeekHeight(-1);
      dialog.getBehavior().setDraggable(false);
      return dialog;
   }
}
