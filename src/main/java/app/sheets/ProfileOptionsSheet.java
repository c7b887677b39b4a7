/*
 * A bottom sheet that offers either a gender choice or a choice of image source, and turns each
 * tap into a fixed string for the callback. The constructor flag picks which container is visible.
 * selectOption invokes the callback and then dismisses the sheet, while cancel only dismisses it.
 * As in the other sheets, setupViews reads the binding stored by onCreateView, so it runs from
 * onViewCreated.
 */
package app.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import app.binding.ChoicesBottomSheetBinding;

import kotlin.jvm.functions.Function1;

public final class ProfileOptionsSheet extends BottomSheetDialogFragment {
   private final Function1<String, Unit> onSelected;
   private final boolean showGenderOptions;
   private ChoicesBottomSheetBinding binding;

   public ProfileOptionsSheet(boolean showGenderOptions, Function1<? super String, Unit> action) {
      super();
      this.showGenderOptions = showGenderOptions;
      this.onSelected = (Function1<String, Unit>)action;
   }

   /**
    * All four option buttons share this method, so the callback always runs before the sheet
    * closes.
    */
   private final void selectOption(String option) {
      this.onSelected.invoke(option);
      this.dismiss();
   }

   private final void setupViews() {
      ChoicesBottomSheetBinding b = this.binding;

      b.cancel.setOnClickListener(view -> onCancelClick(this, view));
      // Listeners are set on all four buttons in either mode; only the visibility of the
      // containers differs.
      if (this.showGenderOptions) {
         View genderContainer = b.genderContainer;
         genderContainer.setVisibility(View.VISIBLE);
         View uploadImageContainer = b.uploadImageContainer;
         uploadImageContainer.setVisibility(View.GONE);
      } else {
         View genderContainer = b.genderContainer;
         genderContainer.setVisibility(View.GONE);
         View uploadImageContainer = b.uploadImageContainer;
         uploadImageContainer.setVisibility(View.VISIBLE);
      }

      b.photoLibrary.setOnClickListener(view -> onPhotoLibraryClick(this, view));
      b.camera.setOnClickListener(view -> onCameraClick(this, view));
      b.female.setOnClickListener(view -> onFemaleClick(this, view));
      b.male.setOnClickListener(view -> onMaleClick(this, view));
   }

   private static final void onCancelClick(ProfileOptionsSheet sheet, View view) {
      // Dismisses the sheet without calling onSelected.
      sheet.dismiss();
   }

   /**
    * The callback receives "library", "camera", "F" or "M"; it never sees any other value.
    */
   private static final void onPhotoLibraryClick(ProfileOptionsSheet sheet, View view) {
      sheet.selectOption("library");
   }

   private static final void onCameraClick(ProfileOptionsSheet sheet, View view) {
      sheet.selectOption("camera");
   }

   private static final void onFemaleClick(ProfileOptionsSheet sheet, View view) {
      sheet.selectOption("F");
   }

   private static final void onMaleClick(ProfileOptionsSheet sheet, View view) {
      sheet.selectOption("M");
   }

   @Override
   public int getTheme() {
      // The style applied to this bottom sheet's dialog.
      return R.style.AppTheme_BottomSheetDialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Passing false leaves it to the fragment framework to attach the inflated view.
      ChoicesBottomSheetBinding b = ChoicesBottomSheetBinding.inflate(inflater, container, false);
      this.binding = b;

      LinearLayout root = b.getRoot();
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
   }
}
