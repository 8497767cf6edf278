/*
 * Builds the title for a session: a one-to-one chat resolves the user's name through the user
 * cache, a team chat resolves the team name through the team cache, and both fall back to the raw
 * id when no non-empty name is found.
 */
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {
    /** 会话标题：自己为“我的电脑”，其余为昵称，没有昵称时为帐号 */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        // Any other session type, and a null type, skips both branches and returns id unchanged.
        if (sessionType == SessionTypeEnum.P2P) {
            // The signed-in account gets a fixed label instead of its own name; a null id skips
            // this check.
            if (id != null && id.equals(NimUIKitImpl.getAccount())) return "我的电脑";
            UserInfo info = NimUserInfoCache.getInstance().getUserInfo(id);
            return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : id;
        } else if (sessionType == SessionTypeEnum.Team) {
            Team team = TeamDataCache.getInstance().getTeamById(id);
            return team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : id;
        }
        return id;
    }
}
