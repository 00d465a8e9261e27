/*
 * When the picker's list comes to rest, this listener works out the scroll offset, snaps to the
 * nearest whole item, and then tells the picker's listeners that scrolling has settled.
 */
package com.caldazo.walkr.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动停止时自动吸附到最近的整数项。
 */
internal class NumberPickerScrollListener(
    private val picker: NumberPickerView
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val manager = picker.layoutManager as LinearLayoutManager
            val firstVisible = manager.findFirstVisibleItemPosition()
            val firstView = manager.findViewByPosition(firstVisible)!!
            // The offset assumes every row is as tall as the first visible one. Example:
            // itemHeight 100, firstVisible 3, top -60 gives scrollY 360, remainder 60, base 3,
            // items 120/100+3 = 4. With top -40 it gives 80/100+3 = 3, so halves round up.
            val scrollY = firstView.height * firstVisible - firstView.top
            val remainder = scrollY % picker.itemHeight
            val base = scrollY / picker.itemHeight
            val items = remainder * 2 / picker.itemHeight + base
            if (remainder != 0) {
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(items)
            }
            // Listeners are told even when no snap was needed.
            picker.listeners.forEach { it.onScrollSettled() }
        }
    }
}
