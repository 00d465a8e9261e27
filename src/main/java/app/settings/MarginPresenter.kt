/*
 * Sets a spacer row's margins from the payload: first is the left margin, second the right, and
 * third both top and bottom, each an Int.
 */
package app.settings

import com.caldazo.flip.R
import android.view.View
import android.widget.RelativeLayout
import app.ui.model.ItemPayload
import app.ui.presenter.ItemBinder

class MarginPresenter : ItemBinder() {

    override fun bind(item: ItemPayload) {
        val layout = itemView.findViewById<View>(R.id.base_margin_layout)
        val layoutParams =
            layout.layoutParams as RelativeLayout.LayoutParams

        if (item.first != null) {
            layoutParams.leftMargin = item.first as Int
        } else {
            layoutParams.leftMargin = 0
        }

        if (item.second != null) {
            layoutParams.rightMargin = item.second as Int
        } else {
            layoutParams.rightMargin = 0
        }

        // A null third leaves top and bottom unchanged, while a null left or right resets to 0;
        // third = 8 sets both to 8.
        if (item.third != null) {
            layoutParams.topMargin = item.third as Int
            layoutParams.bottomMargin = item.third as Int
        }

        layout.layoutParams = layoutParams
    }
}
