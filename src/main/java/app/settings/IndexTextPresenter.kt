/*
 * Binds a row by showing the payload's first value, cast to String, as the index view's text.
 */
package app.settings

import com.caldazo.flip.R
import app.ui.model.ItemPayload
import app.ui.presenter.ItemBinder
import com.caldazo.walkr.theme.ThemeIndexTextView

class IndexTextPresenter : ItemBinder() {
    override fun bind(item: ItemPayload) {
        itemView.findViewById<ThemeIndexTextView>(R.id.base_index_text_view)
            .setIndexText(item.first as String)
    }
}
