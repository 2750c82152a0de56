/*
 * Shows a draft board as a list of round headers and pick rows, with a clock view for the pick
 * currently on the clock. The activity-scoped DraftViewModel provides state through uiState and
 * one-off loading and message events through refreshEvents. Both are collected in onViewCreated
 * while the view is started. Each state goes to onDraftUpdated, which replaces the adapter's list,
 * binds or hides the clock, and may scroll once. The inner DraftAdapter inflates each row from the
 * layout id stored as the item's view type, so each DraftItem subclass carries both its data and
 * its layout.
 */
package com.selterex.app.ui.draft

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.selterex.app.provider.SnackBarProvider
import com.selterex.app.ui.UIEvent
import com.selterex.app.ui.toolbar.MainToolbarContainer
import com.selterex.app.viewmodel.DraftViewModel
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentDraftBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.fragments.listener
import java.time.LocalDateTime
import spans.TextStyler
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DraftFragment :
    BaseBindingFragment<FragmentDraftBinding>(R.layout.fragment_draft) {

    /**
     * Scoped to the hosting activity, so this instance is shared with anything else in that
     * activity that asks for DraftViewModel, and it outlives this fragment's view.
     */
    private val viewModel by activityViewModels<DraftViewModel>()
    /**
     * Looked up through binding on first access and then kept by this fragment instance. The first
     * access happens in onDraftUpdated, after the hasBinding check.
     */
    private val draftClock: DraftClockView by lazy { binding.draftClockLayout.root }

    @Inject
    lateinit var settingsProvider: SettingsProvider

    @Inject
    lateinit var snackBarProvider: SnackBarProvider

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    /** Fills the @Inject fields from the application's component (no Hilt fragment base does it here). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the component's provider returns another type.
        settingsProvider = context.appComponent.settingsProvider.get() as SettingsProvider
        // Built from requireActivity, which is available once onAttach has run.
        snackBarProvider = SnackBarProvider(requireActivity())
        appConfigProvider = context.appComponent.appConfigProvider.get() as AppConfigProvider
    }

    override fun bindView(view: View) = FragmentDraftBinding.bind(view)

    override fun setupToolbar(toolbarContainer: MainToolbarContainer, actionBar: ActionBar?) {
        actionBar?.setTitle("cbb".uppercase() + " Draft")
        toolbarContainer.binding.filterIcon.isVisible = true
        // The filter icon opens the draft filter screen as its own activity.
        toolbarContainer.binding.filterIcon.setOnClickListener {
            DraftFilterActivity.start(it.context)
        }
    }

    override fun onPause() {
        super.onPause()
        // Every fragment pause is forwarded to the view model.
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every fragment resume is forwarded to the view model.
        viewModel.onResume()
    }

    /**
     * Set to true after the first state update, whether or not a scroll actually happened.
     */
    private var hasAutoScrolled = false

    private lateinit var adapter: DraftAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bannerView.bannerAdManager.attach(this)

        val context = binding.root.context

        adapter = DraftAdapter()
        // The lambda reads adapter.items on each call, so the sticky header logic sees the current
        // list rather than a copy taken here.
        binding.recyclerView.layoutManager =
            StickyLayoutManager(context) { adapter.items }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        viewLifecycleOwner.lifecycleScope.launch {

            // Both collectors run side by side while the view is at least STARTED. They are
            // cancelled on stop and started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .onEach {
                        onDraftUpdated(it)
                    }
                    .launchIn(this)


                viewModel.refreshEvents
                    .onEach {
                        onEvent(it)
                    }
                    .launchIn(this)
            }
        }
    }

    /**
     * Loading shows or hides the host's indicator through listener; if listener is null, nothing
     * is shown. Message shows a snackbar, and every other event is ignored.
     */
    private fun onEvent(event: UIEvent) {
        when (event) {
            is UIEvent.Loading -> {
                listener?.showLoading(event.isLoading)
            }

            is UIEvent.Message -> {
                snackBarProvider.showSnackBar(event.message)
            }

            else -> Unit
        }
    }

    private fun onDraftUpdated(it: DraftState) {
        // Drops any state that arrives while no view binding exists.
        if (!hasBinding()) return

        // The setter calls notifyDataSetChanged, so every row is bound again on each update.
        adapter.items = it.items

        val activePick = it.pick

        if (activePick != null) {
            // The team is looked up by the pick's teamId. Logo and name settings are read on every
            // update, so a changed setting shows on the next state.
            draftClock.bind(
                clockPick = activePick,
                team = viewModel.getTeam(activePick.teamId),
                lastPick = it.previousPick,
                nextPick = it.nextPick,
                showIcon = settingsProvider.isShowLogos,
                abbreviate = !settingsProvider.isShowLongTeamNames,
                teamProvider = viewModel.teamProvider,
                lifecycleOwner = viewLifecycleOwner
            )
            draftClock.isVisible = true
        } else {
            draftClock.isVisible = false
        }

        // Jump to the current pick only on the first update
        if (!hasAutoScrolled && it.scrollPosition > 1) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                /* position = */ max(it.scrollPosition, 0),
                /* offset = */ 0
            )
        }
        // Any first update ends auto-scrolling for good. For example, if the first state has
        // scrollPosition 1, no scroll happens, and later updates never scroll either.
        hasAutoScrolled = true
    }

    inner class DraftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each assignment replaces the whole list and refreshes it without diffing.
         */
        internal var items: List<DraftItem> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemViewType(position: Int): Int {
            // The view type is a layout resource id, which onCreateViewHolder inflates directly.
            return items[position].viewType
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val item = items[position]

            // This cast relies on the root view of view_draft_item being a DraftItemView.
            if (item is DraftPickItem) {
                (holder.itemView as DraftItemView).bind(
                    pick = item.pick,
                    teamProvider = viewModel.teamProvider,
                    showLogo = viewModel.isSettingsEnabled,
                    useShortName = !settingsProvider.isShowLongTeamNames
                )
            } else if (item is DraftRoundItem) {
                val round = item.round
                val time = item.time

                // The date line is added only for a round time later than now. A null or past time
                // gives the single line "Round X".
                if (time != null && time.isAfter(LocalDateTime.now())) {
                    val context = requireContext()
                    val resources = context.appComponent.resourceProvider.get() as ResourceProvider
                    val date = resources.formatLongDate(time.toLocalDate())
                    val time = resources.formatTime(time)
                    val text = "Round $round\n$date $time"
                    val spannable = SpannableString(text)
                    // The date line after the break is drawn smaller and lighter
                    val textLength = spannable.indexOf("\n") + 1
                    TextStyler.applySize(spannable, 0.85f, textLength)
                    TextStyler.applyFont(spannable, "sans-serif-light", textLength)
                    (holder.itemView as TextView).text = spannable
                } else {
                    (holder.itemView as TextView).text = "Round $round"
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The holder adds no fields; binding works by casting itemView.
            return object : RecyclerView.ViewHolder(
                LayoutInflater.from(activity).inflate(viewType, parent, false)
            ) {}
        }
    }

    /**
     * viewType holds the layout resource id used to inflate that kind of row.
     */
    sealed class DraftItem(val viewType: Int)
    class DraftPickItem(val pick: DraftPick) : DraftItem(R.layout.view_draft_item) {
        /**
         * Two pick items are equal when their picks are equal, whatever instance wraps them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            return pick == (other as DraftPickItem).pick
        }

        override fun hashCode(): Int {
            return pick.hashCode()
        }
    }

    /**
     * Round headers keep default identity equality.
     */
    class DraftRoundItem(val round: String, val time: LocalDateTime?) : DraftItem(
        R.layout.view_draft_round
    )
}
