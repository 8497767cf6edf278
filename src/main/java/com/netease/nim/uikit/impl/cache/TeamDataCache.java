/*
 * Memoizes teams by id: the first lookup queries the SDK's TeamService synchronously and stores a
 * non-null result, and later lookups return the stored team.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

/**
 * 群资料缓存
 */
public class TeamDataCache {
    private static final TeamDataCache INSTANCE = new TeamDataCache();
    private final Map<String, Team> teams = new HashMap<>();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so lookups from several threads read and fill the map one at a time.
     */
    public synchronized Team getTeamById(String id) {
        Team team = teams.get(id);
        // A team that is not found is not stored, so each later lookup queries the SDK again; a
        // stored team is never refreshed.
        if (team == null) {
            team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            if (team != null) teams.put(id, team);
        }
        return team;
    }
}
