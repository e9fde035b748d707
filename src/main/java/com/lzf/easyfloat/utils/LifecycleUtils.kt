/*
 * Keeps a count of started activities and a weak reference to the resumed one, and uses them to
 * show, hide or dismiss the floating windows in FloatingWindowManager.windowMap.
 * setLifecycleCallbacks must run first: it stores the application and registers ActivityCallbacks.
 * Each resume runs checkShow for the new activity. Each stop decrements the count and runs
 * checkHide, which dismisses windows bound to a finishing activity and sets visibility once no
 * activity is started.
 */
package com.lzf.easyfloat.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.enums.ShowPattern
import java.lang.ref.WeakReference

object LifecycleUtils {
    /**
     * Being lateinit, reading this before setLifecycleCallbacks throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    //已启动的activity的数量
    private var activityCount: Int = 0

    //当前resumed的activity
    private var topActivity: WeakReference<Activity>? = null

    /**
     * 是否存在前台的activity
     */
    fun isForeground(): Boolean {
        // activityCount rises in onActivityStarted and falls in onActivityStopped, so a value above
        // zero means at least one activity is started.
        return activityCount > 0
    }

    /**
     * This returns null before the first resume, or once the resumed activity has been
     * garbage-collected.
     */
    fun getTopActivity(): Activity? = topActivity?.get()

    fun setLifecycleCallbacks(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    private fun checkHide(activity: Activity) {
        // The method returns early when the activity is not finishing and another activity is
        // still started, so nothing changes.
        if (!activity.isFinishing && isForeground()) return

        FloatingWindowManager.windowMap.forEach { (tag, config) ->
            // activity执行finish()方法，移除在该activity添加的浮窗
            if (activity.isFinishing) {
                config.params.token?.let {
                    // A window whose layout token equals this activity's decor view token was
                    // added on that activity, so it is dismissed with it.
                    if (it == activity.window?.decorView?.windowToken) {
                        FloatingWindowManager.dismiss(tag, true)
                    }
                }
            }

            val floatConfig = config.config
            if (!isForeground() && config.config.showPattern != ShowPattern.CURRENT_ACTIVITY) {
                // Worked cases: a FOREGROUND window gives false and is hidden, a window with
                // needShow false is hidden, and any other non-CURRENT_ACTIVITY pattern with
                // needShow true gives true and is shown.
                val result =
                    !(floatConfig.showPattern == ShowPattern.FOREGROUND || !floatConfig.needShow)
                setVisible(result, tag)
            }
        }
    }

    private fun checkShow(activity: Activity) {
        FloatingWindowManager.windowMap.forEach { (tag, config) ->

            val floatConfig = config.config
            // CURRENT_ACTIVITY windows are left as they are on resume.
            if (floatConfig.showPattern == ShowPattern.CURRENT_ACTIVITY) return@forEach

            if (floatConfig.showPattern == ShowPattern.BACKGROUND) {
                setVisible(false, tag)
                return@forEach
            }

            // Example: if filterSet holds the resumed activity's class name, the window is hidden,
            // otherwise it is shown. Windows with needShow false keep their current visibility.
            if (floatConfig.needShow) {
                setVisible(
                    !floatConfig.filterSet.contains(activity.componentName.className),
                    tag
                )
            }
        }
    }

    private fun setVisible(result: Boolean = isForeground(), tag: String?) = FloatingWindowManager.visible(result, tag)

    private class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity) {
            activity?.let {
                // The old reference is cleared before the current activity replaces it.
                topActivity?.clear()
                topActivity = WeakReference(it)
                checkShow(it)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Every start is counted, and onActivityStopped undoes it.
            activity?.let { activityCount++ }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {
            activity?.let {
                // The decrement comes before checkHide so that isForeground() already reflects this stop.
                activityCount--
                checkHide(it)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
