/*
 * Shows a day's games, or one team's games, in a RecyclerView with sticky section headers, driven
 * by the activity-scoped GameListViewModel. onViewCreated collects two flows. Schedule states go
 * through onStateUpdated into either buildSections or updateForTeam, which both end in applyItems.
 * Refresh ticks only rebind the existing rows. applyItems is where the shared `items` list is
 * rebuilt with the optional notification row and a trailing banner row before the adapter is
 * notified; the adapter and the StickyLayoutManager both read that same list, and ad visibility
 * callbacks post insertion or removal of native ad rows on top of it.
 */
package com.selterex.app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.selterex.app.ads.AdVisibilityListener
import com.selterex.app.ads.BannerAdManager
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.activities.GameActivity
import com.selterex.app.ui.activities.GameFilterActivity
import com.selterex.app.ui.activities.TeamListActivity
import com.selterex.app.ui.global.TeamNotificationBannerView
import com.selterex.app.ui.toolbar.MainToolbarContainer
import com.selterex.app.ui.views.ByeTeamsView
import com.selterex.app.ui.views.GameListHeaderView
import com.selterex.app.ui.views.GameView
import com.selterex.app.ui.views.TeamByeView
import com.selterex.app.ui.views.ad.BannerAdContainer
import com.selterex.app.viewmodel.GameListViewModel
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentGameListBinding
import databinding.MainToolbarContainerBinding
import logging.Logger
import decoration.SpacingDecoration
import com.selterex.app.ext.DeviceUtils
import com.selterex.app.ui.appComponent
import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.LocalDate
import com.selterex.app.ui.UIEvent

