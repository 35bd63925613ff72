package g.main;

import android.util.Log;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/**
 * Stand-in for the SDK's event reporting service, which is not part of this project: it hands
 * the logged-in unique id on by writing it to the Android log.
 */
public class ayk {

    private static final String TAG = "gsdk_unique_id";

    public static void IX() {
        Log.i(TAG, GameSdkConfig.getUniqueId());
    }
}
