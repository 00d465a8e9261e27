/*
 * Shows a grid of language choices in a popup, tracks the tapped choice, and reports its code
 * through a callback when applied. bindViews builds the items across three columns and records
 * each item's view by language code in viewsByLanguage. Per-item LanguageClickListener instances
 * route taps into selectLanguage, which restyles items through that map and updates
 * selectedLanguage. ApplyClickListener calls applySelection, which hands selectedLanguage to
 * onLanguageChanged and then dismisses; CloseClickListener only dismisses. selectLanguage relies
 * on bindViews having filled the map first.
 */
package app.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.StringPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

// Popup language selector; the chosen language code is passed on when applied
@SuppressLint("ViewConstructor")
public final class LanguageDialog extends PopupView {
    /**
     * Receives the selected language code string, and is called only from applySelection.
     */
    private final Function1 onLanguageChanged;
    /**
     * Maps a language code to its item view; filled in bindViews, and a repeated bind replaces the
     * entries under the same codes.
     */
    private final HashMap viewsByLanguage;
    /**
     * Starts as the constructor value and changes only when an item is tapped, so until then it
     * may differ in case from every listed code.
     */
    private String selectedLanguage;

    public LanguageDialog(Context context, String selectedLanguage, Function1 onLanguageChanged) {
        super(context);
        this.selectedLanguage = selectedLanguage;
        this.onLanguageChanged = onLanguageChanged;
        viewsByLanguage = new HashMap();
    }

