/*
 * Click handler that opens the store subscription page for the current product and logs a
 * "manage_subscription" settings-link event.
 */
package com.selterex.app.compose.screen.settings

internal class ManageSubscriptionClick(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        // Null when the status flow holds no value; it is passed on unchanged.
        val productId = viewModel.billingClient.subscriptionStatus.flow.value?.productId
        viewModel.resources.openPlayStoreSubscription(productId)
        viewModel.tracker.trackSettingLink("manage_subscription")
    }
}
