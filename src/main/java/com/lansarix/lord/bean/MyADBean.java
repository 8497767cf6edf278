/*
 * Groups an adsense int with four ad lists: map ads, space ads, finished ads and ongoing ads, each
 * starting empty. It also declares the nested SpaceADItem, TerritoryLocationInfo and UserInfo
 * types. MapADItem uses the last two for its own fields.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyADBean implements Serializable {
    private static final long serialVersionUID = 6579173780254687449L;

    public int adsense = 0;
    public List<MapADItem> mapAdList = new ArrayList<>();
    public List<SpaceADItem> spaceAdList = new ArrayList<>();
    public List<MapADItem> finishedAdList = new ArrayList<>();
    public List<MapADItem> onGoingAdList = new ArrayList<>();

    /**
     * Serializable, like its enclosing bean. Its id is a String, unlike MapADItem's int id.
     */
    public static class SpaceADItem implements Serializable {
        public String adKey = "";
        public String id = "";
        public String description = "";
        public String hyperlinks = "";
        public String picUrl = "";
        public String title = "";
        public int type = 0;
    }

    /**
     * tileX and tileY default to 0 and id and number to empty strings, so a default instance has
     * no null fields.
     */
    public static class TerritoryLocationInfo implements Serializable {
        public String id = "";
        public int tileX = 0;
        public int tileY = 0;
        public String number = "";
    }

    public static class UserInfo implements Serializable {
        public int hat_level = 0;
        public int isLeader = 0;
        public int sex = 0;
        public String nickname = "";
        public String selfie = "";
        public int uid = 0;
        public String yunxinId = "";
        public int isManager = 0;
    }
}
