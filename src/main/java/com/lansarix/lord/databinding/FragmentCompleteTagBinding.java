/*
 * Exposes the tag-entry layout's three input fields, their image and text views, and six
 * observable-boolean variables. The constructor takes eighteen views and stores each under its own
 * field. It then assigns nine more fields that reuse those same objects under second names. The
 * isTagFirst, isTagTwoSecond and isTagThird variables have abstract setters left to the subclass.
 * The three tag-valid variables are set right here and are only stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;

/**
 * Views and variables of fragment_complete_tag_binding.xml; the implementation class writes the views.
 */
public abstract class FragmentCompleteTagBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTag1;

    @NonNull
    public final EditText etTag2;

    @NonNull
    public final EditText etTag3;

    @NonNull
    public final ImageView ivAnimation1;

    @NonNull
    public final ImageView ivAnimation2;

    @NonNull
    public final ImageView ivAnimation3;

    @NonNull
    public final ImageView layoutRoot;

    @NonNull
    public final RelativeLayout ivTop;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvError1;

    @NonNull
    public final TextView tvError2;

    @NonNull
    public final TextView tvError3;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final TextView tvSkillDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView tvTag1Hint;

    @NonNull
    public final ImageView ivTag1Reward;

    @NonNull
    public final TextView tvTag2Hint;

    @NonNull
    public final ImageView ivTag2Reward;

    @NonNull
    public final TextView tvTag3Hint;

    @NonNull
    public final ImageView ivTag3Reward;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final ImageView ivBack;

    /**
     * Each variable holds an ObservableBoolean reference, so its value can change through set on
     * that object without replacing the field; the fields themselves start null.
     */
    @Bindable
    protected ObservableBoolean mIsTagThird;

    @Bindable
    protected ObservableBoolean mIsTagFirst;

    @Bindable
    protected ObservableBoolean mIsTagTwoSecond;

    @Bindable
    protected ObservableBoolean mTag1Valid;

    @Bindable
    protected ObservableBoolean mTag2Valid;

    @Bindable
    protected ObservableBoolean mTag3Valid;

    protected FragmentCompleteTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etTag1,
            EditText etTag2,
            EditText etTag3,
            ImageView ivAnimation1,
            ImageView ivAnimation2,
            ImageView ivAnimation3,
            ImageView layoutRoot,
            RelativeLayout ivTop,
            View line,
            TextView tvError1,
            TextView tvError2,
            TextView tvError3,
            TextView tvNextStep,
            TextView tvSkillDesc,
            TextView tvTitle,
            View viewOne,
            View viewThree,
            View viewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTag1 = etTag1;
        this.etTag2 = etTag2;
        this.etTag3 = etTag3;
        this.ivAnimation1 = ivAnimation1;
        this.ivAnimation2 = ivAnimation2;
        this.ivAnimation3 = ivAnimation3;
        this.layoutRoot = layoutRoot;
        this.ivTop = ivTop;
        this.line = line;
        this.tvError1 = tvError1;
        this.tvError2 = tvError2;
        this.tvError3 = tvError3;
        this.tvNextStep = tvNextStep;
        this.tvSkillDesc = tvSkillDesc;
        this.tvTitle = tvTitle;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
        // From here on no new views appear: btnSubmit is tvNextStep, each tvTagNHint is tvErrorN,
        // each ivTagNReward is ivAnimationN, tvTips is tvSkillDesc and ivBack is layoutRoot. For
        // example, hiding tvTag2Hint hides tvError2, because both fields hold one object.
        this.btnSubmit = tvNextStep;
        this.tvTag1Hint = tvError1;
        this.ivTag1Reward = ivAnimation1;
        this.tvTag2Hint = tvError2;
        this.ivTag2Reward = ivAnimation2;
        this.tvTag3Hint = tvError3;
        this.ivTag3Reward = ivAnimation3;
        this.tvTips = tvSkillDesc;
        this.ivBack = layoutRoot;
    }

    /**
     * Left to the subclass, which decides how a new isTagThird reaches the layout; the getter
     * below just returns the stored reference, as do the getters for isTagFirst and
     * isTagTwoSecond.
     */
    public abstract void setIsTagThird(@Nullable ObservableBoolean isTagThird);

    @Nullable
    public ObservableBoolean getIsTagThird() {
        return mIsTagThird;
    }

    public abstract void setIsTagFirst(@Nullable ObservableBoolean isTagFirst);

    @Nullable
    public ObservableBoolean getIsTagFirst() {
        return mIsTagFirst;
    }

    public abstract void setIsTagTwoSecond(@Nullable ObservableBoolean isTagTwoSecond);

    @Nullable
    public ObservableBoolean getIsTagTwoSecond() {
        return mIsTagTwoSecond;
    }

    /**
     * Only assigns the field: nothing here calls notifyPropertyChanged or requestRebind, so
     * replacing the object alone schedules no rebind. Passing null clears it, and getTag1Valid
     * then returns null.
     */
    public void setTag1Valid(@Nullable ObservableBoolean tag1Valid) {
        this.mTag1Valid = tag1Valid;
    }

    @Nullable
    public ObservableBoolean getTag1Valid() {
        return mTag1Valid;
    }

    /**
     * Same store-only behaviour as setTag1Valid, for the second tag.
     */
    public void setTag2Valid(@Nullable ObservableBoolean tag2Valid) {
        this.mTag2Valid = tag2Valid;
    }

    @Nullable
    public ObservableBoolean getTag2Valid() {
        return mTag2Valid;
    }

    /**
     * Same store-only behaviour, for the third tag; the three tag-valid setters are independent of
     * one another and of the abstract ones.
     */
    public void setTag3Valid(@Nullable ObservableBoolean tag3Valid) {
        this.mTag3Valid = tag3Valid;
    }

    @Nullable
    public ObservableBoolean getTag3Valid() {
        return mTag3Valid;
    }
}
