/*
 * Hosts the team list fragment under a toolbar and passes search queries from ACTION_SEARCH
 * intents to it.
 */
package com.selterex.app.ui.activities

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import com.selterex.app.ui.team.TeamListFragment
import com.sports.schedules.college.basketball.ncaa.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.TeamListActivityBinding

@AndroidEntryPoint
class TeamListActivity : Hilt_TeamListActivity() {
    private val binding by lazy { TeamListActivityBinding.inflate(layoutInflater) }
    private var listFragment: TeamListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(binding.root)
        setSupportActionBar(binding.topbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Teams"
        
        // Reusing the fragment found by the "team" tag avoids adding a second copy when the
        // activity is recreated and the fragment manager restores the old one.
        val fragment = supportFragmentManager.findFragmentByTag("team") as? TeamListFragment
            ?: TeamListFragment.newInstance(true).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, it, "team")
                    .commit()
            }
        listFragment = fragment
    }

    override fun onDestroy() {
        // Drops the fragment reference so it is not held past the activity's life.
        listFragment = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSearchIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Reads getIntent(), which onNewIntent here does not replace, so each resume rechecks only
        // the launching intent, after the fragment exists.
        handleSearchIntent(intent)
    }

    private fun handleSearchIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            // Does nothing for other actions, before the fragment is set, or when the query extra
            // is null.
            listFragment?.let { fragment ->
                intent.getStringExtra(SearchManager.QUERY)?.let {
                    fragment.filterTeams(it)
                }
            }
        }
    }
}
