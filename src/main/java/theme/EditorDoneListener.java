package theme;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.caldazo.walkr.theme.ThemeEditText;

import kotlin.jvm.internal.Intrinsics;

/** Clears the edit text's focus when the keyboard's "done" action is pressed. */
public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final ThemeEditText editText;

    /**
     * Clearing focus ends editing. Both branches return false, so the text view's own handling of
     * the action still runs.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this.editText, "this$0");
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.editText.clearFocus();
            return false;
        }
        return false;
    }

    public EditorDoneListener(ThemeEditText themeEditText) {
        this.editText = themeEditText;
    }
}
