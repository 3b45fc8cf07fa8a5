/*
 * A LiveData that passes each set value to its observer only once. setValue raises the pending
 * flag, and the wrapped observer forwards a value only if it can clear that flag first. An
 * observer that subscribes again after a lifecycle restart therefore gets no replay.
 */
package com.zalrovia.magicmods.application.helpers.rx

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<M> : MutableLiveData<M>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in M>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    public override fun setValue(value: M?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires an event with no payload, so observers receive null.
     */
    fun call() {
        value = null
    }

    companion object {
        private val TAG = "SingleLiveEvent"
    }
}
