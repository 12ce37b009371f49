/*
 * A click checks the typed name, then stores it through SharedPref with a fresh id and closes the
 * screen.
 */
package com.peldavo.vivaradio.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.utilities.SharedPref
import java.util.UUID

/** The app's own sign-in: the typed name becomes a local user kept in SharedPref. */
class RegisterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        val editName = findViewById<EditText>(R.id.editNameRegister)
        findViewById<Button>(R.id.buttonRegister).setOnClickListener {
            // trim makes a name of spaces only count as empty, so it is rejected.
            val name = editName.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(this, "Ingrese su nombre", Toast.LENGTH_SHORT).show()
            } else {
                // Each registration gets a new random UUID as the user's id, even when the same
                // name is typed again.
                SharedPref(this).setLogin(UUID.randomUUID().toString(), name)
                finish()
            }
        }
    }
}
