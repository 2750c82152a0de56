/*
 * Opens the Remove Ads screen from the menu while the store has no product to offer, then taps
 * Subscribe. With no product details the price is empty, so the offer reads "Only  per year" with
 * two spaces. The tap must end in the not-available message, with the remove-ads flag still false.
 */
package com.selterex.app.compose.screen.ads

import androidx.test.core.app.ActivityScenario
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {

    @Test
    fun withoutAStoreProductTheSubscribeTapLeavesAdsOn() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle()
                activity.click("Remove Ads")
                val screen = activity.settle { "Remove Ads Subscription" in it }
                // No product details: no price, the period falls back to "per year".
                assertTrue(screen.toString(), "Only  per year" in screen)
                // The button label is given with its padding of four spaces on each side.
                activity.click("    Subscribe    ")
                val after = activity.settle { "This subscription is not available" in it }
                assertTrue(after.toString(), "This subscription is not available" in after)
                // The failed purchase must leave the flag unset.
                assertFalse(activity.appConfigProvider.isRemoveAdsPurchased)
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
