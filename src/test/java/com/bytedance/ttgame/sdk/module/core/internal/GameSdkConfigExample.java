/*
 * Runs the SDK core the way a game would: hand in the context, set identity, start a login, print
 * the result, then log out and print again. The system properties let the run take other values,
 * and the defaults match the documented command.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a game does with the SDK core, on Robolectric as the device:
 * mvn -B -ntp test -Dtest=GameSdkConfigExample -DuniqueId=u42 -Dadid=ad-7
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        // Must come first, because the setters and getters below persist and read values through
        // this context.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

        GameSdkConfig.setUniqueId(System.getProperty("uniqueId", "u42"));
        GameSdkConfig.setAdid(System.getProperty("adid", "ad-7"));
        // Gives this login attempt a fresh random UUID.
        GameSdkConfig.setLoginId();
        System.out.println("unique id:      " + GameSdkConfig.getUniqueId());
        System.out.println("last unique id: " + GameSdkConfig.getsUniqueIdLast());
        System.out.println("adid:           " + GameSdkConfig.getAdid());
        System.out.println("login id:       " + GameSdkConfig.getLoginId());

        // Logout clears the current unique id, but the last unique id printed next still shows the
        // id set above.
        GameSdkConfig.resetUserInfo();
        System.out.println("after logout, unique id:      " + GameSdkConfig.getUniqueId());
        System.out.println("after logout, last unique id: " + GameSdkConfig.getsUniqueIdLast());
    }
}
