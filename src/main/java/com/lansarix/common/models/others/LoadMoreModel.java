/*
 * Observable state for a load-more footer; getMsg combines the no-data and privacy flags with the
 * text to pick the message to show.
 */
package com.lansarix.common.models.others;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lansarix.common.StringIds;
import com.lansarix.common.utils.ResourceUtils;

public class LoadMoreModel {


    public ObservableField<String> text = new ObservableField<>();//文字

    public ObservableField<Boolean> noData = new ObservableField<>();//无数据类型

    public ObservableField<Boolean> visible = new ObservableField<>();//可见

    public ObservableField<Boolean> isPrivacyModel = new ObservableField<>();//是否隐私模式

    /**
     * Both isPrivacyModel and noData must be set first, because unboxing a null Boolean throws.
     * Only non-privacy no-data yields NO_DATA_MSG. Every other case shows text, or DEFAULT_MSG
     * when text is empty; for example, privacy plus no data with text "x" returns "x".
     */
    public String getMsg(){

        if(isPrivacyModel.get()&&noData.get()){//如果隐私模式下的无数据
            String text = this.text.get();
            return TextUtils.isEmpty(text)?ResourceUtils.getString(StringIds.DEFAULT_MSG):text;
        }else if (noData.get()) {//如果无数据
            return ResourceUtils.getString(StringIds.NO_DATA_MSG);
        }else {
            String text = this.text.get();
            return TextUtils.isEmpty(text)?ResourceUtils.getString(StringIds.DEFAULT_MSG):text;
        }
    }
}
