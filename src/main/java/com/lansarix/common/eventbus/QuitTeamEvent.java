/*
 * Event that carries the id of a team chat being left, as one immutable string.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 退出群聊
 */
public class QuitTeamEvent extends BaseEvent {
    private final String teamId;

    public QuitTeamEvent(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamId() {
        return teamId;
    }
}
