package com.selterex.app.compose.screen.settings

/** Settings row offering the remove-ads purchase: title, price and description; [onClick] opens the purchase. */
data class RemoveAdsItem(
    val key: String,
    val title: String,
    val price: String,
    val description: String,
    val onClick: () -> Unit,
) : SettingsItem
