/*
 * Shows a loading dialog with an animated ThemeLoadingJumpView and optional title, message and
 * footer text, and turns off dismissal by touching outside. Title and message given before the
 * view exists wait in fields for setupViews; given afterwards, they go straight to the views.
 * dismiss also stops the animation.
 */
package dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.listener.SettingsClickListener;
import com.caldazo.walkr.theme.ThemeLoadingJumpView;
import com.caldazo.walkr.theme.ThemeTextView;

public final class LoadingDialogFragment extends BaseDialogFragment {
    private ThemeTextView footerView;
    /**
     * Empty strings mean leave the layout's own text; setupViews only writes texts with length
     * above zero.
     */
    private String footerText = "";
    private ThemeLoadingJumpView loadingView;
    private ThemeTextView messageView;
    private String messageText = "";
    private ThemeTextView titleView;
    private String titleText = "";
    private View cancelView;

    @Override
    protected final int getLayoutId() {
        return 2131427396;
    }

    @Override
    protected final void setupViews() {
        // The view fields stay null until here, which is how setMessage and setTitle tell whether
        // to touch a view; each later use checks for null, so a missing view is skipped.
        loadingView = (ThemeLoadingJumpView) getRootView().findViewById(2131231167);
        cancelView = getRootView().findViewById(2131230878);
        titleView = (ThemeTextView) getRootView().findViewById(2131230996);
        messageView = (ThemeTextView) getRootView().findViewById(2131230995);
        footerView = (ThemeTextView) getRootView().findViewById(2131230880);
        if (footerText.length() > 0) {
            ThemeTextView themeTextView = footerView;
            if (themeTextView != null) {
                themeTextView.setText(footerText);
            }
        }
        if (titleText.length() > 0) {
            ThemeTextView themeTextView2 = titleView;
            if (themeTextView2 != null) {
                themeTextView2.setText(titleText);
            }
        }
        if (messageText.length() > 0) {
            ThemeTextView themeTextView3 = messageView;
            if (themeTextView3 != null) {
                themeTextView3.setText(messageText);
            }
        }
        View view = cancelView;
        if (view != null) {
            view.setOnClickListener(new SettingsClickListener(1, this));
        }
        ThemeLoadingJumpView themeLoadingJumpView = loadingView;
        if (themeLoadingJumpView != null) {
            themeLoadingJumpView.startAnimation();
        }
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Overrides the true that BaseDialogFragment set just before calling setupViews.
            dialog.setCanceledOnTouchOutside(false);
        }
        View view3 = this.cancelView;
        if (view3 != null) {
            // INVISIBLE rather than GONE, so the cancel view keeps its space in the layout.
            view3.setVisibility(View.INVISIBLE);
        }
        ThemeLoadingJumpView themeLoadingJumpView2 = loadingView;
        if (themeLoadingJumpView2 != null) {
            themeLoadingJumpView2.startAnimation();
        }
        View view2 = this.loadingView;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Setting an empty message after creation clears the view, while an empty one before creation
     * leaves the layout text in place.
     */
    public final void setMessage(final String messageText) {
        this.messageText = messageText;
        TextView messageView;
        if ((messageView = this.messageView) == null) {
            return;
        }
        messageView.setText((CharSequence)messageText);
    }

    public final void setTitle(final String titleText) {
        this.titleText = titleText;
        TextView titleView;
        if ((titleView = this.titleView) == null) {
            return;
        }
        titleView.setText((CharSequence)titleText);
    }

    @Override
    public final void dismiss() {
        // stopAnimation runs only if setupViews found the loading view; a dialog dismissed before
        // its view was created skips it.
        super.dismiss();
        ThemeLoadingJumpView loadingView;
        if ((loadingView = this.loadingView) == null) {
            return;
        }
        loadingView.stopAnimation();
    }
}
