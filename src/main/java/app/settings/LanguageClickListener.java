/*
 * Handles clicks on the language row. It opens a LanguageDialog preselected with the stored
 * language, or the system language when none is stored, and gives it a LanguageSelectAction for
 * the same row so the choice is applied there.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import app.ui.popup.LanguageDialog;
import app.util.FlipPreferences;
import app.util.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements android.view.View.OnClickListener {
    public final LanguageItem item;

    public LanguageClickListener(LanguageItem languageItem) {
        this.item = languageItem;
    }

    @Override
    public final void onClick(View view) {
        LanguageItem languageItem = this.item;
        // Throws on a null row before its host is used.
        Intrinsics.checkNotNullParameter(languageItem, "this$0");
        Context context = languageItem.getHost().getOurContext();
        String str = LocaleHelper.systemLanguage;
        Intrinsics.checkNotNullExpressionValue(str, "systemLanguage");
        LanguageDialog languageDialog = new LanguageDialog(context, FlipPreferences.getString("KEY_PREFERENCE_LANGUAGE", str), new LanguageSelectAction(languageItem));
        languageDialog.show(languageItem.getHost().getActivity());
    }
}
