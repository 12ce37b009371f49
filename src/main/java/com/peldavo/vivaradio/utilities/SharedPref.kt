package com.peldavo.vivaradio.utilities

import android.content.Context
import androidx.core.content.ContextCompat
import com.peldavo.vivaradio.R

/**
 * Stored settings: the sleep timer (on/off, trigger time in ms, alarm request code) and the
 * signed-in user of the app.
 */
class SharedPref(context: Context) {

    /**
     * One private file holds both the timer keys and the login keys.
     */
    private val pref = context.getSharedPreferences("vivaradio", Context.MODE_PRIVATE)

    /**
     * Colors are resolved once, when the instance is built.
     */
    val firstColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    val secondColor: Int = ContextCompat.getColor(context, R.color.colorAccent)

    val isSleepTimeOn: Boolean
        get() = pref.getBoolean("sleep_on", false)
    val sleepTime: Long
        get() = pref.getLong("sleep_time", 0)
    val sleepID: Int
        get() = pref.getInt("sleep_id", 0)

    /**
     * All three values go in one edit, so they are never stored half updated; apply writes
     * asynchronously.
     */
    fun setSleepTime(isOn: Boolean, time: Long, id: Int) {
        pref.edit().putBoolean("sleep_on", isOn).putLong("sleep_time", time).putInt("sleep_id", id).apply()
    }

    /** A timer whose time has passed (its alarm fired or was lost) is cleared. */
    fun setCheckSleepTime() {
        // A cleared trigger time of 0 with the flag still on also counts as passed.
        if (isSleepTimeOn && sleepTime <= System.currentTimeMillis()) {
            setSleepTime(false, 0, 0)
        }
    }

    fun isLogin(): Boolean = pref.getBoolean("login", false)

    /**
     * A missing key returns the given empty default, so the !! only sees a stored value or that
     * default.
     */
    val userId: String
        get() = pref.getString("user_id", "")!!
    val userName: String
        get() = pref.getString("user_name", "")!!

    fun setLogin(id: String, name: String) {
        pref.edit().putBoolean("login", true).putString("user_id", id).putString("user_name", name).apply()
    }
}
