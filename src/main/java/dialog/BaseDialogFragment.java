/*
 * Template for the dialogs here: onCreateView inflates the subclass's getLayoutId layout, then
 * onViewCreated stores the view in rootView and calls the subclass's setupViews. Both show methods
 * catch and drop any exception from DialogFragment.show, so a failed show simply leaves no dialog
 * and tells the caller nothing.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Null until onViewCreated runs, so getRootView is only usable from setupViews onward.
     */
    public View rootView;

    protected abstract void setupViews();

    protected abstract int getLayoutId();

    public final View getRootView() {
        return rootView;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates with the fragment's own getLayoutInflater and no parent, not with the inflater
        // and container passed in.
        return getLayoutInflater().inflate(getLayoutId(), null, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Set before setupViews runs, so a subclass can override it there, as
            // LoadingDialogFragment does.
            dialog.setCanceledOnTouchOutside(true);
        }
        rootView = view;
        setupViews();
    }

    @Override
    public final void show(final FragmentManager manager, final String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception ignore) {
        }
    }

    public final void showDialog(final FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        try {
            super.show(manager, null);
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
