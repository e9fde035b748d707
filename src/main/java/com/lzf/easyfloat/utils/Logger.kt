package com.lzf.easyfloat.utils

import android.util.Log

object Logger {
    //日志开关
    private var c = false

    //默认tag
    private var b = "EasyFloat--->"

    fun e(msg: Any) {
        f(b, msg.toString())
    }

    fun f(tag: String, msg: String) {
        if (c)
            Log.i(tag, msg)
    }

    fun c(msg: Any) {
        d(b, msg.toString())
    }

    fun d(tag: String, msg: String) {
        if (c)
            Log.e(tag, msg)
    }

    fun a(msg: Any) {
        b(b, msg.toString())
    }

    fun b(tag: String, msg: String) {
        if (c)
            Log.d(tag, msg)
    }

    fun g(msg: Any) {
        h(b, msg.toString())
    }

    fun h(tag: String, msg: String) {
        if (c)
            Log.v(tag, msg)
    }

    fun i(msg: Any) {
        j(b, msg.toString())
    }

    fun j(tag: String, msg: String) {
        if (c)
            Log.w(tag, msg)
    }
}
