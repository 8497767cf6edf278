/*
 * Base binding for a story-group list item. It holds the nested story RecyclerView and the year
 * TextView that a subclass passes in, and it stores the StoryGroupBean that the subclass's
 * setStoryGroup writes before its binding pass reads it.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.bean.StoryGroupBean;

public abstract class ItemStoryGroupBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvStory;

    @NonNull
    public final TextView tvYear;

    @Bindable
    protected StoryGroupBean mStoryGroup;

    protected ItemStoryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStory, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStory = rvStory;
        this.tvYear = tvYear;
    }

    public abstract void setStoryGroup(@Nullable StoryGroupBean storyGroup);
}
