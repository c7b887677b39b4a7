/*
 * Forwards a menu fetch to AeonRepo and keeps no state besides that repository.
 */
package com.dalletor.app.views.mallservices;

import androidx.lifecycle.ViewModel;

import com.dalletor.app.models.MenuDto;
import com.dalletor.app.models.network.ApiResponse;

import java.util.List;

import app.repo.AeonRepo;

public final class MallServicesViewModel extends ViewModel {
    private final AeonRepo aeonRepository;

    public MallServicesViewModel(AeonRepo aeonRepo) {
        super();
        this.aeonRepository = aeonRepo;
    }

    /**
     * Kotlin suspend convention: returns the ApiResponse of MenuDto items or a suspension marker,
     * passing the continuation straight to getMenuService.
     */
    public final Object fetchMenus(kotlin.coroutines.Continuation<? super ApiResponse<List<MenuDto>>> continuation) {
        return this.aeonRepository.getMenuService(continuation);
    }
}
