/*
 * Declares a recommended-users block: three avatar images, a times container image and a times
 * label passed in by the subclass. It also holds three avatar URL strings and an Integer times.
 * Each variable has a getter returning the stored field and an abstract setter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import java.lang.Integer;
import java.lang.String;

/**
 * Views and variables of layout_recommend_user_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutRecommendUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstAvatarView;

    @NonNull
    public final ImageView thirdAvatarView;

    @NonNull
    public final ImageView secondAvatarView;

    @NonNull
    public final ImageView timesContainer;

    @NonNull
    public final TextView timesView;

    /**
     * The variable fields have no m prefix and share names with their setters' parameters, so
     * implementations must qualify them with this.
     */
    @Bindable
    protected String firstAvatarUrl;

    @Bindable
    protected String secondAvatarUrl;

    @Bindable
    protected String thirdAvatarUrl;

    /**
     * This is boxed, so it is null until setTimes runs, and unboxing it before then throws
     * NullPointerException.
     */
    @Bindable
    protected Integer times;

    /**
     * The avatar parameters come in the order first, third, second, and each is assigned to the
     * field of the same name, so callers must pass them in that order.
     */
    protected LayoutRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstAvatarView,
            ImageView thirdAvatarView,
            ImageView secondAvatarView,
            ImageView timesContainer,
            TextView timesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAvatarView = firstAvatarView;
        this.thirdAvatarView = thirdAvatarView;
        this.secondAvatarView = secondAvatarView;
        this.timesContainer = timesContainer;
        this.timesView = timesView;
    }

    public abstract void setFirstAvatarUrl(@Nullable String firstAvatarUrl);

    @Nullable
    public String getFirstAvatarUrl() {
        return firstAvatarUrl;
    }

    public abstract void setSecondAvatarUrl(@Nullable String secondAvatarUrl);

    @Nullable
    public String getSecondAvatarUrl() {
        return secondAvatarUrl;
    }

    public abstract void setThirdAvatarUrl(@Nullable String thirdAvatarUrl);

    @Nullable
    public String getThirdAvatarUrl() {
        return thirdAvatarUrl;
    }

    public abstract void setTimes(@Nullable Integer times);

    @Nullable
    public Integer getTimes() {
        return times;
    }
}
