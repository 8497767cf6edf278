/*
 * A data-binding list model that exposes a raw ArrayList as the bindable beans property, next to
 * observable empty-state text, button text and a visibility flag. setBeans replaces the list and
 * addBeans merges into it, and both then notify BindingVariableIds.beans so that bound views
 * refresh.
 */
package com.lansarix.common.models.core;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.lansarix.common.BindingVariableIds;
import com.lansarix.common.StringIds;
import com.lansarix.common.utils.ResourceUtils;

import java.util.ArrayList;

public class BaseListModel extends BaseObservable {

    /**
     * This field stays null until setBeans stores a list.
     */
    private ArrayList beans;

    public ObservableField<String> emptyText = new ObservableField<>();//空数据文案

    public ObservableField<String> emptyBtn = new ObservableField<>();//空数据按钮文案

    public ObservableField<Boolean> showEmptyView = new ObservableField<>();//显示空数据

    public BaseListModel() {
        emptyText.set(ResourceUtils.getString(StringIds.EMPTY_TEXT));
    }

    /**
     * setBeans must first have stored a non-null list. Items are merged by equals through
     * contains, so duplicates inside the input are dropped too: [a,b] plus [b,c,c] gives [a,b,c].
     * The notification fires even when nothing was added.
     */
    public void addBeans(ArrayList beans) {
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            Object bean = beans.get(i);
            if (!this.beans.contains(bean)) {
                this.beans.add(bean);
            }
        }
        notifyPropertyChanged(BindingVariableIds.beans);
    }

    @Bindable
    public ArrayList getBeans() {
        return beans;
    }

    public void setBeans(ArrayList beans) {
        this.beans = beans;
        notifyPropertyChanged(BindingVariableIds.beans);
    }

    /**
     * A resource id of 0 falls back to the default empty text.
     */
    public BaseListModel(@StringRes int emptyStringId) {
        if (emptyStringId == 0) {
            emptyStringId = StringIds.EMPTY_TEXT;
        }
        emptyText.set(ResourceUtils.getString(emptyStringId));
    }
}
