/*
 * Reuses the drawer header layout as a screen. It shows the name stored in SharedPref and the
 * station name from the "RADIO_MODEL" extra, and that text is left empty when the extra is
 * missing.
 */
package com.peldavo.vivaradio.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.databinding.NavDrawerHeaderBinding
import com.peldavo.vivaradio.utilities.SharedPref

/** The signed-in user and the station. */
class ProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NavDrawerHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageView.setImageResource(R.drawable.ic_person_circle)
        binding.appName.text = SharedPref(this).userName
        binding.appEmail.text = intent.getParcelableExtra<RadioModel>("RADIO_MODEL")?.getRadio_name()
    }
}
