/*
 * Wraps an int type code and a nested WebRefreshData payload made of a cancel flag, a count and an
 * id. All of them use plain accessors; data stays null until it is set, and the int fields default
 * to 0.
 */
package com.lansarix.lord.bean.response;

public class WebRefreshBean {

  private WebRefreshData data;
  private int type;

  public WebRefreshData getData() {
    return data;
  }

  public int getType() {
    return type;
  }

  public void setData(WebRefreshData data) {
    this.data = data;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Because it is nested and static, it can be built and filled without an enclosing
   * WebRefreshBean; recommendId is a String, while the other two fields are ints.
   */
  public static class WebRefreshData {

    private int isCancel;
    private int recommendCount;
    private String recommendId;

    public int getIsCancel() {
      return isCancel;
    }

    public int getRecommendCount() {
      return recommendCount;
    }

    public String getRecommendId() {
      return recommendId;
    }

    public void setIsCancel(int isCancel) {
      this.isCancel = isCancel;
    }

    public void setRecommendCount(int recommendCount) {
      this.recommendCount = recommendCount;
    }

    public void setRecommendId(String recommendId) {
      this.recommendId = recommendId;
    }
  }
}
