// Stand-in for the kotlinx.android.synthetic view properties of R.layout.activity_wait_list (the Kotlin Android
// Extensions compiler plugin, gone since Kotlin 1.8): each view the activities use, looked up by id.
package kotlinx.android.synthetic.main.activity_wait_list

import android.app.Activity
import com.solvovex.lonely.R

val Activity.smart_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart_refresh_layout)!!
val Activity.title_bar_layout: com.solvovex.lonely.ui.views.TitleBarLayout get() = findViewById<com.solvovex.lonely.ui.views.TitleBarLayout>(R.id.title_bar_layout)!!
val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val Activity.layout_toast: com.solvovex.lonely.ui.views.LayoutToast get() = findViewById<com.solvovex.lonely.ui.views.LayoutToast>(R.id.layout_toast)!!
val Activity.tv_create: android.view.View get() = findViewById<android.view.View>(R.id.tv_create)!!
val Activity.common_drama_tips_layout: com.solvovex.lonely.ui.views.CommonDramaTipsLayout get() = findViewById<com.solvovex.lonely.ui.views.CommonDramaTipsLayout>(R.id.common_drama_tips_layout)!!
