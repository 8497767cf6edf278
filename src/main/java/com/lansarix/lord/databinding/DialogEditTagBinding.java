/*
 * Declares the edit box and two action views of a tag-edit dialog, plus two bindable values, a
 * TagBean and a name string. Each value is kept in a protected field that its getter reads back,
 * and the implementation class decides which values reach which views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import com.lansarix.common.beans.common.TagBean;

/**
 * Views and variables of dialog_edit_tag.xml as the screens use them.
 */
public abstract class DialogEditTagBinding extends ViewDataBinding {
    /**
     * The user types the tag name here; nothing in this class copies the typed text into mTagName,
     * so callers read the EditText themselves.
     */
    @NonNull
    public final EditText tagNameEdit;

    @NonNull
    public final View actionView;

    @NonNull
    public final View confirmView;

    /**
     * mTag is the source of the text that the implementation writes into tagNameEdit.
     */
    @Bindable
    protected TagBean mTag;

    @Bindable
    protected String mTagName;

    protected DialogEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText tagNameEdit,
            View actionView,
            View confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagNameEdit = tagNameEdit;
        this.actionView = actionView;
        this.confirmView = confirmView;
    }

    public abstract void setTag(@Nullable TagBean tag);

    @Nullable
    public TagBean getTag() {
        return mTag;
    }

    public abstract void setTagName(@Nullable String tagName);

    @Nullable
    public String getTagName() {
        return mTagName;
    }
}
