// Stand-in for dev.matt2393 utils ReqPermission (not served here): asks for runtime permissions through the
// platform's permission request (ActivityResultContracts.RequestMultiplePermissions) and hands back the grants.
package dev.matt2393.utils.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

object ReqPermission {
    private var launcher: ActivityResultLauncher<Array<String>>? = null
    private var onResult: ((Map<String, Boolean>) -> Unit)? = null

    /** Must run before the activity is started (in onCreate), as registering for activity results requires. */
    fun init(activity: ComponentActivity) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onResult?.invoke(it)
        }
    }

    fun launch(vararg permissions: String, result: (Map<String, Boolean>) -> Unit) {
        onResult = result
        launcher!!.launch(arrayOf(*permissions))
    }
}
