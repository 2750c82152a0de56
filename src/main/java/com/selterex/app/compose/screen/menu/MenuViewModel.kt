/*
 * Builds the main menu's item list from every MainMenuItem entry, drops entries that the current
 * app or purchase state rules out, and publishes it as a MenuState flow. On the Google store
 * build, two collectors rebuild the whole list whenever billing purchase details or remove-ads
 * events emit. On other builds the list stays as it was at construction. Item clicks go to the
 * navigation provider as the item's screen.
 */
package com.selterex.app.compose.screen.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.billing.SelteRexBillingClient
import com.selterex.app.compose.component.menu.screen
import com.selterex.app.compose.main.MainMenuItem
import com.selterex.app.compose.screen.schedule.filter.isGoogleStore
import com.selterex.app.compose.screen.schedule.filter.isNfl
import com.selterex.app.provider.NavigationProvider
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MenuViewModel(
    private val appInfo: FilterCriteria,
    private val appConfigProvider: AppConfigProvider,
    private val billingClient: SelteRexBillingClient,
    private val navigationProvider: NavigationProvider
) : ViewModel() {
    /**
     * Declared before the init block so it already holds a value when the collectors launched
     * there write to it.
     */
    private val uiState: MutableStateFlow<MenuState> = MutableStateFlow(
        MenuState(buildMenuItems())
    )
    
    // Draft is only listed when isNfl holds; Remove Ads only while not purchased and product details are known.
    private fun buildMenuItems(): ImmutableList<MainMenuItem> = MainMenuItem.entries
        .filter { it != MainMenuItem.Draft || appInfo.isNfl() }
        .filter {
            // && binds tighter than ||, so every other item passes and RemoveAds needs both
            // conditions to hold.
            it != MainMenuItem.RemoveAds
                    || !appConfigProvider.isRemoveAdsPurchased
                    && billingClient.purchaseDetailsState.value != null
        }.toImmutableList()


    init {
        // Outside the Google store no collector is started, so the menu never changes after
        // construction.
        if (appInfo.isGoogleStore()) {
            // Each emission discards the emitted value and rebuilds the list from current provider
            // and billing state.
            billingClient.purchaseDetailsState.onEach { uiState.value = MenuState(buildMenuItems()) }
                .launchIn(viewModelScope)
            appConfigProvider.removeAdsEventsFlow
                .onEach { uiState.value = MenuState(buildMenuItems()) }
                .launchIn(viewModelScope)
        }
    }

    val uiStateFlow: StateFlow<MenuState> = uiState.asStateFlow()

    /** Opens the tapped item's screen (the menu sheet hides first). */
    fun onMenuItemClick(item: MainMenuItem) {
        // The target screen comes from the imported screen() extension on the menu item.
        navigationProvider.navigateTo(item.screen())
    }

}
