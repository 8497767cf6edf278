/*
 * Describes one country calling-code entry: id, Chinese and English names, country code, phone
 * code and an int status. An entry can be built empty and filled through setters, or filled at
 * once through the six-argument constructor.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class CountryCodeInfo implements Serializable {
    private static final long serialVersionUID = 3069836519061123828L;

    private long id;
    private String chineseName;
    private String englishName;
    private String countryCode;
    private String phoneCode;
    private int status;

    /**
     * Leaves the strings null and the numbers 0; declaring it keeps a no-argument form available,
     * because adding the full constructor would otherwise remove the implicit default one.
     */
    public CountryCodeInfo() {
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEnglishName() {
        return englishName;
    }

    public long getId() {
        return id;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public int getStatus() {
        return status;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Copies each argument into the field of the same name with no checks, so nulls and any status
     * value are stored as given.
     */
    public CountryCodeInfo(long id, String chineseName, String englishName, String countryCode, String phoneCode, int status) {
        this.id = id;
        this.chineseName = chineseName;
        this.englishName = englishName;
        this.countryCode = countryCode;
        this.phoneCode = phoneCode;
        this.status = status;
    }
}
