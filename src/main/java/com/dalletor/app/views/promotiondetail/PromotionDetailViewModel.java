/*
 * Backs the promotion detail screen. fetchPromotion loads one promotion by id from the repository,
 * and the promotion property holds whatever item the caller stores there.
 */
package com.dalletor.app.views.promotiondetail;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.PromotionDto;
import com.dalletor.app.models.network.ApiResponse;

import kotlin.coroutines.Continuation;

import app.repo.AeonRepo;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDetailViewModel extends ViewModel {
	private final AeonRepo aeonRepository;
	private PromotionDto promotion;

	public PromotionDetailViewModel(AeonRepo aeonRepository) {
		Intrinsics.checkNotNullParameter(aeonRepository, "aeonRepo");
		this.aeonRepository = aeonRepository;
	}

	/**
	 * Null until setPromotion is called; the getter does no loading of its own.
	 */
	public final PromotionDto getPromotion() {
		return this.promotion;
	}

	public final Object fetchPromotion(String id, Continuation<? super ApiResponse<PromotionDto>> $completion) {
		return this.aeonRepository.getPromotionId(id, $completion);
	}

	public final void setPromotion(PromotionDto promotionDto) {
		this.promotion = promotionDto;
	}
}
