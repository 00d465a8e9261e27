/*
 * A popup whose content layout is inflated by PopupView.show before bindViews fills it in. The
 * close button's listener is built from this popup, and the static onCloseClick hook dismisses the
 * popup it is given.
 */
package app.settings

import com.caldazo.flip.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.popup.PopupView

@SuppressLint("ViewConstructor")
class InfoPopup(context: Context, private val owner: MeowItem) : PopupView(context) {

    override val layoutId: Int
        get() = R.layout.base_settings_info_view

    override fun bindViews() {
        val content = findViewById<View>(R.id.popup_content)
        // Clears all four margins of the content container, overriding the wrapper's margins; the
        // params are assigned back afterwards so the view requests a new layout.
        val lp = (content.layoutParams as ViewGroup.MarginLayoutParams)
        lp.setMargins(0, 0, 0, 0)
        content.layoutParams = lp

        findViewById<ImageView>(R.id.info_icon_top).setImageResource(0)
        findViewById<ImageView>(R.id.info_icon_bottom).setImageResource(0)
        findViewById<TextView>(R.id.info_small_text).setText(0)
        findViewById<TextView>(R.id.info_large_text).setText(0)
        findViewById<View>(R.id.info_btn_close).setOnClickListener(MeowItemAction(this))
    }

    companion object {
        @JvmStatic
        fun onCloseClick(popup: InfoPopup, view: View?) {
            popup.dismiss()
        }
    }
}
