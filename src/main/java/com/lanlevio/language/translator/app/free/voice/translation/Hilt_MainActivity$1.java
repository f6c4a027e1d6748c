package com.lanlevio.language.translator.app.free.voice.translation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity mainActivity = this.activity;
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).inject((MainActivity) mainActivity);
        }
    }

    public Hilt_MainActivity$1(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
