// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {
    Team queryTeamBlock(String teamId);
}
