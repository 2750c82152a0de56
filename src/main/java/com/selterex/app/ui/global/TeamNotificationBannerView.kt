package com.selterex.app.ui.global

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selterex.domain.usecase.AnalyticsTracker
import databinding.TeamNotificationBannerBinding

class TeamNotificationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseNotificationBannerView(context, attrs, defStyle) {
    /**
     * This must be set before either button can be clicked.
     */
    lateinit var track: AnalyticsTracker

    var listener: TeamNotificationListener? = null

    private fun onSubscribeClicked(view: View) {
        // The listener is notified first. The change is tracked even when no listener is set.
        listener?.onSubscriptionChanged(true)
        track.trackSubscriptionChange(true)
    }

    private fun onUnsubscribeClicked(view: View) {
        listener?.onSubscriptionChanged(false)
        track.trackSubscriptionChange(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        with(TeamNotificationBannerBinding.bind(this@TeamNotificationBannerView)) {
            // These method references fit View.OnClickListener, whose clicked view is passed in.
            subscribeButton.setOnClickListener(::onSubscribeClicked)
            unsubscribeButton.setOnClickListener(::onUnsubscribeClicked)
        }
    }

    interface TeamNotificationListener {
        fun onSubscriptionChanged(subscribed: Boolean)
    }
}
