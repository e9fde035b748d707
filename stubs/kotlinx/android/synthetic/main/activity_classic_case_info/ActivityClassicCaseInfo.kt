// Stand-in for the kotlinx.android.synthetic view properties of R.layout.activity_classic_case_info (the Kotlin Android
// Extensions compiler plugin, gone since Kotlin 1.8): each view the activities use, looked up by id.
package kotlinx.android.synthetic.main.activity_classic_case_info

import android.app.Activity
import com.solvovex.lonely.R

/**
 * Each access here calls findViewById again and throws at once if the id is missing; the plugin
 * cached views per activity and gave null for a missing one.
 */
val Activity.back: android.view.View get() = findViewById<android.view.View>(R.id.back)!!
val Activity.layout_bottom: android.view.View get() = findViewById<android.view.View>(R.id.layout_bottom)!!
val Activity.ll_allow: android.view.View get() = findViewById<android.view.View>(R.id.ll_allow)!!
val Activity.layout_right_title: android.view.View get() = findViewById<android.view.View>(R.id.layout_right_title)!!
val Activity.right_text_left: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.right_text_left)!!
val Activity.right_text_right: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.right_text_right)!!
val Activity.iv_head_left: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_head_left)!!
val Activity.iv_head_right: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_head_right)!!
val Activity.image_user_head: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_user_head)!!
val Activity.image_user_sex: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_user_sex)!!
val Activity.text_user_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_user_name)!!
val Activity.text_content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_content)!!
val Activity.text_btn_find: android.view.View get() = findViewById<android.view.View>(R.id.text_btn_find)!!
val Activity.text_invite: android.view.View get() = findViewById<android.view.View>(R.id.text_invite)!!
val Activity.recycle_case: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_case)!!
