/*
 * Supports the review detail screen. It submits new reviews and loads existing ones through
 * ProductRepo, and it uploads photos through AeonRepo. It also keeps the photo list and a
 * submitting flag for the screen.
 */
package com.dalletor.app.views.ratingDetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.ProductReviewDetailDto;
import com.dalletor.app.models.ProductReviewDto;
import com.dalletor.app.models.ReviewItemDto;
import com.dalletor.app.models.network.ApiResponse;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.List;

import app.repo.AeonRepo;
import app.repo.ProductRepo;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDetailViewModel extends ViewModel {
	private final AeonRepo aeonRepository;
	private final ProductRepo productRepository;
	/**
	 * getPhotos returns this same list rather than a copy, so any change made through it alters
	 * this ViewModel's state.
	 */
	private List<FileDto> photos;
	/**
	 * Plain flag that the screen reads and writes; nothing here sets it automatically.
	 */
	private boolean submitting;

	/**
	 * Rejects null repositories; photos then starts as a one-element list, because new FileDto[1]
	 * holds a single null.
	 */
	public RatingDetailViewModel(AeonRepo aeonRepository, ProductRepo productRepository) {
		Intrinsics.checkNotNullParameter(aeonRepository, "aeonRepo");
		Intrinsics.checkNotNullParameter(productRepository, "productRepo");
		this.aeonRepository = aeonRepository;
		this.productRepository = productRepository;
		// A null entry is shown as the add-photo slot
		this.photos = CollectionsKt.mutableListOf(new FileDto[1]);
	}

	public final Object submitReview(ReviewItemDto reviewItemDto, Continuation<? super ApiResponse<ProductReviewDto>> $completion) {
		return this.productRepository.createProductReview(reviewItemDto, $completion);
	}

	public final Object fetchReviewCount(String file, Continuation<? super ApiResponse<Integer>> $completion) {
		return this.aeonRepository.deleteFile(file, $completion);
	}

	public final List<FileDto> getPhotos() {
		return this.photos;
	}

	public final Object fetchReviewDetail(String id, Continuation<? super ApiResponse<ProductReviewDetailDto>> $completion) {
		return this.productRepository.getReviewedProductById(id, $completion);
	}

	public final boolean isSubmitting() {
		return this.submitting;
	}

	public final void setSubmitting(boolean z) {
		this.submitting = z;
	}

	/**
	 * The file must not be null; the upload result comes back as LiveData from AeonRepo for the
	 * caller to observe, not to await.
	 */
	public final LiveData<FileDto> uploadPhoto(File file) {
		Intrinsics.checkNotNullParameter(file, "file");
		return this.aeonRepository.uploadFileDetails(file);
	}
}
