package com.dalletor.app.views.gallery;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.GalleryDto;

import data.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.repo.AeonRepo;

/**
 * Holds the repository only; the gallery data is produced by the repository flow, not cached here.
 */
public final class GalleryViewModel extends ViewModel {
    private final AeonRepo aeonRepo;

    public GalleryViewModel(AeonRepo aeonRepo) {
        Intrinsics.checkNotNullParameter(aeonRepo, "aeonRepo");
        this.aeonRepo = aeonRepo;
    }

    /**
     * Each call builds a new flow from the repository, so collectors do not share one stream.
     */
    public final Flow<Resource<GalleryDto>> getGalleryPagingFlow() {
        // Uses the repository's default argument (mask bit 1).
        return AeonRepo.getGalleryPaging$default(this.aeonRepo, null, 1, null);
    }
}
