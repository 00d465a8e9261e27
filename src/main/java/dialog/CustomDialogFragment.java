/*
 * Shows a dialog shell, inflates the layout in layoutRes into one of its containers, sets the two
 * buttons' visibility from final flags, then hands the root view to the callback.
 */
package dialog;

import app.util.ViewInflater;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class CustomDialogFragment extends BaseDialogFragment {
    private Function1 callback;
    private final int layoutRes;
    private final boolean showNegative;
    private final boolean showPositive;

    /**
     * callback must be non-null because setupViews invokes it unchecked; both flags are set false
     * here, so both buttons end up GONE.
     */
    public CustomDialogFragment(Function1 callback) {
        this.layoutRes = 2131427392;
        this.showNegative = false;
        this.showPositive = false;
        this.callback = callback;
    }

    @Override
    protected final int getLayoutId() {
        return 2131427391;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected final void setupViews() {
        ViewInflater.inflate((ViewGroup) this.getRootView().findViewById(2131230885), this.layoutRes, true);
        if (showPositive) {
            this.getRootView().findViewById(2131230848).setVisibility(View.VISIBLE);
        } else {
            this.getRootView().findViewById(2131230848).setVisibility(View.GONE);
        }
        if (showNegative) {
            this.getRootView().findViewById(2131230846).setVisibility(View.VISIBLE);
        } else {
            this.getRootView().findViewById(2131230846).setVisibility(View.GONE);
        }
        this.getRootView().findViewById(2131230848).setOnClickListener(new ConfirmClickListener(this));
        (this.getRootView().findViewById(2131230846)).setOnClickListener(new CancelClickListener(this));
        // Invoked last, after the inner layout is inflated, so the callback can find views from
        // layoutRes.
        this.callback.invoke(this.getRootView());
    }
}
