/*
 * Shows a splash screen that watches the view model's UI state, keeps its latest progress message
 * on screen and starts the given intent once the state turns ready. SplashScreen holds the state
 * logic and passes only a status string to SplashContent, which draws the layout: status at the
 * top, icon and tagline below it, disclaimer at the bottom.
 */
package com.selterex.app.ui.splash

import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.selterex.app.viewmodel.SplashProgressState
import com.selterex.app.viewmodel.SplashReadyState
import com.selterex.app.viewmodel.SplashViewModel
import com.sports.schedules.college.basketball.ncaa.R

/**
 * Recomposes on each new value collected from viewModel.uiState, and both the message and the
 * launch decision are derived from that value.
 */
@Composable
fun SplashScreen(intent: Intent, viewModel: SplashViewModel = viewModel()) {
    // Held with remember rather than rememberSaveable, so it restarts as an empty string whenever
    // the composition is recreated.
    var progressMessage by remember { mutableStateOf("") }
    val uiState by viewModel.uiState.collectAsState()

    val context = LocalContext.current
    // Saved across recreation so a recreated screen that is already in the ready state does not
    // start the activity a second time.
    var activityStarted by rememberSaveable { mutableStateOf(false) }
    val isReady = uiState is SplashReadyState
    // Keyed on isReady, the effect runs again only when readiness flips, not on every new state;
    // e.g. two ready states in a row fire it once.
    LaunchedEffect(isReady) {
        // The flag is set before startActivity, so a later pass through the effect skips the
        // launch even if the state is still ready.
        if (isReady && !activityStarted) {
            activityStarted = true
            // Uses the composition's context, and the intent is started as given, with no flags
            // added here.
            context.startActivity(intent)
        }
    }

    // Keep the last progress message when the current state carries none.
    progressMessage = (uiState as? SplashProgressState)?.message ?: progressMessage

    // Fills the whole screen with the splash background color behind every child of SplashContent.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.splash_background)
    ) {
        // For example, states Progress("Loading"), then a non-progress state, then Ready leave
        // "Loading" shown the whole time.
        SplashContent(status = progressMessage)
    }
}

/**
 * Stateless and driven only by status, so it can be previewed or reused apart from the view model.
 */
@Composable
fun SplashContent(status: String) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Status text at the top
        Text(
            text = status,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(top = 40.dp)
                .padding(horizontal = 20.dp),
            color = colorResource(id = android.R.color.white),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Center
        )

        // App icon and tagline
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .wrapContentSize()
                .padding(top = 166.dp, start = 10.dp, end = 10.dp)
        ) {
            // Fixed at 140 by 140 dp and centered within the column.
            Image(
                painter = painterResource(id = R.drawable.icon),
                contentDescription = "",
                modifier = Modifier
                    .size(width = 140.dp, height = 140.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // Fills the column width, so textAlign centers the tagline under the icon.
            Text(
                text = stringResource(id = R.string.splash_tagline),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp),
                color = colorResource(id = android.R.color.white),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center
            )
        }

        // Bottom centered disclaimer
        Text(
            text = stringResource(id = R.string.disclaimer),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(20.dp),
            color = colorResource(id = R.color.text_splash_disclaimer),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Center
        )
    }
}
