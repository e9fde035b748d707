/*
 * Writes messages to android.util.Log at info, error, debug, verbose or warn level, but only while
 * the private logEnable flag is true; each single-argument form turns its object into text with
 * toString() and uses the default tag.
 */
package com.lzf.easyfloat.utils

import android.util.Log

object Logger {
    //日志开关
    private var logEnable = false

    //默认tag
    private var tag = "EasyFloat--->"

    fun i(msg: Any) {
        i(tag, msg.toString())
    }

    /**
     * Every level's single-argument form ends in its two-argument form, so logEnable is checked
     * once per message whichever form the caller uses.
     */
    fun i(tag: String, msg: String) {
        if (logEnable)
            Log.i(tag, msg)
    }

    fun e(msg: Any) {
        e(tag, msg.toString())
    }

    fun e(tag: String, msg: String) {
        if (logEnable)
            Log.e(tag, msg)
    }

    fun d(msg: Any) {
        d(tag, msg.toString())
    }

    fun d(tag: String, msg: String) {
        if (logEnable)
            Log.d(tag, msg)
    }

    fun v(msg: Any) {
        v(tag, msg.toString())
    }

    fun v(tag: String, msg: String) {
        if (logEnable)
            Log.v(tag, msg)
    }

    fun w(msg: Any) {
        w(tag, msg.toString())
    }

    fun w(tag: String, msg: String) {
        if (logEnable)
            Log.w(tag, msg)
    }
}
