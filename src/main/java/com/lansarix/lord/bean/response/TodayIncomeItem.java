/*
 * One income record: id, title, reward text, creation time text and an int incomeType. No method
 * here interprets incomeType or parses reward.
 */
package com.lansarix.lord.bean.response;

public class TodayIncomeItem {
    private String create_time;
    private String id;
    private int incomeType;
    /**
     * Kept as text; parse it before any arithmetic.
     */
    private String reward;
    private String title;

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getIncomeType() {
        return incomeType;
    }

    public String getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
