/*
 * Declares the views and bindable variables of a feedback form: a content input, a root layout, a
 * tag list, a word counter and a submit button, plus a maxLength Integer and an observable
 * textCount. A concrete subclass implements the two setters and does the binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final TextView wordCount;
    @NonNull
    public final TextView submitButton;
    @Bindable
    protected Integer maxLength;
    @Bindable
    protected ObservableInt textCount;

    /**
     * Parameter names follow the layout ids: etContent is stored as contentInput, llRootView as
     * rootLayout, rvTag as tagList, tvChange0200 as wordCount and tvSubmit as submitButton.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , LinearLayout llRootView
        , RecyclerView rvTag
        , Topbar topbar
        , TextView tvChange0200
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = etContent;
        this.rootLayout = llRootView;
        this.tagList = rvTag;
        this.wordCount = tvChange0200;
        this.submitButton = tvSubmit;
    }
    public abstract void setTextCount(@Nullable ObservableInt textCount);

    public abstract void setMaxLength(@Nullable Integer maxLength);
}
