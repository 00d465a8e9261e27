/*
 * Opens the payload's first value as a URL through an ACTION_VIEW intent.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.model.ItemPayload

class UrlClickListener(@JvmField val item: ItemPayload?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val context = view.context
        val url = item?.first as String
        // Exceptions, such as no activity handling the URI, are swallowed, and the click then does
        // nothing.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (ignored: Exception) {
        }
    }
}
