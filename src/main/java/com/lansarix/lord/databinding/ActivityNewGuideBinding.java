/*
 * Declares the eleven views and the step and tutorial variables of the guide layout for a subclass
 * to fill. The constructor only stores the views. Both variables are written through abstract
 * setters, while the getters read the protected fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableInt;

/**
 * Views and variables of activity_new_guide.xml as the screens use them.
 */
public abstract class ActivityNewGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGuide1;

    @NonNull
    public final ImageView ivGuide2;

    @NonNull
    public final ImageView ivGuide3;

    @NonNull
    public final ImageView ivGuide4;

    @NonNull
    public final LinearLayout layoutLayer;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * An ObservableInt instead of a plain int, so an implementation can listen to the object
     * itself and react when its value changes without setStep being called again.
     */
    @Bindable
    protected ObservableInt mStep;

    /**
     * Plain int, so a new value arrives only through setTutorial; it carries no change
     * notification of its own.
     */
    @Bindable
    protected int mTutorial;

    protected ActivityNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGuide1,
            ImageView ivGuide2,
            ImageView ivGuide3,
            ImageView ivGuide4,
            LinearLayout layoutLayer,
            TextView tvContent1,
            TextView tvContent2,
            TextView tvContent3,
            TextView tvTitle1,
            TextView tvTitle2,
            TextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuide1 = ivGuide1;
        this.ivGuide2 = ivGuide2;
        this.ivGuide3 = ivGuide3;
        this.ivGuide4 = ivGuide4;
        this.layoutLayer = layoutLayer;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    /**
     * Accepts null; getStep then returns null until another value is set.
     */
    public abstract void setStep(@Nullable ObservableInt step);

    @Nullable
    public ObservableInt getStep() {
        return mStep;
    }

    /**
     * The int parameter cannot be null, so callers holding an Integer must unbox it first.
     */
    public abstract void setTutorial(int tutorial);

    public int getTutorial() {
        return mTutorial;
    }
}
