/*
 * Extends the shared UserBean with a leader level and an ID string, and overrides the is_manager
 * getter and setter so that they read and write this class's own field.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.UserBean;

public class UserBOBean extends UserBean {
  private static final long serialVersionUID = 734963473979093525L;

  private int is_manager;

  /**
   * 领袖等级
   */
  private int leader_level;

  /**
   * 云信ID
   */
  private String yunxin_id;


  /**
   * Because of the override, a caller holding this object as a UserBean still reaches this class's
   * is_manager field through dynamic dispatch.
   */
  @Override
  public int getIs_manager() {
    return is_manager;
  }

  public int getLeader_level() {
    return leader_level;
  }

  public String getYunxin_id() {
    return yunxin_id;
  }

  @Override
  public void setIs_manager(int is_manager) {
    this.is_manager = is_manager;
  }

  public void setLeader_level(int leader_level) {
    this.leader_level = leader_level;
  }

  public void setYunxin_id(String yunxin_id) {
    this.yunxin_id = yunxin_id;
  }

}
