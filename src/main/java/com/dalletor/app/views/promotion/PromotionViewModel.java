/*
 * Holds the repository for the promotion list screen and exposes one suspending call that returns
 * a paged flow of promotions.
 */
package com.dalletor.app.views.promotion;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.PromotionDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.repo.AeonRepo;

import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionViewModel extends ViewModel {
	private final AeonRepo aeonRepository;

	public PromotionViewModel(AeonRepo aeonRepository) {
		Intrinsics.checkNotNullParameter(aeonRepository, "aeonRepo");
		this.aeonRepository = aeonRepository;
	}

	/**
	 * Suspend-style method: passes $completion straight through and returns the repository's
	 * result or its suspension marker.
	 */
	public final Object loadPromotions(Continuation<? super Flow<PagingData<PromotionDto>>> $completion) {
		return this.aeonRepository.getPromotions($completion);
	}
}
