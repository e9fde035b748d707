/*
 * Listener registry holding each item in one of two lists: strong entries stay until removed, and
 * weak entries go when collected, removed or their lifecycle owner ends. forEach calls every live
 * item at once on the calling thread. forEachAsync posts each call to the app's main handler
 * instead. The weak list is guarded by its own lock; strong-list access is not synchronized.
 */
package com.solvovex.lonely.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.util.LifecycleUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseManager<T> {

    /**
     * Entries whose referent was collected stay in the list and are only skipped when iterated.
     */
    private final List<WeakReference<T>> weakItems = new ArrayList<>();

    private final List<T> strongItems = new ArrayList<>();

    /**
     * Matches by equals and ignores cleared references; addWeak calls it while already holding the
     * same reentrant lock.
     */
    private boolean containsWeakRef(T item) {
        if (item == null) {
            return false;
        }

        synchronized (weakItems) {
            for (WeakReference<T> tWeakReference : weakItems) {
                T t = tWeakReference.get();
                if (t != null && t.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null owner leaves the item weakly held only. Otherwise the observer removes the item and
     * itself once LifecycleUtils reports the owner ended.
     */
    public void addBoundTo(final LifecycleOwner owner, final T item) {
        addWeak(item);
        if (owner == null) {
            return;
        }
        final Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (LifecycleUtils.isLifecycleEnded(owner, event)) {
                    removeWeak(item);
                    lifecycle.removeObserver(this);
                }
            }
        });
    }

    /** Kept until removeListener. */
    public void addListener(final T item) {
        addStrong(item);
    }

    /** Kept until the owner's lifecycle ends. */
    public void addListener(final androidx.lifecycle.LifecycleOwner owner, final T item) {
        addBoundTo(owner, item);
    }

    public void removeListener(final T item) {
        removeStrong(item);
        removeWeak(item);
    }

    /**
     * Null and equal duplicates are ignored, so one removeStrong fully removes an item.
     */
    public void addStrong(final T item) {
        if (item == null) {
            return;
        }
        if (!strongItems.contains(item)) {
            strongItems.add(item);
        }
    }

    public void addWeak(final T item) {
        if (item == null) {
            return;
        }
        synchronized (weakItems) {
            if (!containsWeakRef(item)) {
                WeakReference<T> weakItem = new WeakReference<>(item);
                weakItems.add(weakItem);
            }
        }
    }

    /**
     * Strong entries are untouched.
     */
    public void clearWeak() {
        synchronized (weakItems) {
            weakItems.clear();
        }
    }

    public void forEach(final ItemCallback<T> callback) {
        // Strong items first, then weak. Both lists are copied, so callbacks may add or remove
        // listeners, and the lock is not held while callbacks run.
        for (T t : new ArrayList<>(strongItems)) {
            callback.onItem(t);
        }

        List<WeakReference<T>> weakCopy;
        synchronized (weakItems) {
            weakCopy = new ArrayList<>(weakItems);
        }
        for (WeakReference<T> t : weakCopy) {
            T item = t.get();
            if (item == null) {
                continue;
            }
            callback.onItem(item);
        }
    }

    public void post(Runnable asyncRun) {
        App.getInstance().getMainHandler().post(asyncRun);
    }

    public void postDelayed(Runnable asyncRun, long delayMills) {

        App.getInstance().getMainHandler().postDelayed(asyncRun, delayMills);
    }

    /**
     * Each item is captured now and called later on the main thread, so an item removed in between
     * is still called once.
     */
    public void forEachAsync(final ItemCallback<T> callback) {
        for (final T t : strongItems) {
            try {

                App.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onItem(t);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        synchronized (weakItems) {
            for (WeakReference<T> t : weakItems) {
                final T item = t.get();
                if (item == null) {
                    continue;
                }
                try {
                    App.getInstance().getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onItem(item);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void removeStrong(final T item) {
        if (item == null) {
            return;
        }
        strongItems.remove(item);
    }

    /**
     * Removes only the first match; addWeak keeps matches unique, so there is at most one.
     */
    public void removeWeak(final T item) {
        if (item == null) {
            return;
        }
        synchronized (weakItems) {
            for (int i = 0; i < weakItems.size(); i++) {
                T t = weakItems.get(i).get();
                if (t != null && t.equals(item)) {
                    weakItems.remove(i);
                    break;
                }
            }
        }
    }

    public interface ItemCallback<T> {
        void onItem(T item);
    }
}
