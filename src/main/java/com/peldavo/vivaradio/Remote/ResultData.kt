package com.peldavo.vivaradio.Remote

/**
 * State of a panel call as a screen shows it: running, done with its answer, or failed.
 */
sealed class ResultData {
    data class Success(val data: Any?) : ResultData()
    data class Error(val error: Throwable) : ResultData()
    object Loading : ResultData()
}
