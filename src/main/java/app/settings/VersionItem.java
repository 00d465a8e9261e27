/*
 * Fills the version row. It sets the icon and label from fixed resource ids, then sets the last
 * text view to a resource string followed directly by the installed package's versionName.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;

import app.ui.model.ItemPayload;
import app.ui.presenter.ItemBinder;

import kotlin.jvm.internal.Intrinsics;

public final class VersionItem extends ItemBinder {
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void bind(ItemPayload data) {
        ((ThemeIcon) getItemView().findViewById(2131231119)).setResourceId(2131165387);
        ((ThemeTextView) getItemView().findViewById(2131231148)).setText(2131689718);
        TextView themeTextView = (ThemeTextView) getItemView().findViewById(2131231142);
        String string = getItemView().getContext().getResources().getString(2131689717);
        Context context = getItemView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Keeps this initial value if the package lookup throws NameNotFoundException, so only the
        // resource string is shown.
        String str = "";
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            // A null versionName makes this check throw NullPointerException, which leaves bind
            // because only NameNotFoundException is caught.
            Intrinsics.checkNotNullExpressionValue(str, "versionName");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        themeTextView.setText(string + str);
    }
}
