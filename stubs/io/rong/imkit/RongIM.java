// Stand-in for RongCloud's RongIM: no server and no chat screen. It keeps the connected token, a
// user-info cache, the registered extension modules, the user-info provider and the last private-chat
// request, so callers and tests can see what was asked. startPrivateChat opens nothing.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final List<DefaultExtensionModule> modules = new ArrayList<>();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheProvidedUserInfo;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private String connectedToken;
    private String lastChatTargetId;
    private String lastChatTitle;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static synchronized void registerExtensionModule(DefaultExtensionModule module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }

    /** Connects with the chat token; an empty one connects nothing. */
    public static void connect(String token) {
        if (token != null && !token.isEmpty()) {
            synchronized (INSTANCE) {
                INSTANCE.connectedToken = token;
            }
        }
    }

    /** The token of the current connection, or null when none is connected. */
    public synchronized String getConnectedToken() {
        return connectedToken;
    }

    public static synchronized List<DefaultExtensionModule> getExtensionModules() {
        return Collections.unmodifiableList(new ArrayList<>(modules));
    }

    /** The provider is asked for a user's info when it is not cached; isCacheUserInfo keeps its answer. */
    public static synchronized void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheProvidedUserInfo = isCacheUserInfo;
    }

    /** Records the request and, when the target is not cached, asks the user-info provider. */
    public void startPrivateChat(Context context, String targetUserId, String title) {
        UserInfoProvider provider;
        synchronized (this) {
            lastChatTargetId = targetUserId;
            lastChatTitle = title;
            if (targetUserId == null || userInfoCache.containsKey(targetUserId)) {
                return;
            }
            provider = userInfoProvider;
        }
        if (provider != null) {
            UserInfo info = provider.getUserInfo(targetUserId);
            if (info != null && cacheProvidedUserInfo) {
                refreshUserInfoCache(info);
            }
        }
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /** The cached info for userId, or null. */
    public synchronized UserInfo getUserInfo(String userId) {
        return userInfoCache.get(userId);
    }

    public synchronized String getLastChatTargetId() {
        return lastChatTargetId;
    }

    public synchronized String getLastChatTitle() {
        return lastChatTitle;
    }

    /** Ends the connection and forgets the cached users and the last chat request; the provider and modules stay registered. */
    public synchronized void logout() {
        connectedToken = null;
        userInfoCache.clear();
        lastChatTargetId = null;
        lastChatTitle = null;
    }
}
