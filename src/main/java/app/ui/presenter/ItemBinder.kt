/*
 * Base class for row binders. attach must run before bind, because itemView and host are lateinit
 * and throw if read earlier. A subclass that overrides unbind must call super so the pending
 * observers are flushed.
 */
package app.ui.presenter

import android.view.View
import app.ui.model.ItemPayload
import app.util.PendingObservers

/**
 * Binds one row's view to its payload. The observers a bind registers are removed on unbind.
 */
abstract class ItemBinder {
    lateinit var itemView: View
    lateinit var host: ViewContextHelper
    val pendingObservers = PendingObservers()

    fun attach(view: View) {
        itemView = view
        host = ViewContextHelper(view)
    }

    abstract fun bind(item: ItemPayload)

    open fun unbind() {
        pendingObservers.flush()
    }
}
