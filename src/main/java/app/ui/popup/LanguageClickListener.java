/*
 * Click listener for one language item. It holds the dialog, the list that bindViews built and the
 * item's position, and passes all three to LanguageDialog.selectLanguage, which reads the code at
 * that position.
 */
package app.ui.popup;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageDialog dialog;
    public final List languages;
    public final int index;

    public LanguageClickListener(LanguageDialog dialog, ArrayList languages, int index) {
        this.dialog = dialog;
        this.languages = languages;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        LanguageDialog.selectLanguage(dialog, languages, index);
    }
}
