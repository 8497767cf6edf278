/*
 * Carries a level-up result: the level as an int, frontEatValue, frontCarryValue, nowEatValue and
 * nowCarryValue as Strings, and a content string.
 */
package com.lansarix.lord.bean.response;

public class ElfUpdateBean {
    private int level;
    /**
     * The four before and after values are Strings, so comparing or subtracting them needs parsing
     * first; the class does no conversion, and any of them may be null.
     */
    private String frontEatValue;               //升级前饱食度
    private String frontCarryValue;             //升级前负重值
    private String nowEatValue;                 //升级后饱食度
    private String nowCarryValue;               //升级后负重值
    private String content;                     //精灵UI展示的内容

    public String getContent() {
        return content;
    }

    public String getFrontCarryValue() {
        return frontCarryValue;
    }

    public String getFrontEatValue() {
        return frontEatValue;
    }

    public int getLevel() {
        return level;
    }

    public String getNowCarryValue() {
        return nowCarryValue;
    }

    public String getNowEatValue() {
        return nowEatValue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrontCarryValue(String frontCarryValue) {
        this.frontCarryValue = frontCarryValue;
    }

    public void setFrontEatValue(String frontEatValue) {
        this.frontEatValue = frontEatValue;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNowCarryValue(String nowCarryValue) {
        this.nowCarryValue = nowCarryValue;
    }

    public void setNowEatValue(String nowEatValue) {
        this.nowEatValue = nowEatValue;
    }
}
