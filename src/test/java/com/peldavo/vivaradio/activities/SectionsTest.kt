/*
 * Robolectric tests for MainActivity's sections (web pages, news, schedule, podcasts, music and
 * the programme on air) against a local TestPanel. open rewrites the station's URL fields to the
 * panel's port. bottom and drawer switch sections, and menuRow goes through the menu dialog.
 * waitFor awaits loads made off the main thread by idling the main looper until a condition holds
 * or ten seconds pass. clockAt sets the time of day by shifting the default time zone, and
 * restoreClock puts the saved zone back after every test.
 */
package com.peldavo.vivaradio.activities

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.TestPanel
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.programa.ProgramaModel
import com.peldavo.vivaradio.programa.ProgramaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SectionsTest {
    /**
     * Saved when the test instance is built, before any test moves the default zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreClock() = TimeZone.setDefault(zone)

    /** Makes the local clock read [day] at [time] ("HH:mm", plus 30 s) by moving the default time zone. */
    private fun clockAt(day: Int, time: String) {
        // Builds a UTC calendar from now with the wanted weekday, hour and minute and 30 s, then
        // uses its difference from now as the offset of a new default zone. For example, at Monday
        // 09:00:10 UTC, asking for Monday 10:00 gives an offset of 3,020,000 ms, so the local
        // clock reads 10:00:30.
        val now = System.currentTimeMillis()
        val want = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = now
            set(Calendar.DAY_OF_WEEK, day)
            set(Calendar.HOUR_OF_DAY, time.substring(0, 2).toInt())
            set(Calendar.MINUTE, time.substring(3).toInt())
            set(Calendar.SECOND, 30)
        }
        // The offset is held as Int milliseconds, which covers roughly ±24 days, more than a shift
        // within one week needs.
        TimeZone.setDefault(SimpleTimeZone((want.timeInMillis - now).toInt(), "test"))
    }

    /**
     * Checks [what] repeatedly, running 50 ms of main-looper time and sleeping 20 ms of real time
     * between checks so the panel's responses can arrive. The assertion fails with "timed out"
     * after 10 s.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** MainActivity with a sample station whose page and feed URLs point at the test panel. */
    private fun open(uri: String): MainActivity {
        // The panel's port is known only at run time. Every public String field of the station
        // that names localhost:8090 is rewritten by reflection to use that port; other fields are
        // left alone.
        val port = TestPanel.start().port()
        val radio = TestPanel.station(uri)
        for (f in RadioModel::class.java.fields) {
            val v = f.get(radio)
            if (v is String) f.set(radio, v.replace("localhost:8090", "localhost:$port"))
        }
        val intent = Intent().putExtra(MainActivity.RADIO_REMOTE, radio)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun MainActivity.bottom(id: Int) {
        // Setting selectedItemId goes through the bottom navigation's selection listener, as a tap
        // would.
        findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = id
        ShadowLooper.idleMainLooper()
    }

    private fun MainActivity.drawer(id: Int) {
        // performIdentifierAction returns false when no item has this id, so the assertion also
        // proves the drawer offers it.
        assertTrue(findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(id, 0))
        ShadowLooper.idleMainLooper()
    }

    /** Opens the menu dialog from the toolbar's navigation button and taps its row [id]. */
    private fun MainActivity.menuRow(id: Int): View {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        // Takes the last MenuDialog in case more than one is attached.
        val row = supportFragmentManager.fragments.filterIsInstance<MenuDialog>().last().dialog!!.findViewById<View>(id)
        // A hidden row is returned without being clicked, so callers can assert its visibility.
        if (row.visibility == View.VISIBLE) row.performClick()
        ShadowLooper.idleMainLooper()
        return row
    }

    /**
     * The fragment shown in fragment_container; the !! fails if none is attached.
     */
    private fun MainActivity.section(): View = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()

    /**
     * The URL last loaded into the section's WebView, or null if nothing was loaded.
     */
    private fun MainActivity.pageUrl(): String? = shadowOf(section().findViewById<WebView>(R.id.webview_menu)).lastLoadedUrl

    /** The texts of view [id] in the rows that [list] shows. */
    private fun rows(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun MainActivity.sectionRows(id: Int, count: Int): List<String> {
        // Waits until exactly [count] rows are attached before reading them; if the list settles
        // on another count, the wait times out.
        waitFor { section().findViewById<RecyclerView>(R.id.recyclerList).childCount == count }
        return rows(section().findViewById(R.id.recyclerList), id)
    }

    @Test
    fun homeComesBackFromTheMenuDialog() {
        val activity = open("vivaradio")
        // containerRadioMain holds the home panel. Switching to the schedule hides it, and the
        // menu's home row shows it again with the station title.
        val home = activity.findViewById<View>(R.id.containerRadioMain)
        activity.bottom(R.id.menu_programas)
        assertEquals(View.GONE, home.visibility)
        activity.menuRow(R.id.textInicioMenu)
        assertEquals(View.VISIBLE, home.visibility)
        assertEquals("Viva Radio", activity.findViewById<TextView>(R.id.textTitNewRadio).text)
    }

    @Test
    fun webPagesShowTheStationsUrlsAndOnlyThoseItHas() {
        val activity = open("vivaradio")
        // The intent's station carries the rewritten URLs, because open put the modified model
        // into the extra.
        val radio = activity.intent.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE)!!
        activity.drawer(R.id.drawer_noticia)
        assertEquals(radio.radio_menu_noticias, activity.pageUrl())
        activity.drawer(R.id.drawer_mensajes)
        assertEquals(radio.radio_menu_mensajes, activity.pageUrl())
        activity.drawer(R.id.drawer_web)
        assertEquals(radio.radio_menu_nicio, activity.pageUrl())
        // The schedule page is reached through the menu dialog's row, not the drawer.
        activity.menuRow(R.id.textProg2Menu)
        assertEquals(radio.radio_menu_programas, activity.pageUrl())

        // A second activity on the solo station: entries for data it lacks are removed from the
        // drawer and the bottom navigation, and the schedule row is hidden.
        val solo = open("solo")
        val drawer = solo.findViewById<NavigationView>(R.id.navigationView).menu
        assertNull(drawer.findItem(R.id.drawer_noticia))
        assertNull(drawer.findItem(R.id.drawer_mensajes))
        val bottom = solo.findViewById<BottomNavigationView>(R.id.bottomNavMain).menu
        assertNull(bottom.findItem(R.id.menu_noticias))
        assertEquals(View.GONE, solo.menuRow(R.id.textProg2Menu).visibility)
    }

    @Test
    fun newsListTheFeedsItems() {
        val activity = open("vivaradio")
        // The news section loads the panel's feed, and both items are expected in feed order.
        activity.bottom(R.id.menu_noticias)
        assertEquals(
            listOf("Festival de musica este fin de semana", "Nueva programacion de verano"),
            activity.sectionRows(R.id.textTitItemNot, 2)
        )
    }

    @Test
    fun scheduleOpensOnTodaysProgrammes() {
        // The clock is set before the activity is built, so the schedule picks its first page from
        // Sunday.
        clockAt(Calendar.SUNDAY, "10:00")
        val activity = open("vivaradio")
        activity.bottom(R.id.menu_programas)
        val days = activity.section().findViewById<ViewPager2>(R.id.viewpagerPrograma)
        // Sunday at page 6 puts Monday at page 0, the same day order that
        // changeProgTakesTodaysStarts uses.
        assertEquals(6, days.currentItem)
        // ViewPager2's first child is its internal RecyclerView. The holder at position 6 is
        // Sunday's page, whose inner list must reach two rows.
        waitFor { ((days.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(6)?.itemView
            ?.findViewById<RecyclerView>(R.id.recyclerPrograma)?.childCount ?: 0) == 2 }
        val sunday = (days.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(6)!!.itemView
        assertEquals(listOf("Domingo Familiar", "Noche de Clasicos"), rows(sunday.findViewById(R.id.recyclerPrograma), R.id.textTitItemProg))
    }

    @Test
    fun podcastsPlayWhenTapped() {
        val activity = open("vivaradio")
        activity.drawer(R.id.drawer_podcast)
        val list = activity.section().findViewById<RecyclerView>(R.id.recyclerList)
        assertEquals(listOf("Entrevista del lunes", "Historias de la radio"), activity.sectionRows(R.id.textTitItemPodcast, 2))
        // Tapping the second podcast moves its title into the player and shows the return-to-live
        // bar.
        list.getChildAt(1).performClick()
        // The player sheet expands for the first time: the podcast keeps playing.
        ShadowLooper.idleMainLooper()
        assertEquals("Historias de la radio", activity.findViewById<TextView>(R.id.text_cancion_radio).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.constraintRegresar).visibility)
    }

    @Test
    fun musicPlaysATypesSongAndGoesBackToLive() {
        val activity = open("vivaradio")
        activity.bottom(R.id.menu_mensajes)
        assertEquals(listOf("Rock", "Cumbia"), activity.sectionRows(R.id.textTitItemTipoMusica, 2))
        // The first tap opens the type's songs. Because the list is rebuilt, views are looked up
        // again after waitFor before the song is tapped.
        activity.section().findViewById<RecyclerView>(R.id.recyclerList).getChildAt(0).performClick()
        waitFor { rows(activity.section().findViewById(R.id.recyclerList), R.id.textTitItemMusica) == listOf("Rock 24 horas") }
        activity.section().findViewById<RecyclerView>(R.id.recyclerList).getChildAt(0).performClick()
        val song = activity.findViewById<TextView>(R.id.text_cancion_radio)
        val live = activity.findViewById<TextView>(R.id.textTvRadio)
        assertEquals("Rock 24 horas", song.text)
        // While a song plays, the live label reads REGRESAR A LIVE. Tapping it restores the live
        // strings and hides constraintRegresar.
        assertEquals("REGRESAR A LIVE", live.text)

        live.performClick()
        assertEquals(activity.getString(R.string.miranos_vivo), live.text)
        assertEquals(activity.getString(R.string.now_playing), song.text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constraintRegresar).visibility)
    }

    /** Sets the clock, hands the programmes loaded from the panel to the home panel again and reads the one on air. */
    private fun MainActivity.onAirAt(day: Int, time: String, programas: ArrayList<ProgramaModel>? = null): String {
        // The clock moves first, so the programmes resent below are judged against the new time.
        clockAt(day, time)
        val vm = ViewModelProvider(this)[ProgramaViewModel::class.java]
        // Waits until the ViewModel holds the programmes loaded from the panel.
        waitFor { vm.progs.value != null }
        // Assigning the value, even the same list, dispatches to LiveData observers again, so the
        // home panel recomputes the programme on air.
        vm.progs.value = programas ?: vm.progs.value
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, findViewById<View>(R.id.textEnDirecto).visibility)
        val pager = findViewById<ViewPager2>(R.id.viewPager2NewRadio)
        // Reads the title from the holder at the pager's current page, where the home panel shows
        // the programme on air.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
            .findViewById<TextView>(R.id.txtPrograma).text.toString()
    }

    @Test
    fun getHorarioMarksTheProgrammeOnAir() {
        val activity = open("vivaradio")
        // Monday: 06:00, 12:00, 20:00. Before the first start the last one (running past midnight) is on air.
        assertEquals("Noche de Clasicos", activity.onAirAt(Calendar.MONDAY, "05:00"))
        assertEquals("Mediodia Tropical", activity.onAirAt(Calendar.MONDAY, "13:15"))
        // At 12:00:30 the noon programme has already begun.
        assertEquals("Mediodia Tropical", activity.onAirAt(Calendar.MONDAY, "12:00"))
        // 23:00 is after the last start, so the 20:00 programme is on air.
        assertEquals("Noche de Clasicos", activity.onAirAt(Calendar.MONDAY, "23:00"))
    }

    @Test
    fun changeProgTakesTodaysStarts() {
        val activity = open("vivaradio")
        // Seven programmes, each starting at 10:00 on one weekday only: index 0 is Monday and
        // index 6 is Sunday.
        val semana = ArrayList((0..6).map { dia ->
            ProgramaModel(prog_titulo = "dia $dia").apply {
                when (dia) {
                    0 -> prog_horario_lu = "10:00"
                    1 -> prog_horario_ma = "10:00"
                    2 -> prog_horario_mi = "10:00"
                    3 -> prog_horario_ju = "10:00"
                    4 -> prog_horario_vi = "10:00"
                    5 -> prog_horario_sa = "10:00"
                    else -> prog_horario_do = "10:00"
                }
            }
        })
        val days = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
        // At 11:00 on each weekday only that day's programme qualifies, and the pager holds a
        // single page, so programmes with no start today are left out.
        days.forEachIndexed { dia, day ->
            assertEquals("dia $dia", activity.onAirAt(day, "11:00", semana))
            assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager2NewRadio).adapter!!.itemCount)
        }
    }
}
