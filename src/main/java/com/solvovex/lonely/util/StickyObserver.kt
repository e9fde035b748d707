/*
 * Wraps an observer so it receives only values set after it was created, by comparing a version
 * snapshot with the StickyLiveData's counter. When a delivery is stale and isResendLast is set,
 * the cached sticky value is replayed instead.
 */
package com.solvovex.lonely.util

import androidx.lifecycle.Observer

class StickyObserver<T>(
    val stickyLiveData: StickyEventBus.StickyLiveData<T>,
    val isResendLast: Boolean,
    val observer: Observer<in T>
) : Observer<T> {
    /**
     * LiveData replays its current value to a newly added observer, and this snapshot makes that
     * replay count as old.
     */
    private var lastVersion = stickyLiveData.version
    override fun onChanged(t: T) {
        // Example: created at version 3, the replay sees 3 >= 3 and is skipped; after one setValue
        // the version is 4, so it is delivered and lastVersion becomes 4.
        if (lastVersion >= stickyLiveData.version) {
            if (isResendLast && stickyLiveData.cachedValue != null) {
                observer.onChanged(stickyLiveData.cachedValue as T)
            }
            return
        }
        lastVersion = stickyLiveData.version
        observer.onChanged(t)
    }

}
