/*
 * Checks GameSdkConfig against its persisted store and the log channel on a Robolectric device.
 * Each test hands in a fresh application context first, sets values through the public setters,
 * and then reads them back from memory, from SharedPreferences or from the log. The forget helper
 * clears in-memory fields by reflection, which mimics a restarted process, so a getter must fall
 * back to what was persisted.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    private Context context;

    @Before
    public void handInContext() {
        context = RuntimeEnvironment.getApplication();
        // Has to run before each test, since every GameSdkConfig call that persists needs the
        // context.
        SdkCoreData.getInstance().setAppContext(context);
    }

    /** Sets an in-memory field back to the value that a new process starts with. */
    private static void forget(String name, String startValue) throws Exception {
        // Looks the private static field up by name, so renaming it in GameSdkConfig breaks these
        // tests at run time, not at compile time.
        Field field = GameSdkConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        // The null target works only because the field is static.
        field.set(null, startValue);
    }

    private static List<ShadowLog.LogItem> handedOn() {
        return ShadowLog.getLogsForTag("gsdk_unique_id");
    }

    @Test
    public void nonEmptyUniqueIdIsStoredPersistedAndHandedOn() {
        assertTrue(GameSdkConfig.setUniqueId("u42"));

        assertEquals("u42", GameSdkConfig.getUniqueId());
        assertEquals("u42", GameSdkConfig.getsUniqueIdLast());
        assertEquals("u42", SharedPreferencesUtil.getString("unique_id_last", context, ""));
        // Exactly one log line, so setting a non-empty id hands it on once.
        assertEquals(1, handedOn().size());
        assertEquals("u42", handedOn().get(0).msg);
    }

    @Test
    public void emptyOrNullUniqueIdOverwritesButIsNotRememberedOrHandedOn() {
        GameSdkConfig.setUniqueId("u42");
        // Clears the log of the earlier set, so that the empty check below sees only what the
        // empty and null ids produce.
        ShadowLog.reset();

        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        // Null behaves like "": it is stored as is, and false is returned.
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());

        assertEquals("u42", GameSdkConfig.getsUniqueIdLast());
        assertEquals("u42", SharedPreferencesUtil.getString("unique_id_last", context, ""));
        assertTrue(handedOn().isEmpty());
    }

    @Test
    public void lastUniqueIdFallsBackToPersistedThenEmpty() throws Exception {
        GameSdkConfig.setUniqueId("u7");
        // With the in-memory copy gone, "u7" can only come from the persisted key.
        forget("lastUniqueId", null);
        assertEquals("u7", GameSdkConfig.getsUniqueIdLast());

        // A null put removes the key, so the getter falls through to its empty default, which also
        // shows it never returns null.
        SharedPreferencesUtil.putString("unique_id_last", null, context);
        assertEquals("", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidFallsBackToPersistedThenEmpty() throws Exception {
        GameSdkConfig.setAdid("ad-7");
        assertEquals("ad-7", GameSdkConfig.getAdid());

        // adid starts as "" in a new process, while lastUniqueId starts as null; the getter must
        // treat both as unset.
        forget("adid", "");
        assertEquals("ad-7", GameSdkConfig.getAdid());

        SharedPreferencesUtil.putString("adid", null, context);
        assertEquals("", GameSdkConfig.getAdid());
    }

    @Test
    public void logoutClearsOnlyTheLoginSession() {
        GameSdkConfig.setUniqueId("u42");
        GameSdkConfig.setAdid("ad-7");
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsUserId(99L);
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setLoginType("guest");
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();
        // The switch flag and the server and role ids are set only to show that logout leaves them
        // alone.
        GameSdkConfig.setIsSwitchLogout(true);
        GameSdkConfig.serverID = "s1";
        GameSdkConfig.roleId = "r1";

        // Logout clears the session values checked next and keeps the identity, login type, login
        // attempt id and role data checked after them.
        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        // The login way goes back to null while the access token goes back to "", so the start
        // values differ field by field.
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());

        assertEquals("u42", GameSdkConfig.getsUniqueIdLast());
        assertEquals("ad-7", GameSdkConfig.getAdid());
        assertEquals("guest", GameSdkConfig.getLoginType());
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertTrue(GameSdkConfig.isIsSwitchLogout());
        assertEquals("s1", GameSdkConfig.serverID);
        assertEquals("r1", GameSdkConfig.roleId);
    }

    @Test
    public void eachLoginAttemptGetsANewRandomUuid() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();

        assertNotEquals(first, second);
        // The round trip through UUID.fromString gives back the same text only for a canonical
        // lowercase UUID, so this checks the format as well as the randomness.
        assertEquals(second, UUID.fromString(second).toString());
    }

    @Test
    public void identityAgreesWithBuildConfigs() {
        // APP_ID is a string and OVERSEA_AID is a number, hence String.valueOf.
        assertEquals(com.bytedance.ttgame.core.BuildConfig.APP_ID,
            String.valueOf(GameSdkConfig.OVERSEA_AID));
        String[] versions = {
            com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
        };
        // Every module's version must equal both SDK version constants, so a version raised in one
        // module alone fails here.
        for (String version : versions) {
            assertEquals(version, GameSdkConfig.GLOBAL_SDK_VERSION);
            assertEquals(version, GameSdkConfig.SDK_VERSION);
        }
    }
}
