package com.callara.location.net

import com.callara.location.AppHost
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.CircleRepository
import com.callara.location.net.respository.CurrencyRepository
import com.callara.location.net.respository.HistoryRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.utils.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories through the real ApiClient against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    /**
     * Runs before each test; runBlocking waits until the suspend calls finish.
     */
    @Before
    fun freshUser() = runBlocking { AppHost.freshUser() }

    /**
     * A non-Success result throws ClassCastException here, which fails the test at the call that
     * went wrong.
     */
    private fun <T> ApiResponse<T>.content(): T = (this as ApiResponse.Success<T>).content

    @Test
    fun deviceLoginAndProfileChangeAreStored() = runBlocking {
        // The fresh user's device login has already stored a uid.
        val uid = UserRepository.getUid()
        assertTrue(uid.isNotEmpty())
        assertEquals("", AppPreferences.getUserBean()!!.first_name)

        assertTrue(UserRepository.profileModify("Ann", "Lee", null, showToast = false) is ApiResponse.Success)
        assertEquals("Ann", AppPreferences.getUserBean()!!.first_name)
        // Changing the profile keeps the same uid.
        assertEquals(uid, UserRepository.getUid())
    }

    @Test
    fun circlesAndZonesRoundTrip() = runBlocking {
        val added = CircleRepository.addCircle("Family").content()
        val circle = CircleRepository.getMyCircles().content().list.single()
        assertEquals("Family", circle.name)
        assertEquals(added.invite_code, circle.invite_code)

        // The last two values are longitude and then latitude, the same order LocationReportTest
        // uses for this call.
        val zone = CircleRepository.editZone(
            circle.id.toString(), UserRepository.getUid(), "Home", "1 Main St", "2.35", "48.85"
        ).content()
        assertEquals("Home", zone.alias_name)
        assertEquals(listOf("Home"), CircleRepository.getZones(circle.id.toString()).content().list.map { it.alias_name })

        assertTrue(CircleRepository.delZone(zone.id.toString()) is ApiResponse.Success)
        assertTrue(CircleRepository.getZones(circle.id.toString()).content().list.isEmpty())
    }

    @Test
    fun aRefusedCallBecomesAnError() = runBlocking {
        val result = CircleRepository.joinCircle("NOCODE")
        assertTrue(result is ApiResponse.Error)
        // The backend's refusal text becomes the exception message.
        assertEquals("invalid invite code", (result as ApiResponse.Error).exception.message)
    }

    @Test
    fun reportedLocationsMakeTheHistory() = runBlocking {
        val now = System.currentTimeMillis().toString()
        // Uses the same coordinates as the zone: 48.85 comes back as the latitude.
        assertTrue(HistoryRepository.reportHistory("1 Main St", "2.35", "48.85", "80", now, now) is ApiResponse.Success)
        val point = HistoryRepository.getLocationHistory(UserRepository.getUid()).content().list.single()
        // Normalized through BigDecimal, so the check holds whatever trailing zeros the value
        // carries; for example, 48.850 becomes 48.85.
        assertEquals("48.85", point.latitude.toBigDecimal().stripTrailingZeros().toPlainString())
        assertEquals("1 Main St", point.address)
    }

    @Test
    fun vipStatusComesFromTheBackend() = runBlocking {
        UserRepository.refreshUserVip()
        assertFalse(UserRepository.isVip())
    }

    @Test
    fun exchangeRatesAreDownloadedAndUsed() = runBlocking {
        // join waits for the download job started in this scope to finish before any conversion.
        CurrencyRepository.downloadCurrencyRateFile(this).join()
        val eur = CurrencyRepository.toUsd(1_000_000, "EUR")
        assertTrue("1 EUR = $eur USD", eur > 1.0 && eur < 1.5)
    }
}
