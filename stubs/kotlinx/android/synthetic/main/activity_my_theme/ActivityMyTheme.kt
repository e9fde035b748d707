// Stand-in for the kotlinx.android.synthetic view properties of R.layout.activity_my_theme (the Kotlin Android
// Extensions compiler plugin, gone since Kotlin 1.8): each view the activities use, looked up by id.
package kotlinx.android.synthetic.main.activity_my_theme

import android.app.Activity
import com.solvovex.lonely.R

val Activity.back: android.view.View get() = findViewById<android.view.View>(R.id.back)!!
val Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val Activity.recycle_theme: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_theme)!!
val Activity.layout_edit: android.view.View get() = findViewById<android.view.View>(R.id.layout_edit)!!
val Activity.edit_content: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edit_content)!!
val Activity.text_btn_confirm: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_btn_confirm)!!
val Activity.image_btn_ok: android.view.View get() = findViewById<android.view.View>(R.id.image_btn_ok)!!
