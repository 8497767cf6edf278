/*
 * Holds the fields of an identity document record, two int ids, and an address split into provice,
 * city, area and town, each behind a plain getter and setter that store the value as given.
 * getShowString derives a masked display string from id_name and id_number, and toString lists
 * every field as stored.
 */
package com.lansarix.lord.bean.response;

public class VerifyBean {

  private String area;

  private String city;

  private String id_back_tag;

  private String id_end_date;

  private String id_ethnic_group;

  private String id_face_image;

  private String id_front_tag;

  private String id_name;

  private String id_number;

  private String id_start_date;

  /**
   * Unset int fields such as id_type, sex, tvdid and uid default to 0, so a 0 cannot be told apart
   * from a missing value.
   */
  private int id_type;

  private String provice;

  private int sex;

  private String town;

  private int tvdid;

  private int uid;

  public String getArea() {
    return area;
  }

  public String getCity() {
    return city;
  }

  public String getId_back_tag() {
    return id_back_tag;
  }

  public String getId_end_date() {
    return id_end_date;
  }

  public String getId_ethnic_group() {
    return id_ethnic_group;
  }

  public String getId_face_image() {
    return id_face_image;
  }

  public String getId_front_tag() {
    return id_front_tag;
  }

  public String getId_name() {
    return id_name;
  }

  public String getId_number() {
    return id_number;
  }

  public String getId_start_date() {
    return id_start_date;
  }

  public int getId_type() {
    return id_type;
  }

  public String getProvice() {
    return provice;
  }

  public int getSex() {
    return sex;
  }

  /**
   * Keeps the first six and last four characters of id_number, with eight asterisks between them,
   * so the part after the comma is always 18 characters long. For example, name N with number
   * ABCDEF12345678WXYZ gives N,ABCDEF********WXYZ. id_number must be non-null and at least six
   * characters long, or substring throws. With six to nine characters the kept ends overlap, so
   * ABCDEFG gives ABCDEF********DEFG.
   */
  public String getShowString() {
    int length = id_number.length();
    String idNo =
        id_number.substring(0, 6) + "" + "********" + "" + id_number.substring(length - 4, length);
    // A null id_name is joined in as the text null.
    return id_name + "," + idNo;
  }

  public String getTown() {
    return town;
  }

  public int getTvdid() {
    return tvdid;
  }

  public int getUid() {
    return uid;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setId_back_tag(String id_back_tag) {
    this.id_back_tag = id_back_tag;
  }

  public void setId_end_date(String id_end_date) {
    this.id_end_date = id_end_date;
  }

  public void setId_ethnic_group(String id_ethnic_group) {
    this.id_ethnic_group = id_ethnic_group;
  }

  public void setId_face_image(String id_face_image) {
    this.id_face_image = id_face_image;
  }

  public void setId_front_tag(String id_front_tag) {
    this.id_front_tag = id_front_tag;
  }

  public void setId_name(String id_name) {
    this.id_name = id_name;
  }

  public void setId_number(String id_number) {
    this.id_number = id_number;
  }

  public void setId_start_date(String id_start_date) {
    this.id_start_date = id_start_date;
  }

  public void setId_type(int id_type) {
    this.id_type = id_type;
  }

  public void setProvice(String provice) {
    this.provice = provice;
  }

  public void setSex(int sex) {
    this.sex = sex;
  }

  public void setTown(String town) {
    this.town = town;
  }

  public void setTvdid(int tvdid) {
    this.tvdid = tvdid;
  }

  public void setUid(int uid) {
    this.uid = uid;
  }

  /**
   * Prints every field with its stored value, including id_number in full rather than the masked
   * form from getShowString.
   */
  @Override
  public String toString() {
    return "VerifyBean{" +
        "area='" + area + '\'' +
        ", city='" + city + '\'' +
        ", id_back_tag='" + id_back_tag + '\'' +
        ", id_end_date='" + id_end_date + '\'' +
        ", id_ethnic_group='" + id_ethnic_group + '\'' +
        ", id_face_image='" + id_face_image + '\'' +
        ", id_front_tag='" + id_front_tag + '\'' +
        ", id_name='" + id_name + '\'' +
        ", id_number='" + id_number + '\'' +
        ", id_start_date='" + id_start_date + '\'' +
        ", id_type=" + id_type +
        ", provice='" + provice + '\'' +
        ", sex=" + sex +
        ", town='" + town + '\'' +
        ", tvdid=" + tvdid +
        ", uid=" + uid +
        '}';
  }


}
