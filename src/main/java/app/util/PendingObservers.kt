/*
 * Records LiveData and observer pairs in two parallel index-matched lists; flush removes each
 * observer from the LiveData it was recorded with, then empties both lists for reuse.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class PendingObservers {
    private val owners = mutableListOf<LiveData<*>>()
    private val observers = mutableListOf<Observer<*>>()
    fun <T : Any> addPending(owner: LiveData<T>, observer: Observer<T>) {
        owners.add(owner)
        observers.add(observer)
    }

    fun flush() {
        for (i in owners.indices) {
            val target = owners[i] as LiveData<Any>
            val observer = observers[i] as Observer<in Any>
            target.removeObserver(observer)
        }
        owners.clear()
        observers.clear()
    }
}
