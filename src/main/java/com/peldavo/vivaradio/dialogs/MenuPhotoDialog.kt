/*
 * The dialog always has a "Cancelar" button. Only for the messages menu does it add one row, which
 * opens the message form for the radio and closes the activity underneath.
 */
package com.peldavo.vivaradio.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.mensaje.MensajeActivity
import com.peldavo.vivaradio.utilities.Constants

/** The photo menu: for [Constants.MENU_MESSAGES] its row opens the message form (image and audio). */
class MenuPhotoDialog(private val menu: String, private val radio: RadioModel) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setNegativeButton("Cancelar", null)
        // For any other menu value the dialog has only the cancel button.
        if (menu == Constants.MENU_MESSAGES) {
            builder.setItems(arrayOf("Enviar foto o audio")) { _, _ ->
                MensajeActivity.start(requireContext(), radio)
                // The hosting activity closes right after the form is started, so back from the
                // form does not return to it.
                requireActivity().finish()
            }
        }
        return builder.create()
    }
}
