/*
 * A banner with subscribe and unsubscribe buttons. onFinishInflate wires the clicks. Each click
 * passes the new subscription state to the optional listener and records the tap with the same
 * boolean through the analytics tracker.
 */
package com.selterex.app.ui.global

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.analytics.AnalyticsTracker
import com.selterex.app.ui.appComponent
import databinding.TeamNotificationBannerBinding

class TeamNotificationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    /** The app's analytics tracker, from the application's component. */
    var track: AnalyticsTracker = context.appComponent.scheduleObserver.get() as AnalyticsTracker

    /**
     * When this is null, taps are still tracked but nothing else reacts.
     */
    var listener: TeamNotificationListener? = null

    private fun onSubscribeClicked(view: View) {
        listener?.onSubscriptionChanged(true)
        track.trackTeamBannerTap(true)
    }

    private fun onUnsubscribeClicked(view: View) {
        listener?.onSubscriptionChanged(false)
        track.trackTeamBannerTap(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is used only to attach the click handlers and is not kept afterwards.
        with(TeamNotificationBannerBinding.bind(this@TeamNotificationBannerView)) {
            subscribeButton.setOnClickListener(::onSubscribeClicked)
            unsubscribeButton.setOnClickListener(::onUnsubscribeClicked)
        }
    }

    interface TeamNotificationListener {
        fun onSubscriptionChanged(subscribed: Boolean)
    }
}
