package com.peldavo.vivaradio.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peldavo.vivaradio.services.RadioManager

/**
 * The sleep timer's alarm: stops playback and clears the timer.
 */
class SleepTimeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Playback is stopped before the stored timer is cleared.
        RadioManager.funStopReproductor()
        SharedPref(context).setSleepTime(false, 0, 0)
    }
}
