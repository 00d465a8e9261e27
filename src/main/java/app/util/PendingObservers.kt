package app.util

import androidx.lifecycle.B_2
import androidx.lifecycle.C_2
import androidx.lifecycle.Observer

class PendingObservers {
    private val owners = mutableListOf<C_2<*>>()
    private val observers = mutableListOf<Observer<*>>()
    /**
     * owners and observers are parallel lists, so entry i of each is registered together by flush
     * and then cleared.
     */
    fun <T : Any> addPending(owner: C_2<T>, observer: Observer<T?>) {
        owners.add(owner)
        observers.add(observer)
    }

    fun flush() {
        for (i in owners.indices) {
            val target = owners[i] as B_2<Any>
            val observer = observers[i] as Observer<in Any>
            target.j(observer)
        }
        owners.clear()
        observers.clear()
    }
}
