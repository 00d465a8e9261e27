/*
 * Shows an about dialog with an icon, a title and a version line built from a string resource plus
 * the installed package's versionName. setupViews, called by BaseDialogFragment once the layout is
 * inflated, fills the views and wires the dialog's two buttons.
 */
package dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

public final class AboutDialogFragment extends BaseDialogFragment {
    /**
     * iconRes and titleText are read only in setupViews, so their setters must run before the view
     * is created to take effect.
     */
    private int iconRes;
    private String titleText = "";

    @Override
    protected final int getLayoutId() {
        return 2131427398;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected final void setupViews() {
        ((ImageView) getRootView().findViewById(2131230807)).setImageResource(iconRes);
        ((TextView) getRootView().findViewById(2131230808)).setText(titleText);
        final TextView textView = (TextView) getRootView().findViewById(2131230809);
        final String string = getRootView().getContext().getResources().getString(2131689717);
        final Context context = this.getRootView().getContext();
        String versionName;
        // If the package lookup fails, versionName becomes empty and the version line shows the
        // resource text alone.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        final CharSequence text = string + versionName;
        textView.setText(text);
        getRootView().findViewById(2131230841).setOnClickListener(new DismissClickListener(this));
        getRootView().findViewById(2131230844).setOnClickListener(new AboutActionClickListener(this));
    }

    public final void setIconRes(final int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setTitle(final String titleText) {
        this.titleText = titleText;
    }
}
