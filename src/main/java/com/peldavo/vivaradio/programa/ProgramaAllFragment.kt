/*
 * Shows seven pages, one per weekday, in a ViewPager2 tied to tabs, and fills each page from the
 * programmes of the activity-scoped ProgramaViewModel. The pages exist before any data arrives.
 * Each progs emission replaces programas and notifies the page adapter, so every page binds again
 * and filters the new list. This fragment only observes; the load comes from a getProgramas call
 * on the shared view model.
 */
package com.peldavo.vivaradio.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.adapters.ItemsAdapter
import com.peldavo.vivaradio.databinding.FragmentAllProgramaBinding
import com.peldavo.vivaradio.databinding.FragmentProgramaBinding

/** The schedule: a tab per weekday, each listing that day's programmes by start; opens on today. */
class ProgramaAllFragment : Fragment() {
    private val viewModel: ProgramaViewModel by activityViewModels()
    private var programas: List<ProgramaModel> = emptyList()
    /**
     * The index order matches ProgramaModel.horario and hoy: 0 is Monday and 6 is Sunday.
     */
    private val dias = listOf("LUNES", "MARTES", "MIÉRCOLES", "JUEVES", "VIERNES", "SÁBADO", "DOMINGO")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAllProgramaBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentAllProgramaBinding.bind(view)
        // The page items are the indexes 0 to 6, so each page's dia is its weekday number.
        val paginas = ItemsAdapter(dias.indices.toList(), R.layout.fragment_programa) { pagina, dia ->
            val recycler = FragmentProgramaBinding.bind(pagina).recyclerPrograma
            recycler.layoutManager = LinearLayoutManager(pagina.context)
            // A programme belongs to the day when its start there is not blank. Sorting is by
            // text, so starts need zero-padded HH:mm to sort by time; for example, 09:00 sorts
            // before 18:30.
            val delDia = programas.filter { !it.horario(dia).isNullOrBlank() }.sortedBy { it.horario(dia) }
            recycler.adapter = ItemsAdapter(delDia, R.layout.item_programa) { item, prog ->
                item.findViewById<TextView>(R.id.textHoraItemProg).text = prog.horario(dia)
                item.findViewById<TextView>(R.id.textTitItemProg).text = prog.prog_titulo
                item.findViewById<TextView>(R.id.textDescItemProg).text = prog.prog_descripcion
                Glide.with(item).load(prog.prog_imagen).placeholder(R.drawable.img4).into(item.findViewById<ImageView>(R.id.imageItemTimeProg))
            }
        }
        binding.viewpagerPrograma.adapter = paginas
        TabLayoutMediator(binding.tabPrograma, binding.viewpagerPrograma) { tab, position ->
            tab.text = dias[position]
        }.attach()
        // Opens on today's tab; a Wednesday gives page 2.
        binding.viewpagerPrograma.setCurrentItem(ProgramaModel.hoy(), false)
        // Each emission swaps the list and rebinds every page, and each rebind creates a new inner
        // adapter.
        viewModel.progs.observe(viewLifecycleOwner) {
            programas = it
            paginas.notifyDataSetChanged()
        }
    }
}
