/*
 * A bottom sheet for picking a date of birth, using a day, month and year picker that starts at
 * the date given to the constructor. Save turns the picked date into a Calendar and checks it
 * against an age window. If the date fits, it goes to the callback and the sheet closes; if not, a
 * message is shown and the sheet stays open. The binding is created in onCreateView and read by
 * setupViews from onViewCreated, so that order is required.
 */
package app.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import java.util.Calendar;
import java.util.Date;

import kotlin.ranges.RangesKt;

import kh.com.aeonmalllogiplus.app.R;

import app.binding.DateTimePickerBottomSheetBinding;

import app.ui2.DialogUtils;

import kotlin.jvm.functions.Function1;

public final class DateOfBirthSheet extends BottomSheetDialogFragment {
   private final Date initialDate;
   private final Function1<Calendar, Unit> onSave;
   private DateTimePickerBottomSheetBinding binding;

   public DateOfBirthSheet(Date initialDate, Function1<? super Calendar, Unit> onSaveAction) {
      super();
      this.initialDate = initialDate;
      this.onSave = (Function1<Calendar, Unit>)onSaveAction;
   }

   private final void setupViews() {
      DateTimePickerBottomSheetBinding b = this.binding;

      SingleDateAndTimePicker picker = b.picker;
      picker.setDefaultDate(this.initialDate);
      // Hours, minutes and weekday names are hidden, leaving only the day of month, month and year
      // wheels.
      picker.setDisplayMinutes(false);
      picker.setDisplayHours(false);
      picker.setDisplayDays(false);
      picker.setDisplayMonths(true);
      picker.setDisplayYears(true);
      picker.setDisplayDaysOfMonth(true);
      b.saveDateBtn.setOnClickListener(view -> onSaveClick(this, b, view));
      b.cancelBtn.setOnClickListener(view -> onCancelClick(this, view));
   }

   private static final void onSaveClick(DateOfBirthSheet sheet, DateTimePickerBottomSheetBinding sheetBinding, View view) {
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(sheetBinding.picker.getDate().getTime());
      // Only dates between 71 and 10 years back are accepted.
      Calendar minDate = Calendar.getInstance();
      // Field 1 is Calendar.YEAR. Both bounds keep the current day and time of day, so the window
      // ends exactly ten years before now.
      minDate.set(1, minDate.get(1) - 71);
      Calendar maxDate = Calendar.getInstance();
      maxDate.set(1, maxDate.get(1) - 10);
      // The Kotlin range is closed and compares Calendar instants, so both bounds count as inside;
      // a date one day later than ten years ago fails.
      if (RangesKt.rangeTo(minDate, maxDate).contains(cal)) {
         Function1<Calendar, Unit> saveAction = sheet.onSave;
         saveAction.invoke(cal);
         sheet.dismiss();
      } else {
         DialogUtils.showMessage(sheet, "You must be older than 10 or younger than 70");
      }
   }

   private static final void onCancelClick(DateOfBirthSheet sheet, View view) {
      // Closes the sheet without calling onSave.
      sheet.dismiss();
   }

   @Override
   public int getTheme() {
      return R.style.AppTheme_BottomSheetDialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      DateTimePickerBottomSheetBinding b = DateTimePickerBottomSheetBinding.inflate(inflater, container, false);
      this.binding = b;

      ConstraintLayout root = b.getRoot();
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
   }
}
