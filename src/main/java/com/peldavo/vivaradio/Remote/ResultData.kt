package com.peldavo.vivaradio.Remote

/**
 * State of a panel call as a screen shows it: running, done, or failed.
 */
sealed class ResultData {
    object Success : ResultData()
    /**
     * Keeps the thrown cause, so the screen can show its message.
     */
    data class Error(val error: Throwable) : ResultData()
    object Loading : ResultData()
}
