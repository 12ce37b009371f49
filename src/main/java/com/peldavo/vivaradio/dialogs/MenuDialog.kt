/*
 * Builds a full-screen menu dialog for one radio station. The station is read from the arguments
 * that newInstance stores. Rows whose station field is null or empty are hidden. Tapping a row
 * forwards the tap to OnMenuListener and then closes the dialog. The icon row opens external pages
 * or a share chooser through intents. The listener and the arguments are set only by newInstance,
 * so the dialog should be created through it.
 */
package com.peldavo.vivaradio.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.databinding.DialogMenuBinding

/**
 * Covers the single-argument getParcelable call, which newer Android API levels deprecate.
 */
@Suppress("DEPRECATION")
class MenuDialog : DialogFragment() {

    /**
     * Stays null only when newInstance was not used and the activity does not implement
     * OnMenuListener; every row tap is then just a dismiss.
     */
    private var menuListener: OnMenuListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        val binding = DialogMenuBinding.inflate(inflater, null, false)
        builder.setView(binding.root)

        // The station comes from arguments set in newInstance; a dialog recreated by the system
        // has no listener from newInstance and takes its activity's.
        val radio = arguments?.getParcelable<RadioModel>(RADIO)
        menuListener = menuListener ?: activity as? OnMenuListener

        // A missing station only shows a toast and requests dismissal; the rest of the setup still
        // runs, and because every later check uses radio?., all five optional rows end up GONE.
        if (radio == null){
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        // Each row calls its listener method first and then dismisses, so the listener runs while
        // the dialog is still attached.
        binding.textInicioMenu.setOnClickListener {
            menuListener?.inicio()
            dismiss()
        }

        binding.textProgMenu.setOnClickListener {
            menuListener?.programacion()
            dismiss()
        }

        binding.textNotMenu.setOnClickListener {
            menuListener?.noticias()
            dismiss()
        }

        binding.textVideoMenu.setOnClickListener {
            menuListener?.videosclips()
            dismiss()
        }

        binding.textWebMenu.setOnClickListener {
            menuListener?.sitioweb()
            dismiss()
        }

        binding.textChatMenu.setOnClickListener {
            menuListener?.salachat()
            dismiss()
        }

        binding.textTvMenu.setOnClickListener {
            menuListener?.tvvivo()
            dismiss()
        }

        binding.textProg2Menu.setOnClickListener {
            menuListener?.progM()
            dismiss()
        }

        binding.textMensajesMenu.setOnClickListener {
            menuListener?.messM()
            dismiss()
        }

        // isNullOrEmpty treats null and "" alike; for example, radio_video = "" hides the TV row,
        // while any non-empty string shows it.
        if (radio?.radio_video.isNullOrEmpty()){
            binding.textTvMenu.visibility = View.GONE
        }
        else{
            binding.textTvMenu.visibility = View.VISIBLE
        }

        if (radio?.radio_web.isNullOrEmpty()){
            binding.textWebMenu.visibility = View.GONE
        }
        else{
            binding.textWebMenu.visibility = View.VISIBLE
        }

        if (radio?.radio_menu_noticias.isNullOrEmpty()){
            binding.textNotMenu.visibility = View.GONE
        }
        else{
            binding.textNotMenu.visibility = View.VISIBLE
        }

        if (radio?.radio_menu_programas.isNullOrEmpty()){
            binding.textProg2Menu.visibility = View.GONE
        }
        else{
            binding.textProg2Menu.visibility = View.VISIBLE
        }

        if (radio?.radio_menu_mensajes.isNullOrEmpty()){
            binding.textMensajesMenu.visibility = View.GONE
        }
        else{
            binding.textMensajesMenu.visibility = View.VISIBLE
        }

        binding.imageFacebookMenu.setOnClickListener {
            face()
        }

        binding.imageInstagramMenu.setOnClickListener {
            insta()
        }

        binding.imageWhatsappMenu.setOnClickListener {
            whats()
        }

        binding.imageWebMenu.setOnClickListener {
            web()
        }

        // putExtra returns the same Intent, so apply and run act on sharingIntent: the type is set
        // to plain text before the chooser starts. The text is the share string followed by a
        // store link built from this app's package name, on two lines after trimIndent.
        binding.imageMenuMenu.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, """
     ${getString(R.string.share_text)}
     https://play.google.com/store/apps/details?id=${requireActivity().packageName}
     """.trimIndent()
            )
                .apply { sharingIntent.type = "text/plain" }
                .run {
                    startActivity(Intent.createChooser(sharingIntent, "Share"))
                }
        }

        // The down arrow only closes the dialog and does not call the listener.
        binding.imageDownMenu.setOnClickListener {
            dismiss()
        }

        return builder.create()
    }

    /**
     * Makes the window background transparent so that only the dialog layout's own drawing is
     * visible.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Applies DialogTheme to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Sets the window size on every resume, after the dialog exists, so it fills the screen in
     * both width and height.
     */
    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window
                ?.setLayout(width, height)
        }
    }

    private fun face() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("fb://page/https://www.facebook.com/examplepage/")
            )
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/examplepage/")
            )
            startActivity(intent)
        }
    }

    /**
     * Limits the intent to the Instagram package; only ActivityNotFoundException falls back to an
     * unrestricted https intent, and other exceptions propagate.
     */
    private fun insta() {
        val uri = Uri.parse("https://www.facebook.com/examplepage/")
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
        instagramIntent.setPackage("com.instagram.android")
        try {
            startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/examplepage/")
                )
            )
        }
    }

    /**
     * There is no catch here, so if no app can view the link, startActivity throws
     * ActivityNotFoundException.
     */
    private fun web(){
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://agency.example")
        )
        startActivity(intent)
    }

    /**
     * Uses ACTION_VIEW with the wa.me link and, like web(), has no fallback if nothing handles it.
     */
    private fun whats(){
        val url = "https://wa.me/10000000000"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    /**
     * This dialog calls only the first nine methods; onMenuClicked, onClick and onBackClick are
     * never invoked from this class.
     */
    interface OnMenuListener {
        fun inicio()
        fun programacion()
        fun noticias()
        fun videosclips()
        fun sitioweb()
        fun salachat()
        fun tvvivo()
        fun progM()
        fun messM()
        fun onMenuClicked(who: String)
        fun onClick(value: Int)
        fun onBackClick()
    }

    /**
     * The public string constants are not read anywhere in this class.
     */
    companion object {
        val TAG: String = MenuDialog::class.java.name
        private const val RADIO = "RADIO"
        const val WEATHER = "WEATHER"
        const val SHARE = "SHARE"
        const val RATE = "RATE"
        const val PRIVACY = "PRIVACY"
        const val OFFICIAL = "OFFICIAL"
        const val ABOUT = "ABOUT"
        const val CLOSE = "CLOSE"
        const val CLOSEAD = "CLOSEAD"

        /**
         * The listener is held in a field, not in the arguments; after recreation the dialog
         * takes the activity's.
         */
        fun newInstance(radio: RadioModel, menuLis: OnMenuListener): MenuDialog {
            // The station is stored under the private RADIO key, which is the same key
            // onCreateDialog reads, so the two must stay in step.
            val args = Bundle()
            args.putParcelable(RADIO, radio)
            val fragment = MenuDialog()
            fragment.arguments = args
            fragment.menuListener = menuLis
            return fragment
        }
    }
}
