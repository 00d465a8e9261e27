/*
 * Binds a settings row from a payload whose first value must be a MeowItem, since any other type
 * throws ClassCastException. It attaches a click listener built from this binder and that item.
 */
package app.settings

import com.caldazo.flip.R
import android.widget.TextView
import app.ui.model.ItemPayload
import app.ui.presenter.ItemBinder
import com.caldazo.walkr.view.RoundImageView

class ItemPresenter : ItemBinder() {

    override fun bind(item: ItemPayload) {
        val meowItem = item.first as MeowItem
        itemView.findViewById<RoundImageView>(R.id.info_icon_bottom).setImageResource(0)
        itemView.findViewById<TextView>(R.id.info_small_text).setText(0)
        itemView.findViewById<TextView>(R.id.info_summary_text).setText(0)
        itemView.setOnClickListener(MeowItemClickListener(this, meowItem))
    }
}
