/*
 * Holds process-wide static state for the signed-in user and game role: ids, token, login details,
 * UI mode and logout and visitor flags, all read and written through static accessors. Most values
 * live only in memory. The adid and the last non-empty unique id are also written to
 * SharedPreferences through SdkCoreData's app context, and their getters fall back to that stored
 * copy when the in-memory value is null or empty. resetUserInfo clears only the core session
 * fields.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.SharedPreferencesUtil;
import g.main.UniqueIdNotifier;

import java.util.UUID;

public class GameSdkConfig {

    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;

    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;


    /**
     * Both version constants hold the same string; a version bump has to change each of them.
     */
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha38";
    public static final String SDK_VERSION = "2.9.0-alpha38";

    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * Starts as "" rather than null, so getUniqueId returns empty before any login, but
     * setUniqueId(null) can still leave it null.
     */
    private static String uniqueId = "";
    private static String accessToken = "";
    private static String adid = "";
    /**
     * Starts null and is never reset in memory, so it survives resetUserInfo, and getsUniqueIdLast
     * falls back to storage only until the first non-empty setUniqueId.
     */
    private static String lastUniqueId;
    private static long userId = 0;
    private static String loginWay = null;
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String awemeName = null;
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    /**
     * Defaults to 0 until setUiFlag is called.
     */
    private static int uiFlag;
    public static String boeHeader;
    private static boolean switchLogout = false;

    public static boolean isIsSwitchLogout() {
        return switchLogout;
    }

    public static void setIsSwitchLogout(boolean isLogout) {
        switchLogout = isLogout;
    }

    public static boolean isIsExitLogout() {
        return exitLogout;
    }

    public static void setIsExitLogout(boolean exitLogout) {
        GameSdkConfig.exitLogout = exitLogout;
    }

    private static boolean exitLogout = false;

    public static boolean isIsCreateVisitor() {
        return createVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        createVisitor = isCreateVisitor;
    }

    private static boolean createVisitor = false;
    private static String loginType;
    private static String phoneLoginType;


    /**
     * A null or empty id still overwrites the current one but is neither persisted nor passed to
     * UniqueIdNotifier.onUniqueIdSet(), and the call returns false. Only a non-empty id becomes the
     * last unique id.
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;

            // remember as the last unique id
            saveUniqueIdLast(uniqueId);
            UniqueIdNotifier.onUniqueIdSet();
            return true;
        }
        // Clears the current id without touching lastUniqueId, so getsUniqueIdLast still returns
        // the previous non-empty id.
        GameSdkConfig.uniqueId = uniqueId;
        return false;

    }



    public static String getUniqueId() {
        return uniqueId;
    }



    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        // persist adid
        SharedPreferencesUtil.putString("adid",
            adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        // After a process restart adid is "" again, so this reads the "adid" key (default "") on
        // every call, because the stored value is not cached back into the field.
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return SharedPreferencesUtil.getString("adid",
            SdkCoreData.getInstance().getAppContext(), "");
    }

    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(lastUniqueId)) {
            return lastUniqueId;
        }
        // Same fallback as getAdid, on the "unique_id_last" key; a value read from storage is not
        // copied into lastUniqueId.
        return SharedPreferencesUtil.getString("unique_id_last",
            SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Called only from setUniqueId with a non-empty id, so the memory field and the stored key
     * always hold the same value.
     */
    private static void saveUniqueIdLast(String uniqueID) {
        lastUniqueId = uniqueID;
        SharedPreferencesUtil.putString("unique_id_last",
            uniqueID, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Each call replaces loginId with a fresh random UUID. It stays "" until the first call, and
     * resetUserInfo does not clear it.
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    //保存当前UI模式
    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int flag) {
        uiFlag = flag;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String type){
        phoneLoginType = type;
    }

    /**
     * Resets only uniqueId, userId, accessToken, loginWay and isVerify. adid, lastUniqueId, role
     * and server fields, login types, loginId, uiFlag and the logout and visitor flags keep their
     * values. uniqueId is cleared directly, so UniqueIdNotifier is not called.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }

}
