/*
 * Checks that convertToMilliSeconds reads "HH:MM" and that setCheckSleepTime clears a sleep timer
 * only when its time has passed, leaving a future one on.
 */
package com.peldavo.vivaradio.utilities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SleepTimeTest {

    @Test
    fun convertsHoursAndMinutes() {
        val tools = Tools(RuntimeEnvironment.getApplication())
        assertEquals(120_000L, tools.convertToMilliSeconds("00:02"))
        // 1 h 30 min is 90 minutes × 60 000 ms = 5 400 000 ms.
        assertEquals(5_400_000L, tools.convertToMilliSeconds("01:30"))
    }

    @Test
    fun checkClearsOnlyATimerWhoseTimeHasPassed() {
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        val future = System.currentTimeMillis() + 60_000
        pref.setSleepTime(true, future, 7)
        pref.setCheckSleepTime()
        assertTrue(pref.isSleepTimeOn)
        assertEquals(future, pref.sleepTime)

        // A time 1 ms in the past already counts as expired.
        pref.setSleepTime(true, System.currentTimeMillis() - 1, 7)
        pref.setCheckSleepTime()
        assertFalse(pref.isSleepTimeOn)
    }
}
