package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.caldazo.flip.activity.ClockSoundActivity;
import com.caldazo.flip.activity.HomeActivity;

public final class ClockSoundClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ClockSoundClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = HomeActivity.DEFAULT_CODE;
        this.activity.launchActivity(ClockSoundActivity.class);
    }
}
