package com.solvovex.lonely.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

object StickyEventBus {
    private val eventChannels = ConcurrentHashMap<String, StickyLiveData<*>>()

    /**
     * Creates a channel on first request. The unchecked cast relies on callers using one type per
     * event name.
     */
    fun <T> getChannel(eventName: String): StickyLiveData<T> {
        var eventChannel = eventChannels[eventName]
        if (eventChannel == null) {
            eventChannel = StickyLiveData<T>(eventName)
            eventChannels[eventName] = eventChannel
        }
        return eventChannel as StickyLiveData<T>
    }

    class StickyLiveData<T>(val eventName: String) : LiveData<T>() {
        var cachedValue: T? = null

        var version = 0

        /**
         * Only the sticky setters change cachedValue, so plain setValue or postValue never alter
         * what is re-sent.
         */
        fun setStickyValue(value: T) {
            cachedValue = value
            setValue(value)
        }

        override fun setValue(value: T) {
            // Every set raises version, which lets StickyObserver tell a new value from a replay.
            version++
            super.setValue(value)
        }

        override fun postValue(value: T) {
            version++
            super.postValue(value)
        }

        fun postStickyValue(value: T) {
            cachedValue = value
            postValue(value)
        }

        fun observeSticky(owner: LifecycleOwner, isResendLast: Boolean, observer: Observer<in T>) {
            // 宿主销毁且已无观察者时移除该事件通道
            owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                // LiveData has already removed this owner's observer (it was added after this one),
                // so the channel is dropped only when no other owner still observes it. Later
                // getChannel calls then get a fresh one with version 0 and no cached value.
                if (event === Lifecycle.Event.ON_DESTROY && !hasObservers()) {
                    eventChannels.remove(eventName)
                }
            })
            super.observe(owner, StickyObserver(this, isResendLast, observer))
        }

        /**
         * Plain observe is non-sticky, so values set before registering are not delivered.
         */
        public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            observeSticky(owner, false, observer)
        }

    }
}
