/*
 * Serializable wrapper around a list of SpaceAdInfoDTO entries, each a static nested class holding
 * only a picture URL string.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class SpaceAdInfoBean implements Serializable {

    /**
     * The getter returns the same list object that was set, or null if none was ever set.
     */
    private List<SpaceAdInfoDTO> spaceAdInfoDTOS;

    public List<SpaceAdInfoDTO> getSpaceAdInfoDTOS() {
        return spaceAdInfoDTOS;
    }

    public void setSpaceAdInfoDTOS(List<SpaceAdInfoDTO> spaceAdInfoDTOS) {
        this.spaceAdInfoDTOS = spaceAdInfoDTOS;
    }

    public static class SpaceAdInfoDTO implements Serializable {

        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

    }
}
