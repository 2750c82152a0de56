/*
 * A search bar container. onFinishInflate binds the layout, colours the background, keeps the
 * field expanded with a hint and a rounded background, and links it to the hosting activity's
 * searchable configuration. searchObserver turns query edits and submits into a Flow of the
 * current query text. Because binding is lateinit, collecting that flow before inflation finishes
 * throws. Each collection installs its own listener, which replaces any earlier one, and clears
 * the listener when the collector stops.
 */
package com.selterex.app.ui.global

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import databinding.SportsSearchBinding

class SportsSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Taken from the app component and the hosting activity when the view is built, because
     * onFinishInflate reads them.
     */
    var resourceProvider: ResourceProvider = context.appComponent.resourceProvider.get() as ResourceProvider
    var searchManager: SearchManager = context.getSystemService(Context.SEARCH_SERVICE) as SearchManager
    /**
     * This cast throws ClassCastException when the view is built with a context that is not an
     * Activity.
     */
    var activity: Activity = context as Activity

    private lateinit var binding: SportsSearchBinding

    val searchObserver: Flow<String>
        get() = callbackFlow {
            binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Both callbacks send the view's full current query rather than their
                    // argument. trySend does not suspend, so a value the channel cannot accept is
                    // dropped.
                    trySend(binding.searchView.query.toString())
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    trySend(binding.searchView.query.toString())
                    return true
                }
            })
            // Keeps the flow open until the collector is cancelled, then detaches the listener.
            awaitClose { binding.searchView.setOnQueryTextListener(null) }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SportsSearchBinding.bind(this)
        setBackgroundColor(resourceProvider.getColor(R.color.search_background))
        with(binding.searchView) {
            setIconifiedByDefault(false)
            // setIconifiedByDefault(false) above keeps the text field open instead of collapsing
            // it to an icon.
            queryHint = "Search"
            (this@SportsSearchLayout.findViewById<ViewGroup>(androidx.appcompat.R.id.search_plate)?.parent as? ViewGroup)
                ?.setBackgroundResource(R.drawable.background_search_rounded)
            setSearchableInfo(searchManager.getSearchableInfo(activity.componentName))
        }
    }
}
