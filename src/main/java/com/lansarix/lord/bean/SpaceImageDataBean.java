/*
 * Holds one image entry (id, title, description, picture URL, hyperlinks, int type and adKey). It
 * also offers static helpers that build sample entries and random colour strings. getColors calls
 * getRandColor once for each requested item.
 */
package com.lansarix.lord.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpaceImageDataBean {
    /**
     * Prints only id, picUrl, hyperlinks and type; title, description and adKey are left out of
     * the text.
     */
    @Override
    public String toString() {
        return "SpaceImageDataBean{" +
                "id='" + id + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", hyperlinks='" + hyperlinks + '\'' +
                ", type=" + type +
                '}';
    }

    private String id;
    private String title;
    private String description;
    private String picUrl;
    private String hyperlinks;
    private int type;

    //广告标识
    private String adKey;

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getHyperlinks() {
        return hyperlinks;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setHyperlinks(String hyperlinks) {
        this.hyperlinks = hyperlinks;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds six entries with only picUrl set, alternating two fixed addresses. Indices 0, 2 and 4
     * get the first address and indices 1, 3 and 5 get the second; every other field stays null or
     * zero.
     */
    public static List<SpaceImageDataBean> getTestData3() {
        List<SpaceImageDataBean> stringList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            SpaceImageDataBean spaceImageDataBean = new SpaceImageDataBean();
            if (i % 2 == 0) {
                spaceImageDataBean.setPicUrl(
                        "https://img.zcool.cn/community/0148fc5e27a173a8012165184aad81.jpg");
            } else {
                spaceImageDataBean.setPicUrl(
                        "https://img.zcool.cn/community/013c7d5e27a174a80121651816e521.jpg");
            }
            stringList.add(spaceImageDataBean);
        }
        return stringList;
    }

    /**
     * A count of zero or less skips the loop and returns an empty list.
     */
    public static List<String> getColors(int count) {
        List<String> colors = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            colors.add(getRandColor());
        }
        return colors;
    }

    /**
     * Each channel is a random value from 0 to 255, turned into uppercase hex and padded to two
     * digits. For example, 10, 200 and 255 become "A", "C8" and "FF", which gives "#0AC8FF".
     */
    public static String getRandColor() {
        String R, G, B;
        // A new Random is created on every call, so results cannot be reproduced from a chosen
        // seed.
        Random random = new Random();
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // A value below 16 gives a single hex digit, so a leading zero is added to keep every
        // result at seven characters.
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        return "#" + R + G + B;
    }

}
