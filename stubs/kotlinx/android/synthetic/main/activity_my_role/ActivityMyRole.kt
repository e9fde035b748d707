// Stand-in for the kotlinx.android.synthetic view properties of R.layout.activity_my_role (the Kotlin Android
// Extensions compiler plugin, gone since Kotlin 1.8): each view the activities use, looked up by id.
package kotlinx.android.synthetic.main.activity_my_role

import android.app.Activity
import com.solvovex.lonely.R

val Activity.text_btn_confirm: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_btn_confirm)!!
val Activity.recycle_chatmenu_pic_show: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_chatmenu_pic_show)!!
val Activity.layout_empty_view: android.view.View get() = findViewById<android.view.View>(R.id.layout_empty_view)!!
val Activity.text_empty_content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_empty_content)!!
val Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
