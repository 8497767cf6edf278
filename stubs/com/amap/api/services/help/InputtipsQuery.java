// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): an input-tips query.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() { return keyword; }

    public String getCity() { return city; }

    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }

    public boolean getCityLimit() { return cityLimit; }
}