class GameListFragment : BaseBindingFragment<FragmentGameListBinding>(
    R.layout.fragment_game_list
), AdVisibilityListener {

    /**
     * The single row list read by both the adapter and the sticky layout manager. Every change
     * assigns a new or rebuilt list and then notifies the adapter, so row positions and adapter
     * state stay in step.
     */
    private var items: List<GameListItem> = emptyList()
    /**
     * Kept from setupToolbar so onStateUpdated can restyle the toolbar. While it is null, that
     * toolbar update is skipped.
     */
    private var toolbarContainer: MainToolbarContainer? = null
    /**
     * Set by updateForTeam and cleared by buildSections. It is passed to every bound GameView and
     * gates TeamByeView binding.
     */
    private var selectedTeam: Team? = null
    private val viewModel: GameListViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated before the state flow is collected, so the scroll helpers that use
     * it run only after it exists.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private var itemDecoration: SpacingDecoration? = null
    /**
     * Spacing of the installed decoration. -1 is a value no computed spacing takes, so the first
     * applyItems call always installs a decoration.
     */
    private var decorationOffset: Int = UNINITIALIZED_OFFSET
    /**
     * Makes the first applyItems call skip updateEmptyState, so the empty view is toggled only
     * from the second list update onward.
     */
    private var firstLoad = true

    @Inject
    lateinit var provider: ResourceProvider

    @Inject
    lateinit var teamProvider: TeamProvider

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    /** Fills the @Inject fields from the application's component (no Hilt fragment base does it here). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        provider = context.appComponent.resourceProvider.get() as ResourceProvider
        teamProvider = context.appComponent.teamRecordProvider.get() as TeamProvider
        appConfigProvider = context.appComponent.appConfigProvider.get() as AppConfigProvider
    }

    /**
     * viewType doubles as the layout resource that onCreateViewHolder inflates, so item classes
     * that share a layout also share a view type.
     */
    private sealed class GameListItem(val viewType: Int)

    private class GameItem(
        val game: Game
    ) : GameListItem(R.layout.view_game)

    private class TeamNotificationItem : GameListItem(R.layout.view_team_notification_banner)

    private class NativeAdItem(val adIndex: Int) : GameListItem(R.layout.view_ad_native_admob)

    private class BannerAdItem : GameListItem(R.layout.view_ad_banner)

    private class ByeTeamsItem : GameListItem(0) {

        /**
         * lateinit, so reading it before assignment throws.
         */
        lateinit var byeTeamIds: List<Int>
    }

    private class TeamByeItem : GameListItem(0) {

        var byeWeek: Int = 0
    }

    /**
     * Implementing StickyHeader marks these rows for StickyLayoutManager, which pins the current
     * section's header while the list scrolls.
     */
    private class HeaderItem(val title: String) : GameListItem(R.layout.view_game_list_header),
        StickyHeader

    override fun bindView(view: View): FragmentGameListBinding = FragmentGameListBinding.bind(view)

    private enum class NativeAdType {
        AdMob,
        MoPub,
        Verizon
    }

    /**
     * Only asks the view model to step the date; the resulting list arrives later through
     * scheduleStateFlow rather than being applied here.
     */
    fun navigateDay(forward: Boolean) {
        viewModel.navigateDate(forward)
    }

    override fun setupToolbar(
        toolbarContainer: MainToolbarContainer,
        bar: ActionBar?
    ) {
        // Stored so that onStateUpdated can later toggle these controls and set the title.
        this.toolbarContainer = toolbarContainer

        // hook up event listeners
        toolbarContainer.binding.nextTap.setOnClickListener { navigateDay(true) }
        toolbarContainer.binding.previousTap.setOnClickListener { navigateDay(false) }
    }

    /**
     * Skipped when no native ad row exists. Otherwise the removal is posted to the RecyclerView so
     * the list change runs outside any layout pass in progress.
     */
    override fun onAdHidden() {
        if (!hasBinding()) return
        val adItem = items.firstOrNull { it is NativeAdItem }
        if (adItem != null) {
            binding.gameList.post { removeAdsAndRefresh() }
        }
    }

    override fun onAdShown() {
        if (!hasBinding()) return
        // Posted like onAdHidden. insertAdsAndRefresh checks for existing ad rows itself, so
        // repeated callbacks do not duplicate them.
        binding.gameList.post { insertAdsAndRefresh() }
    }

    override fun onPause() {
        // Pairs with viewModel.onResume below, so whatever the view model starts on resume is
        // cancelled through cancelResumeJob while the fragment is paused.
        viewModel.cancelResumeJob()
        super.onPause()
    }

    override fun onResume() {
        viewModel.onResume()
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        // The lambda hands the manager the current `items` whenever it asks, so reassigning the
        // list needs no new layout manager.
        layoutManager = StickyLayoutManager(activity) { items }
        binding.gameList.layoutManager = layoutManager
        binding.gameList.adapter = GameListAdapter()
        // Both flows are collected in the view lifecycle scope and stop when the view is
        // destroyed. The handlers still check hasBinding before touching views.
        viewModel.refreshEventFlow
            .onEach { onEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.scheduleStateFlow
            .onEach { onStateUpdated(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    inner class GameListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        /** Every row uses its layout resource ID as its view type. */
        override fun getItemViewType(position: Int): Int = items[position].viewType

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflates the layout whose resource ID is the view type. The root view class of that
            // layout then decides which branch of onBindViewHolder runs.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return GameListViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val view = holder.itemView

            // Dispatch is on the inflated view's class, and each cast assumes the item at this
            // position matches that view. A view class not listed here is left unbound.
            when (view) {
                is GameListHeaderView -> {
                    val header = items[position] as HeaderItem
                    view.setLeftText(header.title)
                }
                is GameView -> {
                    val game = (items[position] as GameItem).game
                    view.setGame(
                        game = game,
                        selectedTeam = selectedTeam
                    )
                    // The listener is reset on each bind, so a recycled view opens the game it now
                    // shows and not an earlier one.
                    view.setOnClickListener {
                        openGame(game)
                    }
                }
                is ByeTeamsView -> {
                    val item = items[position] as ByeTeamsItem
                    view.setTeamIds(
                        teamIds = item.byeTeamIds,
                        teamProvider = teamProvider,
                        showHiddenFeatures = appConfigProvider.isShowHiddenFeatures
                    )
                }
                is TeamByeView -> {
                    // Local copy for the smart cast. With no selected team the view is not rebound
                    // and keeps whatever it showed before.
                    val selectedTeam = selectedTeam
                    if (selectedTeam != null) {
                        val item = items[position] as TeamByeItem
                        view.showWeek(item.byeWeek)
                    }
                }
                is TeamNotificationBannerView -> {
                    // A fresh handler is attached on every bind, tied to this fragment and
                    // adapter.
                    view.listener = BannerActionHandler(
                        fragment = this@GameListFragment,
                        view = view,
                        adapter = this@GameListAdapter
                    )
                }
                is BannerAdContainer -> {
                    // A banner is requested from the manager each time this row is bound.
                    view.bannerAdManager.showBanner(
                        owner = this@GameListFragment,
                        adType = BannerAdManager.BannerAdType.BannerAndRectangle
                    )
                }
            }
        }

        private fun openGame(game: Game) {
            // Does nothing when the fragment is no longer attached to an activity.
            activity?.let {
                GameActivity.start(
                    id = game.id,
                    context = it
                )
            }
        }

        private inner class GameListViewHolder(view: View) :
            RecyclerView.ViewHolder(view)

        private inner class BannerActionHandler(
            private val fragment: GameListFragment,
            private val view: View,
            private val adapter: GameListAdapter
        ) : TeamNotificationBannerView.TeamNotificationListener {

            /**
             * Subscribing also opens the team list; in both cases the config flag is cleared and
             * the banner row is dropped.
             */
            override fun onSubscriptionChanged(subscribed: Boolean) {
                if (subscribed) {
                    fragment.activity?.startActivity(
                        Intent(view.context, TeamListActivity::class.java)
                    )
                }

                // clear the config flag and hide the banner ui
                fragment.viewModel.clearAppConfigFlag()
                // Removes position 0, relying on applyItems putting the notification row first. A
                // copy is made, so the list reference changes before notifyItemRemoved(0) reports
                // the removal.
                fragment.items = fragment.items.toMutableList()
                    .also { it.removeAt(0) }
                adapter.notifyItemRemoved(0)
            }
        }
    }

    /**
     * A state with a team yields a flat list of that team's games; without one the games are split
     * into status sections. This is suspend only because updateForTeam is.
     */
    private suspend fun onStateUpdated(state: GameListState) {
        if (!hasBinding()) return

        val team = state.team
        if (team != null) {
            updateForTeam(state.games, team, state.scrollToTop)
        } else {
            buildSections(state.games, state.scrollToTop)
        }

        // show nav controls for toolbar
        toolbarContainer?.binding?.fromScheduleState(state)
    }

    private fun MainToolbarContainerBinding.fromScheduleState(state: GameListState) {
        // With hideNavigation set, the left, right and previous controls are gone and next is
        // hidden; otherwise all four show. The filter icon and the arrows' container are always
        // made visible.
        leftButton.isGone = state.hideNavigation
        rightButton.isGone = state.hideNavigation
        previousTap.isGone = state.hideNavigation
        nextTap.isVisible = !state.hideNavigation
        toolbar.title = state.title
        filterIcon.isVisible = true
        (previousTap.parent as View).isVisible = true
        // Set on each state update, replacing the previous listener.
        filterIcon.setOnClickListener { openFilter(it) }
    }

    private fun onEvent(event: UIEvent) {
        when (event) {
            is UIEvent.RefreshEventTick -> refreshAdapter()
            else -> Unit
        }
    }

    private fun refreshAdapter() {
        if (!hasBinding()) return
        // A full rebind on each tick, so game views refresh their displayed state without the list
        // itself changing.
        binding.gameList.adapter?.notifyDataSetChanged()
    }

    /**
     * Finds the first game that is not complete or cancelled, falling back to 0 when there is
     * none. Example: a first pending game at index 6 scrolls to index 4 with a header-height
     * offset, leaving two rows above it. An index of 3 or less, or no such game, scrolls to the
     * top.
     */
    private fun scrollToLiveGames() {
        val count = items.size
        var position = 0
        for (i in 0 until count) {
            val item = items[i]
            if (item is GameItem && !item.game.isCompleteOrCancelled) {
                position = i
                break
            }
        }
        if (position > 3) {
            val headerHeight = resources.getDimension(R.dimen.stats_row_header_height).toInt()
            layoutManager.scrollToPositionWithOffset(position - 2, headerHeight)
        } else {
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun buildSections(games: List<Game>, scrollToTop: Boolean) {
        selectedTeam = null
        var liveHeader: GameListItem?
        var liveItems: List<GameListItem>?
        var laterHeader: GameListItem?
        var laterItems: List<GameListItem>?
        var earlierHeader: GameListItem?
        var earliestItems: List<GameListItem>?
        val tmp = mutableListOf<GameListItem>()
        // The filters split the games. Live and not suspended goes to live. Any other game goes to
        // earlier if complete or cancelled and to later otherwise, so a suspended live game lands
        // by its completion flag.
        val live = games.filter { it.isLive && !it.isSuspended }
        val earlier = games.filter { !(it.isLive && !it.isSuspended) && it.isCompleteOrCancelled }
        val later = games.filter { !(it.isLive && !it.isSuspended) && !it.isCompleteOrCancelled }
        val sort = viewModel.gameComparator

        // get items for 'live now' section if there are any
        if (live.isNotEmpty()) {
            liveHeader = HeaderItem(getString(R.string.live_now))
            liveItems = live.sortedWith(sort).map { GameItem(game = it) }
        } else {
            liveHeader = null
            liveItems = null
        }

        // get items for 'later today' section if there are any
        if (later.isNotEmpty()) {
            // A header is added only when another section exists, so a day of only upcoming games
            // shows no headers at all.
            laterHeader = if (live.isNotEmpty() || earlier.isNotEmpty()) {
                HeaderItem(getString(R.string.later_today))
            } else {
                null
            }
            laterItems = later.sortedWith(sort).map { GameItem(game = it) }
        } else {
            laterHeader = null
            laterItems = null
        }

        // get items for 'earlier today' section if there are any
        if (earlier.isNotEmpty()) {
            // Same rule as the later header: a day of only finished games shows them without a
            // header.
            earlierHeader = if (live.isNotEmpty() || later.isNotEmpty()) {
                HeaderItem(getString(R.string.earlier_today))
            } else {
                null
            }
            earliestItems = earlier.sortedWith(sort).map { GameItem(game = it) }
        } else {
            earlierHeader = null
            earliestItems = null
        }

        // add items, filtering out null sections
        val sections = listOf(
            liveHeader to liveItems,
            laterHeader to laterItems,
            earlierHeader to earliestItems
        )
        // Sections are emitted in live, later, earlier order. A section without a header still
        // contributes its games.
        sections.filter { sec ->
            sec.second != null
        }.forEach { sec ->
            sec.first?.let { tmp.add(it) }
            tmp.addAll(sec.second!!)
        }
        // Called without resetItemDecoration, so sectioned lists get zero vertical spacing between
        // rows.
        applyItems(items = tmp)

        // scroll to top of list if requested
        if (scrollToTop) {
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    private suspend fun updateForTeam(
        games: List<Game>,
        team: Team,
        scrollToTop: Boolean
    ) {
        selectedTeam = team
        // Team games keep the order given by the state: they are not sorted and get no headers.
        val itemList = mutableListOf<GameListItem>()

        // add game items
        itemList.addAll(games.map { GameItem(game = it) })

        // resetItemDecoration switches on the vertical spacing used only for team lists.
        applyItems(
            items = itemList,
            resetItemDecoration = true
        )

        // When the first game's startDay matches today by year, month and day, scrolling goes to
        // the live games and scrollToTop is ignored. An empty list falls through to the
        // scrollToTop check.
        val firstStartDay = games.firstOrNull()?.startDay
        val today = LocalDate.now()
        if (firstStartDay != null && firstStartDay.year == today.year &&
            firstStartDay.monthValue == today.monthValue && firstStartDay.dayOfMonth == today.dayOfMonth
        ) {
            scrollToLiveGames()
        } else {
            if (scrollToTop) {
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    private fun openFilter(view: View) {
        GameFilterActivity.show(view.context)
    }

    private fun updateEmptyState() {
        if (!hasBinding()) return
        // Shows either the list or the empty message, never both. The message depends on whether
        // filters are active.
        binding.emptyView.isGone = items.isNotEmpty()
        binding.gameList.isGone = items.isEmpty()
        if (items.isEmpty()) {
            val filtered = viewModel.hasFilters()
            val text = if (filtered) R.string.game_list_empty_for_filter else R.string.game_list_empty
            binding.emptyView.text = getString(text)
        }
    }

    private fun applyItems(
        items: MutableList<GameListItem>,
        resetItemDecoration: Boolean = false
    ) {
        if (!hasBinding()) return

        // update item decoration when its spacing changes
        val gameVerticalSpacing = activity?.let { DeviceUtils.dpToPx(it, 4) } ?: DEFAULT_VERTICAL_GAME_SPACING
        // Example: team lists get 4 dp converted to pixels (8 when detached), and sectioned lists
        // get 0. The decoration is rebuilt only when the spacing actually changes between calls.
        val spacing = if (resetItemDecoration) gameVerticalSpacing else 0
        if (spacing != decorationOffset) {
            // A failure while swapping decorations is only logged. decorationOffset is still
            // updated, so the same spacing is not retried on the next call.
            try {
                itemDecoration?.let {
                    binding.gameList.removeItemDecoration(it)
                }
                val decoration = SpacingDecoration(
                    verticalOffset = spacing,
                    headerOffset = gameVerticalSpacing
                )
                itemDecoration = decoration
                binding.gameList.addItemDecoration(decoration)
            } catch (e: Exception) {
                Logger().error(e)
            }
            decorationOffset = spacing
        }

        // Checked before the notification item is added. The ad interval counts only GameItems, so
        // the notification row does not shift ad positions. No native rows are shown: their
        // manager (NativeAdManager, an older ad generation) is not built, so the banner row stands in.
        val hasNativeAd = false

        // add team notification item if needed
        if (items.isNotEmpty() && viewModel.hasAppConfig()) {
            // Inserted at index 0, which BannerActionHandler relies on when it dismisses the row.
            items.add(0, TeamNotificationItem())
        }

        // add ads if possible and needed
        this.items = if (hasNativeAd) {
            insertAdItems(items)
        } else {
            // add banner ad if we have game items
            val gameCount = items.filterIsInstance<GameItem>().size
            // The banner row is appended at the end only when there is at least one game row.
            if (gameCount > 0) {
                items.add(BannerAdItem())
            }
            items
        }

        // A full notify, because the whole list may have been replaced.
        binding.gameList.adapter?.notifyDataSetChanged()

        if (firstLoad) {
            firstLoad = false
        } else {
            updateEmptyState()
        }
    }

    companion object {

        private const val DEFAULT_VERTICAL_GAME_SPACING = 8

        private const val UNINITIALIZED_OFFSET = -1
    }

    /**
     * Drops existing native rows, then adds an ad after the 3rd, 10th, 17th and so on game row.
     * prevGameCount stops a second ad after a non-game row at the same count. Example: 12 games
     * get ads after games 3 and 10, with adIndex 0 and 1. A non-empty list that reached no
     * interval gets one ad at the end.
     */
    private fun insertAdItems(list: List<GameListItem>): MutableList<GameListItem> {
        val output = mutableListOf<GameListItem>()
        var gameCount = 0
        var prevGameCount = 0
        var adCount = 0
        list
            .filter { item -> item !is NativeAdItem }
            .forEach {
                output.add(it)
                if (it is GameItem) gameCount++
                if ((prevGameCount != gameCount) && ((gameCount == 3) || (gameCount - 3) % 7 == 0)) {
                    prevGameCount = gameCount
                    output.add(NativeAdItem(adIndex = adCount++))
                }
            }

        // add ad at the bottom if no ads were added at the regular interval
        if (adCount == 0 && list.isNotEmpty()) {
            output.add(NativeAdItem(adCount))
        }

        return output
    }

    private fun removeAdItems(list: List<GameListItem>): MutableList<GameListItem> {
        return list
            .toMutableList()
            .also { listWithAds ->
                listWithAds.removeAll { it is NativeAdItem }
            }
    }

    private fun insertAdsAndRefresh() {
        if (!hasBinding()) return
        // Guards against inserting a second set of ad rows.
        val hasAds = items.firstOrNull { it is NativeAdItem } != null
        if (!hasAds) {
            items = insertAdItems(items)
        }
        binding.gameList.adapter?.notifyDataSetChanged()
    }

    private fun removeAdsAndRefresh() {
        // Returns a filtered copy, so the reference changes before the full notify.
        items = removeAdItems(items)
        binding.gameList.adapter?.notifyDataSetChanged()
    }
}
