/*
 * Binds the review photo grid. Each FileDto row shows its image with a preview tap and an optional
 * remove button, while a null row shows the add-photo slot that triggers an upload. Clicks go to
 * the three callbacks given at construction, and the removable flag decides for every photo row
 * whether the remove button appears.
 */
package com.dalletor.app.views.ratingDetail;

import app.ui.SimpleListAdapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dalletor.app.models.FileDto;

import kotlin.Unit;

import app.binding.PhotoItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui2.ImageLoader;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatingPhotoAdapter extends SimpleListAdapter<FileDto, FileDto> {
	private final Function1<FileDto, Unit> onPreviewImage;
	private final Function0<Unit> onUpload;
	private final Function1<FileDto, Unit> onRemove;
	private boolean removable;

	public RatingPhotoAdapter(
		Function1<? super FileDto, Unit> actionPreviewImage,
		Function0<Unit> actionUpload,
		Function1<? super FileDto, Unit> actionRemove
	) {
		// Uses the rating_photo_item layout and a no-op item listener, because each bound row sets
		// its own click listeners.
		super(R.layout.rating_photo_item, NoOpItemListener.INSTANCE);
		Intrinsics.checkNotNullParameter(actionPreviewImage, "actionPreviewImage");
		Intrinsics.checkNotNullParameter(actionUpload, "actionUpload");
		Intrinsics.checkNotNullParameter(actionRemove, "actionRemove");
		this.onPreviewImage = (Function1<FileDto, Unit>) actionPreviewImage;
		this.onUpload = actionUpload;
		this.onRemove = (Function1<FileDto, Unit>) actionRemove;
	}

	private static final void onUploadClick(RatingPhotoAdapter adapter, View it) {
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		adapter.onUpload.invoke();
	}

	/**
	 * Tapping the add button forwards the tap to the inner container, so both targets run the same
	 * upload callback.
	 */
	private static final void onAddPhotoClick(PhotoItemBinding this_with, View it) {
		Intrinsics.checkNotNullParameter(this_with, "binding");
		PhotoItemBinding photoItemBinding = this_with;
		photoItemBinding.addPhotoInnerContainer.performClick();
	}

	private static final void onPreviewClick(RatingPhotoAdapter adapter, FileDto item, View it) {
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		adapter.onPreviewImage.invoke(item);
	}

	private static final void onRemoveClick(RatingPhotoAdapter adapter, FileDto item, View it) {
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		adapter.onRemove.invoke(item);
	}

	@Override
	public void onBindItem(SimpleHolder<FileDto> holder, FileDto item) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		PhotoItemBinding photoItemBinding = PhotoItemBinding.bind(holder.itemView);
		// Null marks the add-photo slot; returning early keeps photo setup away from that row.
		if (item == null) {
			photoItemBinding.addPhotoContainer.setVisibility(View.VISIBLE);
			photoItemBinding.photoContainer.setVisibility(View.GONE);
			photoItemBinding.addPhotoInnerContainer.setOnClickListener(view -> onUploadClick(this, view));
			photoItemBinding.addButton.setOnClickListener(view -> onAddPhotoClick(photoItemBinding, view));
			return;
		}

		photoItemBinding.addPhotoContainer.setVisibility(View.GONE);
		photoItemBinding.photoContainer.setVisibility(View.VISIBLE);
		ImageView imageView = photoItemBinding.photo;
		ImageLoader.load(imageView, item.getUrl());
		// The listeners capture this row's item, and rebinding replaces them, so a recycled view
		// reports the item it is now bound to.
		imageView.setOnClickListener(view -> onPreviewClick(this, item, view));
		ImageButton imageButton = photoItemBinding.removeButton;
		imageButton.setVisibility(this.removable ? View.VISIBLE : View.GONE);
		imageButton.setOnClickListener(view -> onRemoveClick(this, item, view));
	}

	/**
	 * Redraws every row because the flag affects each row's remove button; for example, true shows
	 * it on all photo rows but not on the add slot.
	 */
	public final void setRemovable(boolean b) {
		this.removable = b;
		notifyDataSetChanged();
	}
}
