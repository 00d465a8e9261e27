/*
 * Reaches the activity, application, string resources and raw context of a given view through its
 * context.
 */
package app.ui.presenter

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Encapsulates the View.getContext() wrapping quirks.
 */
class ViewContextHelper(private val view: View) {

    fun getActivity(): FragmentActivity {
        // The activity is checked first because activities are ContextThemeWrappers too. Only one
        // wrapper layer is unwrapped, so other contexts fail the cast with ClassCastException.
        return (if (view.context is FragmentActivity)
            view.context
        else if (view.context is ContextThemeWrapper) (view.context as ContextThemeWrapper).baseContext
        else view.context) as FragmentActivity
    }

    fun getApplication(): Application {
        return view.context.applicationContext as Application
    }

    fun getString(resId: Int): String {
        return view.context.getString(resId)
    }

    fun getOurContext(): Context {
        return view.context
    }
}
