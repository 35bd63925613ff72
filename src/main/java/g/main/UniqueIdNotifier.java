/*
 * Writes the current unique id to the Android log under a fixed tag, the channel the tests read to
 * see that an id was handed on.
 */
package g.main;

import android.util.Log;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/**
 * Stand-in for the part of the SDK, not in this project, that is told when a new unique id is
 * set: it hands the logged-in unique id on by writing it to the Android log.
 */
public class UniqueIdNotifier {

    private static final String TAG = "gsdk_unique_id";

    public static void onUniqueIdSet() {
        // Reads the id back from GameSdkConfig rather than taking it as an argument, so it must be
        // called only after the new id is stored.
        Log.i(TAG, GameSdkConfig.getUniqueId());
    }
}
