package com.peldavo.vivaradio.utilities

/**
 * Activities compare these strings, so sender and receiver must both use the constant.
 */
object Constants {
    /** Which menu RegisterActivity/MenuPhotoDialog return to: the messages one. */
    const val MENU_MESSAGES = "MENU_MESSAGES"
    /** Plan given to InitActivity (SELECTED_PLAN) when the app restarts from the photo menu. */
    const val PLAN_COM = "PLAN_COM"
}
