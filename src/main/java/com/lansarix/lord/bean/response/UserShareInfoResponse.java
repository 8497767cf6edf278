/*
 * Carries eight string fields, each with a getter and a setter that pass the value through
 * unchanged. Nothing is validated or defaulted, so any field may be null.
 */
package com.lansarix.lord.bean.response;

public class UserShareInfoResponse {

  private String app_download_url;
  private String avatar;
  /**
   * A separate value kept alongside avatar; the class never falls back from one to the other.
   */
  private String avatar_android;
  private String main_tag_name;
  private String nickname;
  /**
   * Stored as a String, so any caller that needs a number must parse it.
   */
  private String reliable_value;
  private String share_title;
  /**
   * Here uid is a String, unlike the int uid in VerifyBean, so comparing the two needs a
   * conversion.
   */
  private String uid;

  public String getApp_download_url() {
    return app_download_url;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getAvatar_android() {
    return avatar_android;
  }

  public String getMain_tag_name() {
    return main_tag_name;
  }

  public String getNickname() {
    return nickname;
  }

  public String getReliable_value() {
    return reliable_value;
  }

  public String getShare_title() {
    return share_title;
  }

  public String getUid() {
    return uid;
  }

  public void setApp_download_url(String app_download_url) {
    this.app_download_url = app_download_url;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setAvatar_android(String avatar_android) {
    this.avatar_android = avatar_android;
  }

  public void setMain_tag_name(String main_tag_name) {
    this.main_tag_name = main_tag_name;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setReliable_value(String reliable_value) {
    this.reliable_value = reliable_value;
  }

  public void setShare_title(String share_title) {
    this.share_title = share_title;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }
}
