@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package com.selterex.app.compose.screen.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selterex.app.compose.component.button.PrimaryButton
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.theme.LocalColors

/**
 * Kotlin form of RemoveAdsScreenKt.RemoveAdsScreen: collects the view model state, reports its top
 * bar state, closes once subscribed and draws RemoveAdsContent.
 */
@Composable
fun RemoveAdsScreen(
    viewModel: RemoveAdsViewModel,
    onTopBarStateChange: (TopBarState) -> Unit,
    onClose: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Called on every composition, not only when the top bar state changes.
    onTopBarStateChange(state.topBarState)
    LaunchedEffect(state.isSubscribed) {
        if (state.isSubscribed) {
            onClose()
        }
    }
    RemoveAdsContent(
        state = state,
        onSubscribeTap = { context.findActivity()?.let(viewModel::onSubscribeTap) },
        onRestoreTap = viewModel::onRestoreTap,
        onManageSubscriptionsTap = viewModel::onManageSubscriptionsTap,
        onClose = onClose,
    )
}

/** The activity this context belongs to (the purchase sheet needs one), or null. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Draws the title, the price line, the Subscribe button, "No Thanks", a divider, restore and the
 * billing terms, all in one column.
 */
@Composable
fun RemoveAdsContent(
    state: RemoveAdsState,
    onSubscribeTap: () -> Unit,
    onRestoreTap: () -> Unit,
    onManageSubscriptionsTap: () -> Unit,
    onClose: () -> Unit,
) {
    val colors = LocalColors.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(18.dp, 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Remove Ads Subscription",
            modifier = Modifier.padding(bottom = 14.dp).wrapContentSize(),
            color = colors.text.primary,
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
        Text("Removes all advertisements in the app", color = colors.text.primary, fontSize = 17.sp)
        // The price and period are joined with a single space, e.g. "Only 1.99 per year".
        Text(
            "Only " + state.priceDisplay + " " + state.priceLabelDisplay,
            color = colors.text.primary,
            fontSize = 17.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
        )
        PrimaryButton(modifier = Modifier.padding(top = 16.dp), text = "    Subscribe    ", onClick = onSubscribeTap, fontSize = 17.sp)
        Text(
            "No Thanks",
            modifier = Modifier.padding(top = 10.dp, bottom = 12.dp).clickable(onClick = onClose).padding(12.dp, 6.dp),
            color = colors.text.accent,
            fontSize = 16.sp,
        )
        HorizontalDivider(color = colors.divider)
        Text("Already Subscribed?", modifier = Modifier.padding(top = 12.dp), color = colors.text.primary, fontSize = 15.sp)
        Text("Restore Subscription", modifier = Modifier.clickable(onClick = onRestoreTap), color = colors.text.accent, fontSize = 15.sp)
        Spacer(Modifier.weight(1f))
        // Only "Subscriptions on Google Play" carries the "link" annotation and the accent style.
        val terms = buildAnnotatedString {
            withStyle(SpanStyle(color = colors.text.secondary, fontSize = 13.5.sp)) {
                append("By clicking \"Subscribe\" you are enrolling in automatic payments, processed via Google Play, that will continue until you cancel. You can cancel anytime in ")
                withStyle(SpanStyle(color = colors.text.accent)) {
                    withAnnotation("link", "annotation") {
                        append("Subscriptions on Google Play")
                    }
                }
                append(". The cancellation will be effective at the end of the billing period; no refunds or credits for partial months or years. This subscription is not required to use the app.")
            }
        }
        // The whole terms block opens manage subscriptions, as does a tap on the link.
        ClickableText(
            text = terms,
            modifier = Modifier.clickable(onClick = onManageSubscriptionsTap).padding(top = 12.dp),
        ) { offset ->
            if (terms.getStringAnnotations("link", offset, offset).isNotEmpty()) {
                onManageSubscriptionsTap()
            }
        }
    }
}
