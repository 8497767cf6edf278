/*
 * Groups a list of stories under a year string. Equality and hashing look only at the year, so two
 * groups with the same year count as the same in sets, maps or list diffing, whatever their lists
 * hold.
 */
package com.lansarix.lord.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lansarix.lord.bean.response.StoryBean;

import java.util.List;

public class StoryGroupBean {
    private String year;
    private List<StoryBean> storyBeanList;

    public StoryGroupBean(String year, List<StoryBean> storyBeanList) {
        this.year = year;
        this.storyBeanList = storyBeanList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null){
            return false;
        }

        if (StoryGroupBean.class != obj.getClass()) {
            return false;
        }

        StoryGroupBean other = (StoryGroupBean) obj;
        // TextUtils.equals treats two null years as equal. For example, ("2020", listA) equals
        // ("2020", listB), and two groups with null years also match.
        return TextUtils.equals(this.getYear(), other.getYear());
    }

    @Override
    public int hashCode() {
        String y = getYear();
        // A null year hashes to 0, which keeps hashCode consistent with equals for the
        // null-equals-null case.
        return y == null ? 0 : y.hashCode();
    }

    public List<StoryBean> getStoryBeanList() {
        return storyBeanList;
    }

    public String getYear() {
        return year;
    }

    public void setStoryBeanList(List<StoryBean> storyBeanList) {
        this.storyBeanList = storyBeanList;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
