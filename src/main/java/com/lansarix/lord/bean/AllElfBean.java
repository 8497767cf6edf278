/*
 * Holds the current user's spirit record and a list of other users' records, each a SpiritInfo. A
 * SpiritInfo carries a record id, an owner uid, a name, a level, integer type and status codes, a
 * string field, and a track of ElfPoint coordinates. Each ElfPoint holds a latitude, a longitude
 * and a long timestamp. All three classes are Serializable with fixed serialVersionUIDs, and every
 * member is a plain field with a getter and a setter, with no checks or derived values.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class AllElfBean implements Serializable {

    private SpiritInfo mySpiritInfo;
    /**
     * Null until set; no empty list is created by default.
     */
    private List<SpiritInfo> othersMoveList;

    private static final long serialVersionUID = 3320193967039726535L;

    public static class SpiritInfo implements Serializable {

        private int activityType;
        private String fds;
        /**
         * Both id and uid are separate long values, and each defaults to 0 when not set.
         */
        private long id;
        private int level;
        private int moveStatus;
        private String name;
        private int status;
        private long uid;
        /**
         * Stored and returned by reference, and null until setPointList is called.
         */
        private List<ElfPoint> pointList;

        private static final long serialVersionUID = 147449270311781355L;

        public int getActivityType() {
            return activityType;
        }

        public String getFds() {
            return fds;
        }

        public long getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getMoveStatus() {
            return moveStatus;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public long getUid() {
            return uid;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setFds(String fds) {
            this.fds = fds;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMoveStatus(int moveStatus) {
            this.moveStatus = moveStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public List<ElfPoint> getPointList() {
            return pointList;
        }

        public void setPointList(List<ElfPoint> pointList) {
            this.pointList = pointList;
        }

        /**
         * Coordinates are kept as doubles with no range check, so out-of-range latitude or
         * longitude values are stored as they are.
         */
        public static class ElfPoint implements Serializable {

            public ElfPoint() {
            }

            /**
             * The two-argument form leaves timeStamp at 0.
             */
            public ElfPoint(double lat, double lng) {
                this.lat = lat;
                this.lng = lng;
            }

            private double lat;
            private double lng;
            private long timeStamp;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public long getTimeStamp() {
                return timeStamp;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setTimeStamp(long timeStamp) {
                this.timeStamp = timeStamp;
            }

            private static final long serialVersionUID = -2643816018691761664L;
        }
    }

    public SpiritInfo getMySpiritInfo() {
        return mySpiritInfo;
    }

    public List<SpiritInfo> getOthersMoveList() {
        return othersMoveList;
    }

    public void setMySpiritInfo(SpiritInfo mySpiritInfo) {
        this.mySpiritInfo = mySpiritInfo;
    }

    public void setOthersMoveList(List<SpiritInfo> othersMoveList) {
        this.othersMoveList = othersMoveList;
    }
}
