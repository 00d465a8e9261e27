/*
 * Opens the night-mode dialog on click. A CustomDialogFragment is shown on the presenter host's
 * activity with a RadioBindingAction that binds the dialog's radio options for this presenter.
 */
package app.settings;

import android.view.View;

import dialog.CustomDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RadioClickListener implements android.view.View.OnClickListener {
    public final NightModePresenter presenter;

    public RadioClickListener(NightModePresenter nightModePresenter) {
        this.presenter = nightModePresenter;
    }

    @Override
    public final void onClick(View v) {
        NightModePresenter nightModePresenter = this.presenter;
        Intrinsics.checkNotNullParameter(nightModePresenter, "this$0");
        new CustomDialogFragment(new RadioBindingAction(nightModePresenter)).showDialog(nightModePresenter.getHost().getActivity());
    }
}
