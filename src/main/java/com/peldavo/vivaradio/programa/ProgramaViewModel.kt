/*
 * Loads a station's programmes from the panel and exposes the list, an error message and a loading
 * flag as LiveData. Screens that share this view model read all three.
 */
package com.peldavo.vivaradio.programa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peldavo.vivaradio.Remote.PanelApi
import kotlinx.coroutines.launch

class ProgramaViewModel : ViewModel() {
    val progs = MutableLiveData<ArrayList<ProgramaModel>>()
    val errorP = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()

    /** Loads the programmes of station [id] from the panel into progs, or its error into errorP. */
    fun getProgramas(id: Int) {
        viewModelScope.launch {
            // loading goes back to false both after success and after a caught failure.
            loading.value = true
            try {
                progs.value = ArrayList(PanelApi.getList("programas/$id").map { ProgramaModel.fromJson(it) })
            } catch (e: Exception) {
                errorP.value = e.message
            }
            loading.value = false
        }
    }
}
