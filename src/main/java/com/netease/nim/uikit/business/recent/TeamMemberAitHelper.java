/*
 * Decides from a team message's force-push option whether the message mentions the current user.
 */
package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;

public class TeamMemberAitHelper {
    /** 群消息强推列表包含自己（列表为空表示@所有人）即为@消息 */
    public static boolean isAitMessage(IMMessage message) {
        // Only team messages can count as mentions.
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) return false;
        MemberPushOption option = message.getMemberPushOption();
        if (option == null || !option.isForcePush()) return false;
        // A null list counts as a mention of everyone. A non-null list, even an empty one, must
        // contain the current account.
        return option.getForcePushList() == null || option.getForcePushList().contains(NimUIKitImpl.getAccount());
    }
}
