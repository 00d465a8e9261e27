/*
 * A RecyclerView-based number picker that sets its row height from its own height once it is first
 * laid out. A requested start position waits until that height exists, and the attached scroll
 * listener handles snapping.
 */
package com.caldazo.walkr.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.widget.PickerListener

class NumberPickerView(
    context: Context,
    attrs: AttributeSet?
) : WRecyclerView(context, attrs, 0) {

    private var halfVisibleCount = 2
    var itemHeight: Int = 0
        private set
    /**
     * A value of -1 means no position is waiting.
     */
    private var pendingPosition = -1

    internal val listeners = mutableListOf<PickerListener>()

    private fun applyPendingScroll() {
        val target = pendingPosition
        // Position 0 or any negative value is dropped without scrolling.
        if (target <= 0) return
        if (itemHeight > 0) {
            (layoutManager as LinearLayoutManager).scrollToPosition(target)
            listeners.forEach { it.onScrollSettled() }
            pendingPosition = -1
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (width > 0 && itemHeight == 0) {
            // With halfVisibleCount 2 there are 5 rows, so a height of 500 gives an itemHeight of
            // 100. Because itemHeight is no longer 0, this runs only once.
            itemHeight = height / (halfVisibleCount * 2 + 1)
            listeners.forEach { it.onItemHeightChanged() }
            // Posting runs the deferred scroll after the current layout pass rather than inside
            // it.
            post { applyPendingScroll() }
        }
    }

    init {
        addOnScrollListener(NumberPickerScrollListener(this))
    }
}
