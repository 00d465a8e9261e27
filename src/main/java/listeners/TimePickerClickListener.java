/*
 * One listener class serves both buttons of the sleep-timer screen; they are told apart by the
 * action number fixed at construction.
 */
package listeners;

import android.view.View;

import com.caldazo.sound.activity.TimePickerActivity;

/**
 * Action 0 closes the sleep-timer screen; action 1 starts or cancels the timer.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    private final TimePickerActivity activity;
    private final int action;

    public TimePickerClickListener(TimePickerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0, not only 1, goes to TimePickerActivity.initViews$lambda$2 with
        // the clicked view.
        if (action == 0) {
            activity.finish();
        } else {
            TimePickerActivity.initViews$lambda$2(activity, view);
        }
    }
}
