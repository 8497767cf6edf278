package com.lansarix.lord.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Blocking look-ups of the local message history of one session. Only the session id is known, so
 * a P2P session is tried first and a team session second. Also stores a message card's handled flag.
 */
public class MessageUtils {

    //查询会话最近的若干条消息
    public static List<IMMessage> queryMessages(String sessionId, boolean asc) {
        return query(sessionId, 20, asc);
    }

    //查询会话的最后一条消息
    public static List<IMMessage> queryLatestMessages(String sessionId, boolean asc) {
        return query(sessionId, 1, asc);
    }

    private static List<IMMessage> query(String sessionId, int limit, boolean asc) {
        MsgService service = NIMClient.getService(MsgService.class);
        // An anchor with time 0 starts from the newest message.
        List<IMMessage> list = service.queryMessageListExBlock(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0),
                QueryDirectionEnum.QUERY_OLD, limit, asc);
        if (list == null || list.isEmpty()) {
            list = service.queryMessageListExBlock(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.Team, 0),
                    QueryDirectionEnum.QUERY_OLD, limit, asc);
        }
        return list;
    }

    /**
     * Sets the "isHandle" flag in the message's local extension and saves the message, as a card does
     * when a request answers for a message its row no longer shows.
     */
    public static void storeHandled(IMMessage message) {
        Map<String, Object> ext = message.getLocalExtension();
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put("isHandle", true);
        message.setLocalExtension(ext);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }
}
