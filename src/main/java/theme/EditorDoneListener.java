package theme;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.caldazo.walkr.theme.ThemeEditText;

import kotlin.jvm.internal.Intrinsics;

/** Clears the edit text's focus when the keyboard's "done" action (6) is pressed. */
public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final ThemeEditText editText;

    /**
     * Action 6 is EditorInfo.IME_ACTION_DONE; clearing focus ends editing. Both branches return
     * false, so the text view's own handling of the action still runs.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int textStyle = ThemeEditText.defaultTextStyle;
        View view = this.editText;
        ThemeEditText themeEditText = (ThemeEditText) view;
        Intrinsics.checkNotNullParameter(themeEditText, "this$0");
        if (actionId == 6) {
            ((ThemeEditText) view).clearFocus();
            return false;
        }
        return false;
    }

    public EditorDoneListener(ThemeEditText themeEditText) {
        this.editText = themeEditText;
    }
}
