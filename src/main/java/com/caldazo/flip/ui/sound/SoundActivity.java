package com.caldazo.flip.ui.sound;

import presenter.Presenter;

import android.os.Bundle;

import java.util.LinkedHashMap;

import app.AppContext;

import common.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import model.ItemModel;

import reward.SoundRewardPresenter;

/**
 * Hosts one reward presenter that is bound in onCreate and unbound in onDestroy.
 */
public final class SoundActivity extends BaseActivity {

    public SoundActivity() {
        new LinkedHashMap();
    }

    private Presenter rewardAdPresenter;

    @Override // common.BaseActivity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Presenter presenter = new Presenter(findViewById(2131231343));
        // Kept in the field before add and bind, so onDestroy can unbind the same instance.
        this.rewardAdPresenter = presenter;
        AppContext.get();
        presenter.add(0, new SoundRewardPresenter());
        presenter.bind(new ItemModel(666000));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null field means onCreate never reached the assignment, so Kotlin's
        // uninitialized-property exception is thrown instead.
        Presenter presenter = this.rewardAdPresenter;
        if (presenter != null) {
            presenter.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewardAdPresenter");
            throw null;
        }
    }
}
