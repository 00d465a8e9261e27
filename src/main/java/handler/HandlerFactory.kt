package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
  @Volatile
  private var choreographer: Choreographer? = null

  init {
    // The result is not kept; a failure while creating it is swallowed
    val mainContext: HandlerDispatcher? = runCatching {
      createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()
  }

  /**
   * On API 28+ Handler.createAsync is called by reflection; earlier releases try the hidden
   * (Looper, Callback, Boolean) constructor with async true, falling back to a plain Handler.
   */
  @JvmStatic
  fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    // 明确标记为异步（创建属性为 isAsync 的 handler）
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
  } else {
    // aync == true 创建属性为 isAsync 的 handler
    try {
      Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        .newInstance(looper, null, true)
    } catch (ignored: NoSuchMethodException) {
      Handler(looper)
    }
  }

}
