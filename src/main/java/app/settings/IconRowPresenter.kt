/*
 * Binds a settings row whose icon, title and summary come from fixed resources; the payload only
 * supplies an Int and a String, which go with this binder to the row's click listener.
 */
package app.settings

import com.caldazo.flip.R
import app.ui.model.ItemPayload
import app.ui.presenter.ItemBinder
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView

class IconRowPresenter : ItemBinder() {
    override fun bind(item: ItemPayload) {
        val iconRes = item.first as Int
        val url = item.second as String
        itemView.findViewById<ThemeIcon>(R.id.icon).setResourceId(R.drawable.ic_github)
        itemView.findViewById<ThemeTextView>(R.id.title).setText(R.string.source_code)
        itemView.findViewById<ThemeTextView>(R.id.summary).setText(R.string.source_code_summary)
        itemView.setOnClickListener(ThemeDialogClickListener(this, iconRes, url))
    }
}
