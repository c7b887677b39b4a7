/*
 * View model behind the floor map screen. It holds the loaded floor list and the selected floor,
 * and forwards fetches to the injected repositories. fetchFloorMaps and fetchTenants follow the
 * Kotlin suspend convention: they take a Continuation and return either the result or a suspension
 * marker. observeTenants returns a paging Flow straight from the tenant repository, and
 * fetchTenantsDefault is the static entry used when the level argument is left out.
 */
package com.dalletor.app.views.floormap;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.FloorMapDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.repo.AeonRepo;
import app.repo.TenantRepo;

import androidx.paging.PagingData;

public final class FloorMapViewModel extends ViewModel {

    private final AeonRepo aeonRepo;
    private final TenantRepo tenantRepo;

    /**
     * Starts as an empty list; the setter replaces the reference rather than copying into it.
     */
    private List<FloorMapDto> floorMaps;

    /**
     * Null until a floor is chosen through the setter.
     */
    private FloorMapDto selectedFloorMap;


    @Inject
    public FloorMapViewModel(AeonRepo aeonRepo, TenantRepo tenantRepo) {
        super();
        this.aeonRepo = aeonRepo;
        this.tenantRepo = tenantRepo;
        this.floorMaps = new ArrayList<>();
    }


    public final List<FloorMapDto> getFloorMaps() {
        return floorMaps;
    }

    public final void setFloorMaps(List<FloorMapDto> floorMaps) {
        Intrinsics.checkNotNullParameter(floorMaps, "<set-?>");
        this.floorMaps = floorMaps;
    }

    public final Object fetchFloorMaps(Continuation<? super ApiResponse<List<FloorMapDto>>> $completion) {
        return this.aeonRepo.getFloorMap($completion);
    }



    public final Object fetchTenants(String mallId, String level, Continuation<? super Flow<PagingData<TenantDto>>> $completion) {
        // A null level is passed through to the repository unchanged.
        return aeonRepo.getFloorMapTenants(mallId, level, $completion);
    }


    // Default-argument bridge: bit 2 of the mask means "level" was omitted.
    public static Object fetchTenantsDefault(FloorMapViewModel model, String mallId, String level, Continuation completion, int mask, Object unused) {
        // Example: mask 2 or 3 forces level to null whatever was passed, while mask 0 or 1 keeps
        // it; mallId and the trailing parameter are untouched by the mask.
        if ((mask & 2) != 0) {
            level = null;
        }
        return model.fetchTenants(mallId, level, completion);
    }

    public final FloorMapDto getSelectedFloorMap() {
        return selectedFloorMap;
    }

    public final void setSelectedFloorMap(FloorMapDto floorMapDto) {
        selectedFloorMap = floorMapDto;
    }


    public final Flow<PagingData<TenantDto>> observeTenants(String mallId) {
        // Only the search text (named mallId here) is passed; the category and sort stay null.
        return tenantRepo.getTenantsPaging(null, mallId, null);
    }


}
