/*
 * Wraps one Handler bound to the main Looper so any thread can queue Runnables on the main thread,
 * either now, after a delay, or ahead of already queued messages.
 */
package com.solvovex.lonely.util

import android.os.Handler
import android.os.Looper
import android.os.Message

object MainHandler {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /**
     * Note the delay comes first here, the reverse of Handler.postDelayed.
     */
    fun postDelayed(delayMillis: Long, runnable: Runnable) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    fun postAtFront(runnable: Runnable) {
        val message: Message = Message.obtain(mainHandler, runnable)
        // 发送的消息会被放在消息队列最前面
        mainHandler.sendMessageAtFrontOfQueue(message)
    }

}
