/*
 * Lazily finds the running Application by reflectively calling the hidden
 * ActivityThread.currentApplication and caches it; a failed lookup prints the stack trace, returns
 * null and is retried next call.
 */
package com.solvovex.lonely.util

import android.app.Application

object ApplicationHolder {

    private var application: Application? = null

    fun getApplication(): Application? {
        if (application == null) {
            try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val currentApplication = activityThread.getMethod("currentApplication").invoke(null)
                // A null result fails this cast and is caught below.
                application = currentApplication as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return application
        }
        return application
    }

}