    /**
     * Static, so each per-item listener can call it with the dialog, the list built in bindViews
     * and the tapped item's index.
     */
    public static void selectLanguage(LanguageDialog dialog, List languages, int i) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(languages, "$languages");
        String item = ((StringPair) languages.get(i)).first;
        Intrinsics.checkNotNullExpressionValue(item, "language");
        HashMap views = dialog.viewsByLanguage;
        Object found = views.get(item);
        // Fails when no view is recorded for the code, which is the case whenever bindViews has
        // not yet run.
        Intrinsics.checkNotNull(found);
        View view = (View) found;
        dialog.selectedLanguage = item;
        // Every item, the tapped one included, is first reset to the unselected indices 1 and 5.
        // The tapped item is restyled only afterwards, so the reset cannot undo its highlight.
        for (View itemView : (Collection<View>) views.values()) {
            ThemeRectRelativeLayout themeRectRelativeLayout =
                    (ThemeRectRelativeLayout) itemView.findViewById(2131231153);
            ThemeTextView themeTextView =
                    (ThemeTextView) itemView.findViewById(2131231154);
            themeRectRelativeLayout.setColorIndex(1);
            themeTextView.setColorIndex(5);
        }
        ThemeRectRelativeLayout selectedLayout =
                (ThemeRectRelativeLayout) view.findViewById(2131231153);
        ThemeTextView selectedText =
                (ThemeTextView) view.findViewById(2131231154);
        // Selected styling uses indices 2 and 0, the same pair that bindViews gives the initial
        // selection.
        selectedLayout.setColorIndex(2);
        selectedText.setColorIndex(0);
    }

    /**
     * If nothing was tapped, the constructor's value is reported exactly as passed. For example,
     * "EN" stays "EN" even though bindViews highlighted the "en" item.
     */
    public static void applySelection(LanguageDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The callback runs before dismiss.
        dialog.onLanguageChanged.invoke(dialog.selectedLanguage);
        dialog.dismiss();
    }

    @Override
    public final int getLayoutId() {
        return 2131427504;
    }

    @Override
    public final void bindViews() {
        // Twelve code and name pairs; the first one's display name comes from a string resource,
        // and the rest are fixed text.
        ArrayList languageItems = new ArrayList();
        languageItems.add(
                new StringPair(
                        "system_language", getContext().getString(2131689733)));
        languageItems.add(new StringPair("en", "English"));
        languageItems.add(new StringPair("zh-cn", "\u7b80\u4f53\u4e2d\u6587"));
        languageItems.add(new StringPair("zh-tw", "\u7e41\u9ad4\u4e2d\u6587"));
        languageItems.add(new StringPair("in", "Indonesia"));
        languageItems.add(new StringPair("ms", "Melayu"));
        languageItems.add(new StringPair("ru", "P\u0443\u0441\u0441\u043a\u0438\u0439"));
        languageItems.add(new StringPair("th", "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22"));
        languageItems.add(new StringPair("es", "Espa\u00f1ol"));
        languageItems.add(new StringPair("ja", "\u65e5\u672c\u8a9e"));
        languageItems.add(new StringPair("pt", "Portugu\u00eas"));
        languageItems.add(new StringPair("fr", "Fran\u00e7ais"));
        ViewGroup languageContainerLeft = (ViewGroup) findViewById(2131231158);
        ViewGroup languageContainerCenter =
                (ViewGroup) findViewById(2131231212);
        ViewGroup languageContainerRight = (ViewGroup) findViewById(2131231325);
        // Clearing first keeps a repeated bindViews from adding a second set of items.
        languageContainerLeft.removeAllViews();
        languageContainerCenter.removeAllViews();
        languageContainerRight.removeAllViews();
        int length = languageItems.size();
        // items fill the three columns in turn
        for (int i = 0; i < length; i++) {
            // Example: indices 0, 3, 6 and 9 go left, 1, 4, 7 and 10 go to the centre, and 2, 5, 8
            // and 11 go right, which gives four items per column for the twelve entries.
            int column = i % 3;
            View itemView;
            if (column == 0) {
                // Inflated with attachToRoot false so the container's layout params apply; the
                // view is then added explicitly.
                itemView =
                        LayoutInflater.from(getContext())
                                .inflate(
                                        2131427505,
                                        languageContainerLeft,
                                        false);
                Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
                languageContainerLeft.addView(itemView);
            } else if (column == 1) {
                itemView =
                        LayoutInflater.from(getContext())
                                .inflate(
                                        2131427505,
                                        languageContainerCenter,
                                        false);
                Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
                languageContainerCenter.addView(itemView);
            } else {
                itemView =
                        LayoutInflater.from(getContext())
                                .inflate(
                                        2131427505,
                                        languageContainerRight,
                                        false);
                Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
                languageContainerRight.addView(itemView);
            }
            HashMap views = viewsByLanguage;
            String language = ((StringPair) languageItems.get(i)).first;
            Intrinsics.checkNotNullExpressionValue(language, "language");
            // This entry lets selectLanguage find the view from its code.
            views.put(language, itemView);
            ThemeRectRelativeLayout themeRectRelativeLayout =
                    (ThemeRectRelativeLayout) itemView.findViewById(2131231153);
            ThemeTextView themeTextView =
                    (ThemeTextView) itemView.findViewById(2131231154);
            themeTextView.setText(((StringPair) languageItems.get(i)).second);
            // The initial highlight ignores case rather than using string equality. Later clicks
            // compare exact codes through the map.
            if (StringsKt.equals(
                    ((StringPair) languageItems.get(i)).first, this.selectedLanguage, true)) {
                themeRectRelativeLayout.setColorIndex(2);
                themeTextView.setColorIndex(0);
            } else {
                themeRectRelativeLayout.setColorIndex(1);
                themeTextView.setColorIndex(5);
            }
            // Each listener keeps its own index and the shared list, so the index, not the clicked
            // view, decides which code is selected.
            itemView.setOnClickListener(new LanguageClickListener(this, languageItems, i));
        }
        // Apply reports the choice and then dismisses; close only dismisses, dropping any tapped
        // choice.
        findViewById(2131230848).setOnClickListener(new ApplyClickListener(this));
        findViewById(2131230846).setOnClickListener(new CloseClickListener(this));
    }
}
