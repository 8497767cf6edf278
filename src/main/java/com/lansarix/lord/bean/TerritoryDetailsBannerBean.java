/*
 * Wraps one public ItemBean, which holds an image URL and a private drawable id, as a serializable
 * banner entry.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

/**
 * @ClassName TerritoryDetailsBannerBean
 * Description 领地详情
 */

public class TerritoryDetailsBannerBean  implements Serializable{

    private static final long serialVersionUID = 6545030356418147001L;
    public ItemBean itemBean;

    public static class ItemBean implements Serializable {
        private int drawableId;

        public String imgUrl;
    }
}
