/*
 * Shows Material snackbars on the activity's root content view, using a coroutine scope on the
 * main dispatcher with a supervisor job, so one failing launch does not cancel the others.
 * showSnackBar builds and styles the bar synchronously and posts only the show() call as a
 * coroutine. showSnackBarDelayed waits in the same scope and then delegates to showSnackBar.
 */
package com.selterex.app.provider

import android.app.Activity
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar
import com.sports.schedules.college.basketball.ncaa.R

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SnackBarProvider(
    private val activity: Activity
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("SnackBarProvider")) {

    private fun findContentView(): View? = activity.findViewById(android.R.id.content)

    private fun dismissSnackBar(snackBar: Snackbar, view: View) = snackBar.dismiss()

    fun showSnackBar(
        message: CharSequence,
        @StringRes actionResId: Int? = null,
        listener: OnClickListener? = null,
        length: Int = Snackbar.LENGTH_LONG,
        withDismiss: Boolean = false,
    ): Result<Unit> =
        runCatching {
            val contentView = findContentView()
            // With no content view, nothing is shown and the result is
            // still success.
            if (contentView != null) {
                val snackBar = Snackbar.make(contentView, message, length)
                val view = snackBar.view
                // Casting the layout's snackbar_text view to TextView can throw; runCatching turns
                // that into a failure Result instead of a crash.
                with(view.findViewById<View>(R.id.snackbar_text) as TextView) {
                    maxLines = 6
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }

                // A custom action needs both the string resource and the listener; for example,
                // actionResId set but listener null with withDismiss true yields the dismiss
                // action instead.
                if (actionResId != null && listener != null) snackBar.setAction(actionResId, listener)
                else if (withDismiss) {
                    snackBar.setAction(R.string.dismiss) { dismissSnackBar(snackBar, it) }
                }

                // show() is dispatched later on the main thread, so an exception there is not
                // captured by runCatching; the Result covers only building the bar.
                launch {
                    snackBar.show()
                }
            }
        }


    fun showSnackBarDelayed(
        msg: CharSequence,
        @StringRes actionRes: Int? = null,
        actionListener: OnClickListener? = null,
        length: Int = Snackbar.LENGTH_LONG,
        withDismiss: Boolean = false,
        delay: Long = DateUtils.SECOND_IN_MILLIS
    ) {
        // The content view is looked up after the delay; the returned Result is dropped.
        launch {
            // Suspends without blocking the main thread; cancelling the scope during the wait
            // means the snackbar is never built.
            delay(delay)
            showSnackBar(msg, actionRes, actionListener, length, withDismiss)
        }
    }

}
