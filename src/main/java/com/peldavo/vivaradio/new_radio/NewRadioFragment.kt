/*
 * Builds the home panel from the RadioModel in its arguments, and lets the host push art and the
 * day's programmes before or after the view exists. setImage* and setProgs store their input in
 * fields. onCreateView replays that input once the binding is made, and each later call also
 * applies at once while the binding is live. mostrarProgs and the pager's page-change callback
 * both end in marcarEnDirecto, so the on-air badge follows the current page. The fragment must be
 * made with newInstance, because onCreateView requires the parcelable argument.
 */
package com.peldavo.vivaradio.new_radio

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.activities.MainActivity
import com.peldavo.vivaradio.adapters.ItemsAdapter
import com.peldavo.vivaradio.databinding.FragmentNewRadioBinding
import com.peldavo.vivaradio.programa.ProgramaModel

/**
 * The home panel: the station's name and description, the current art, today's programmes (opening
 * on the one on air, marked "en directo") and the station's links, each shown only when the station has it.
 */
class NewRadioFragment : Fragment() {
    /**
     * The binding is non-null only between onCreateView and onDestroyView. setImagen, mostrarProgs
     * and marcarEnDirecto do nothing to views while it is null.
     */
    private var binding: FragmentNewRadioBinding? = null
    // The latest image and programmes, kept so that calls made before the view exists show once it does.
    private var imagen: ((FragmentNewRadioBinding) -> Unit)? = null
    /**
     * The list is held by reference and handed to a new adapter on each mostrarProgs.
     */
    private var progs: ArrayList<ProgramaModel> = ArrayList()
    /**
     * -1 means no programme is on air. In that case the pager keeps its page and the badge stays
     * hidden.
     */
    private var enDirecto = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentNewRadioBinding.inflate(inflater, container, false)
        binding = b
        // Both requireArguments and the !! throw when the fragment was not created through
        // newInstance.
        val radio: RadioModel = requireArguments().getParcelable(RADIO_MODEL)!!
        b.textTitNewRadio.text = radio.radio_name
        b.textDescNewRadio.text = radio.radio_descripcion
        enlace(b.imageWhatsappNewRadio, radio.radio_whatsapp) { it.whatsapp_link() }
        // The Facebook icon shows when either an id or a URL is set, and the id wins when both
        // are.
        enlace(b.imageFacebookNewRadio, radio.radio_facebook_id ?: radio.radio_facebook_url) { it.facebook_link() }
        enlace(b.imageInstagramNewRadio, radio.radio_instagram) { it.instagram_link() }
        enlace(b.imageYoutubeNewRadio, radio.radio_youtube) { it.youtube_link() }
        enlace(b.imageWebNewRadio, radio.radio_menu_nicio) { it.website_link() }
        // The video card follows the same show-or-hide rule as the link icons.
        enlace(b.cardTvNewRadio, radio.radio_video) { it.changeVideo() }
        b.imageChat.setOnClickListener { (activity as? MainActivity)?.changeMensaje() }
        b.viewPager2NewRadio.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = marcarEnDirecto()
        })
        // Replays the last art set while no view existed.
        imagen?.invoke(b)
        mostrarProgs()
        return b.root
    }

    private fun enlace(view: View, dato: String?, accion: (MainActivity) -> Unit) {
        // A null or empty value hides the view. The listener is set either way, and a tap does
        // nothing when the host is not MainActivity.
        view.visibility = if (dato.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.setOnClickListener { (activity as? MainActivity)?.let(accion) }
    }

    fun setImageBitmap(bitmap: Bitmap) = setImagen { it.imageDownRadio.setImageBitmap(bitmap) }

    fun setImageDraw(drawable: Drawable) = setImagen { it.imageDownRadio.setImageDrawable(drawable) }

    fun setImageDrawRes(res: Int) = setImagen { it.imageDownRadio.setImageResource(res) }

    /**
     * Only the last image call is kept, so on replay a later bitmap replaces an earlier drawable
     * or resource.
     */
    private fun setImagen(mostrar: (FragmentNewRadioBinding) -> Unit) {
        imagen = mostrar
        binding?.let(mostrar)
    }

    /** Today's programmes sorted by start; [posicion] is the one on air, shown first. */
    fun setProgs(programas: ArrayList<ProgramaModel>, posicion: Int) {
        progs = programas
        enDirecto = posicion
        mostrarProgs()
    }

    private fun mostrarProgs() {
        val b = binding ?: return
        val dia = ProgramaModel.hoy()
        // A new adapter is built on every call. dia is read once, so the rows show the hours of
        // the weekday on which the list was built.
        b.viewPager2NewRadio.adapter = ItemsAdapter(progs, R.layout.item_new_radio) { item, prog ->
            item.findViewById<TextView>(R.id.txtHora).text = prog.horario(dia)
            item.findViewById<TextView>(R.id.txtPrograma).text = prog.prog_titulo
            item.findViewById<TextView>(R.id.txtDescription).text = prog.prog_descripcion
        }
        // This jumps without animation; for example, enDirecto 2 opens on the third programme. The
        // marcarEnDirecto call after it also covers the case where the page does not change.
        if (enDirecto >= 0) b.viewPager2NewRadio.setCurrentItem(enDirecto, false)
        marcarEnDirecto()
    }

    private fun marcarEnDirecto() {
        val b = binding ?: return
        // The badge is visible only while the pager sits on the on-air page. With enDirecto 2 it
        // shows on page 2 and hides on a swipe to 1 or 3.
        val visible = if (enDirecto >= 0 && b.viewPager2NewRadio.currentItem == enDirecto) View.VISIBLE else View.GONE
        b.textEnDirecto.visibility = visible
        b.imageOnliveNewRadio.visibility = visible
    }

    override fun onDestroyView() {
        // After this, setImage* and setProgs only store their input until the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val RADIO_MODEL = "RADIO_MODEL"

        fun newInstance(radioModel: RadioModel) = NewRadioFragment().apply {
            arguments = Bundle().apply { putParcelable(RADIO_MODEL, radioModel) }
        }
    }
}
