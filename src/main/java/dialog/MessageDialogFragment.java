/*
 * Shows a message dialog whose title, content and cancel-button visibility are fixed at
 * construction from a bit mask. notifyPositive and notifyNegative forward a result to the
 * ActionCallback given to setCallback.
 */
package dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.listener.HomeClickListener;
import app.listener.SwitchClickListener;

public final class MessageDialogFragment extends BaseDialogFragment {
    private ActionCallback listener;
    private final String content;
    private final boolean showCancel;
    private final String title;

    // Bits of mask: 1 uses an empty title, 2 an empty content, 4 shows the cancel button.
    public MessageDialogFragment(String content, int mask) {
        // No title is passed in, so it is empty with or without bit 1.
        String title = "";
        // Bit 2 replaces any content, null included; without it a null content would fail in
        // setupViews at content.length().
        if ((mask & 2) != 0) {
            content = "";
        }
        this.title = title;
        this.content = content;
        // Example: mask 6 gives empty content and a visible cancel button, while mask 1 keeps the
        // content and hides the button.
        this.showCancel = (mask & 4) != 0;
    }

    /**
     * Reads the fragment's private listener for callers outside the class and does nothing when
     * setCallback was never called.
     */
    public static void notifyPositive(final MessageDialogFragment fragment) {
        ActionCallback listener = fragment.listener;
        if (listener != null) {
            listener.onPositive();
        }
    }

    public static void notifyNegative(final MessageDialogFragment fragment) {
        ActionCallback listener = fragment.listener;
        if (listener != null) {
            listener.onNegative();
        }
    }

    public MessageDialogFragment() {
        // Mask 7 sets all three bits, so the null content becomes empty and the cancel button
        // shows.
        this(null, 7);
    }

    @Override
    protected final int getLayoutId() {
        return 2131427397;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected final void setupViews() {
        // Title and content views are only made VISIBLE when their text is non-empty; otherwise
        // the layout's own visibility stands.
        if (title.length() > 0) {
            ((TextView) getRootView().findViewById(2131230996)).setText(title);
            ((TextView) getRootView().findViewById(2131230996)).setVisibility(View.VISIBLE);
        }
        if (content.length() > 0) {
            ((TextView) getRootView().findViewById(2131230995)).setText(content);
            ((TextView) getRootView().findViewById(2131230995)).setVisibility(View.VISIBLE);
        }
        if (showCancel) {
            View view;
            if ((view = this.getRootView().findViewById(2131230846)) != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        else {
            final View view2;
            if ((view2 = this.getRootView().findViewById(2131230846)) != null) {
                view2.setVisibility(View.GONE);
            }
        }
        getRootView().findViewById(2131230848).setOnClickListener(new HomeClickListener(1, this));
        getRootView().findViewById(2131230846).setOnClickListener(new SwitchClickListener(1, this));
    }

    public final void setCallback(final ActionCallback listener) {
        this.listener = listener;
    }
}
