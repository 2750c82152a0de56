package com.selterex.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.DependencyProvider2
import com.selterex.app.ui.appComponent
import com.selterex.testing.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.StandingsRepository

/** The standings fetched from the server are stored, and shown from the store after a restart with no server. */
@RunWith(RobolectricTestRunner::class)
class StandingsStoreTest {

    @Test
    fun storedStandingsAreShownAfterARestartWithoutTheServer() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>().appComponent
        val fetched = (app.standingsRepository.get() as StandingsRepository).standings().toList().last()!!
        server?.close()
        // A new repository over the same store, as the app's wiring makes it at a new start.
        val stored = (DependencyProvider2(app, 41).get() as StandingsRepository).standings().first()
        assertEquals(listOf("Conference", "Top 25"), stored?.map { it.label })
        assertEquals(fetched, stored)
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
