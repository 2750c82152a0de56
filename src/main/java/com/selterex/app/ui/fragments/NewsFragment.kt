/*
 * Shows news in a tabbed pager holding one or two vertical lists: a featured page first when the
 * view model reports favorites, then the general list. NewsViewModel state is collected while the
 * view is started, and each new state replaces listItems and featuredItems. refreshAdapters then
 * toggles the tabs, pager page and empty view, and rebinds the pager so every page gets a fresh
 * list adapter. The list adapters read the fragment's fields at bind time rather than keeping
 * copies, so a field swap shows only after a notify. Tapping a news row shows a snackbar, then
 * opens the decoded link in an outside activity.
 */
package com.selterex.app.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.selterex.app.ads.BannerAdManager
import com.selterex.app.provider.SnackBarProvider
import com.selterex.app.ui.appComponent
import com.selterex.app.ui.toolbar.MainToolbarContainer
import com.selterex.app.ui.views.NewsItemView
import com.selterex.app.ui.views.ad.BannerAdContainer
import com.selterex.app.viewmodel.NewsViewModel
import com.selterex.domain.model.news.NewsItem
import com.selterex.domain.usecase.AppConfigProvider
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentNewsBinding
import util.Logger
import com.selterex.app.ui.UIEvent
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NewsFragment :
    BaseBindingFragment<FragmentNewsBinding>(R.layout.fragment_news) {

    @Inject
    lateinit var snackBarProvider: SnackBarProvider

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    /** Fills the @Inject fields from the application's component (no Hilt fragment base does it here). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The snackbar provider is built from the hosting activity, not taken from the component.
        // onAttach runs before onViewCreated, so both fields are set before any event or click can
        // use them.
        snackBarProvider = SnackBarProvider(requireActivity())
        appConfigProvider = context.appComponent.appConfigProvider.get() as AppConfigProvider
    }

    /**
     * Becomes true the first time featured items arrive and page 0 is chosen, so later state
     * updates don't pull the user back to the first tab.
     */
    private var initialTabSelected = false
    private val pagerRecyclers = mutableListOf<RecyclerView>()
    private val viewModel: NewsViewModel by activityViewModels()

    /**
     * General list from state.leagueItems; featuredItems below holds state.teamItems. ListAdapter
     * reads both through currentItems.
     */
    private var listItems: List<ListItem> = emptyList()
    private var featuredItems: List<ListItem> = emptyList()

    private fun hasListItems() = listItems.isNotEmpty()
    private fun hasFeaturedItems() = featuredItems.isNotEmpty()
    private fun hasAnyItems() = hasListItems() || hasFeaturedItems()

    /**
     * Events other than Loading and Message are ignored.
     */
    private fun onEvent(event: UIEvent) {
        when (event) {
            is UIEvent.Loading -> setLoadingVisible(event.isLoading)
            is UIEvent.Message -> snackBarProvider.showSnackBar(event.message)
            else -> Unit
        }
    }

    private fun onStateChange(state: NewsListState) {
        listItems = state.leagueItems
        featuredItems = state.teamItems
        refreshAdapters()
    }

    private fun openArticle(item: NewsItem) {
        // Runs in the fragment's lifecycleScope, not the view's, so the 500 ms wait carries on
        // past the view and stops only when the fragment is destroyed.
        lifecycleScope.launch {
            snackBarProvider.showSnackBar("You are now leaving the app for an outside news website")
            delay(500)
            openInBrowser(item)
        }
    }

    override fun setupToolbar(
        toolbarContainer: MainToolbarContainer,
        bar: ActionBar?
    ) {
        bar?.title = getString(R.string.news)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume. Tab visibility is set here from hasFavorites, but
        // refreshAdapters sets it again from hasFeaturedItems, so whichever runs last decides.
        viewModel.refresh()
        binding?.tabLayout?.visibility =
            if (viewModel.hasFavorites) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            viewPager.adapter = PagerAdapter()
            // With favorites, tab 0 is labelled with title and tab 1 with sportName. Without
            // favorites, the single tab gets sportName.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                if (viewModel.hasFavorites && position == 0)
                    tab.text = viewModel.title
                else
                    tab.text = viewModel.sportName
            }.attach()

            viewLifecycleOwner.lifecycleScope.launch {
                // Both collectors are cancelled when the view drops below STARTED and relaunched
                // when it starts again, so state and events are handled only while the view is
                // started.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.onEach(::onStateChange).launchIn(this)
                    viewModel.eventFlow.onEach(::onEvent).launchIn(this)
                }
            }
        }
    }

    override fun bindView(view: View): FragmentNewsBinding =
        FragmentNewsBinding.bind(view)

    private fun setLoadingVisible(visible: Boolean) {
        // The loading indicator belongs to the host listener; nothing is shown if there is none.
        listener?.showLoading(visible)
    }

    /**
     * For example, if featured is empty, the tabs hide and the pager jumps to page 1. If featured
     * items arrive for the first time, page 0 is selected once and the flag is set. Notifying the
     * pager adapter rebinds each page with a new ListAdapter over the current fields.
     */
    private fun refreshAdapters() {
        if (!hasBinding()) return
        for (recycler in pagerRecyclers) {
            val adapter = recycler.adapter
            adapter?.notifyDataSetChanged()
        }

        binding?.run {
            tabLayout.visibility =
                if (hasFeaturedItems()) View.VISIBLE else View.GONE

            if (!hasFeaturedItems())
                viewPager.setCurrentItem(1, false)

            if (!initialTabSelected && hasFeaturedItems()) {
                viewPager.setCurrentItem(0, false)
                initialTabSelected = true
            }

            viewPager.adapter?.notifyDataSetChanged()
        }

        updateEmptyState()
    }

    /**
     * The empty view shows, and the pager hides, only when both lists are empty. Its text comes
     * from the view model.
     */
    private fun updateEmptyState() {
        if (!hasBinding()) return

        binding?.emptyView?.visibility =
            if (!hasAnyItems()) View.VISIBLE else View.GONE

        binding?.viewPager?.visibility =
            if (!hasAnyItems()) View.GONE else View.VISIBLE

        binding?.emptyView?.text = viewModel.getEmptyMessage(binding!!.emptyView.context)
    }

    private fun openInBrowser(item: NewsItem) {
        try {
            activity?.run {
                // The link is URL-decoded before parsing. A bad encoding or no activity to handle
                // the intent throws, and is caught and logged below. Nothing opens if the fragment
                // has no activity.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(URLDecoder.decode(item.link, "UTF-8"))
                )
                startActivity(intent)
            }
        } catch (e: Exception) {
            Logger.error(this, e, "openBrowser")
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Pager adapter
    ///////////////////////////////////////////////////////////////////////////
    inner class PagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // The page count follows hasFavorites, not whether either list has items.
            return if (viewModel.hasFavorites) 2 else 1
        }

        /**
         * Only page 0 with favorites shows featuredItems. Any other page, including the single
         * page without favorites, shows listItems.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            (holder.itemView as RecyclerView).adapter = ListAdapter(
                viewModel.hasFavorites && position == 0
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Pages are plain RecyclerViews built in code and sized to fill the pager.
            val rv = RecyclerView(parent.context)
            rv.layoutManager = LinearLayoutManager(parent.context)
            rv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return object : RecyclerView.ViewHolder(rv) {}
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // List adapter
    ///////////////////////////////////////////////////////////////////////////
    sealed class ListItem(val viewType: Int)
    /**
     * viewType is the layout resource id, so onCreateViewHolder inflates it directly.
     */
    class NewsRow(val newsItem: NewsItem) : ListItem(R.layout.view_newsitem)
    class AdRow : ListItem(R.layout.view_ad_banner)

    inner class ListAdapter(private val featured: Boolean)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * This getter re-reads the fragment's field on each call instead of holding a snapshot.
         */
        private val currentItems
            get() = if (featured) featuredItems else listItems

        override fun getItemCount() = currentItems.size
        override fun getItemViewType(position: Int) = currentItems[position].viewType

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = currentItems[position]
            // Since ListItem is sealed, the only other subclass is AdRow. Its view_ad_banner root
            // is cast to BannerAdContainer and asked for a banner on every bind.
            if (item is NewsRow) {
                (holder.itemView as NewsItemView).bind(
                    item.newsItem,
                    appConfigProvider.showPlayerHeadshots
                )
                // The listener is replaced on every bind, so a recycled view opens the item it now
                // shows.
                holder.itemView.setOnClickListener {
                    openArticle(item.newsItem)
                }
            } else {
                val banner = holder.itemView as BannerAdContainer
                banner.bannerAdManager.showBanner(
                    this@NewsFragment,
                    BannerAdManager.BannerAdType.BannerAndRectangle
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The view is inflated against the parent for layout params but not attached, because
            // RecyclerView attaches it itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }
    }
}
