/*
 * Suspends until an empty block has run on the main dispatcher, then returns.
 */
package app.ui.presenter

import app.ui.model.ItemPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItemBinder.bindCoroutine(item: ItemPayload) {
    withContext(Dispatchers.Main) { }
}
