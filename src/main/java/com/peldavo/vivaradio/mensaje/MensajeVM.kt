/*
 * Sends the message form in the view model's scope and reports its progress on a shared flow:
 * first Loading, then Success or Error.
 */
package com.peldavo.vivaradio.mensaje

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldavo.vivaradio.Configuration
import com.peldavo.vivaradio.Remote.PanelApi
import com.peldavo.vivaradio.Remote.ResultData
import com.peldavo.vivaradio.utilities.SharedPref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/** Sends the message form to the station's panel (as the signed-in user, if any) and reports on [mess]. */
class MensajeVM(application: Application) : AndroidViewModel(application) {

    /**
     * This MutableSharedFlow keeps no replay, so only collectors subscribed at the time of an
     * emission get it. A screen that starts collecting after a send misses that send's Loading and
     * result.
     */
    private val _mess = MutableSharedFlow<ResultData>()
    val mess: SharedFlow<ResultData> = _mess

    fun sendMessage(nom: String, mess: String, file: File?, audio: File?) {
        viewModelScope.launch {
            _mess.emit(ResultData.Loading)
            val result = try {
                val user = SharedPref(getApplication()).userId
                // The user id read from SharedPref goes along with the form. Only an IOException
                // becomes Error; no other exception is caught here.
                PanelApi.sendMessage(Configuration.RADIO_URI, user, nom, mess, file, audio)
                ResultData.Success
            } catch (e: IOException) {
                ResultData.Error(e)
            }
            _mess.emit(result)
        }
    }
}
