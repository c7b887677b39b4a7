/*
 * Exposes the gallery as a paging Flow of GalleryDto built by AeonRepo. The view model keeps no
 * state of its own.
 */
package com.dalletor.app.views.gallery;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.GalleryDto;

import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.repo.AeonRepo;

public final class GalleryViewModel extends ViewModel {
    private final AeonRepo aeonRepo;

    public GalleryViewModel(AeonRepo aeonRepo) {
        Intrinsics.checkNotNullParameter(aeonRepo, "aeonRepo");
        this.aeonRepo = aeonRepo;
    }

    /**
     * Each call goes back to the repository, so repeated calls can produce separate Flows.
     */
    public final Flow<PagingData<GalleryDto>> getGalleryPagingFlow() {
        // A null limit takes the repository's default page size.
        return this.aeonRepo.getGalleryPaging(null);
    }
}
