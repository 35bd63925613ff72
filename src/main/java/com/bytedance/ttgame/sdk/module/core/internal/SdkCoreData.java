/*
 * Holds the single process-wide application context that persisted SDK state is read and written
 * through, set once before any such access.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * The SDK's process-wide core data. A game hands in its context once at start.
 */
public class SdkCoreData {

    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        // Keeps the application context rather than the one handed in, so an activity passed here
        // is not held; a null argument throws here.
        appContext = context.getApplicationContext();
    }
}
