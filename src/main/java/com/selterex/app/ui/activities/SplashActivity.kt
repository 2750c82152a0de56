/*
 * Shows the Compose splash screen and hands it an Intent for MainActivity that carries over this
 * launch's action, when non-empty, and its "gid" extra.
 */
package com.selterex.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import com.selterex.app.ui.splash.SplashScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private fun buildMainIntent(): Intent {
        val mainIntent = Intent(this, MainActivity::class.java)
        val action = intent.action
        if (!TextUtils.isEmpty(action)) {
            mainIntent.action = action
        }
        // Copied only when present, so MainActivity gets no "gid" when the launch had none.
        if (intent.hasExtra("gid")) {
            mainIntent.putExtra("gid", intent.getIntExtra("gid", -1))
        }
        return mainIntent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                SplashScreen(buildMainIntent())
            }
        }
    }
}
