/*
 * Declares three bindable values for a recommendation item (a RecommendRankBean, a tag name string
 * and a RecommendPerson) and exposes its avatar ImageView. The abstract setters are named
 * setRecommendPerson, setRecommendRank and setTagName, and a generated subclass implements them.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.RecommendPerson;
import com.lansarix.lord.bean.response.RecommendRankBean;

public abstract class ItemSearchRecommendBinding extends ViewDataBinding {

    @Bindable
    protected RecommendRankBean rankBean;
    @Bindable
    protected String tagName;
    @Bindable
    protected RecommendPerson person;
    @NonNull
    public final ImageView avatarImage;

    protected ItemSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
    /**
     * The implementing subclass is expected to store the value in person and request a rebind. The
     * abstract method itself fixes only the signature.
     */
    public abstract void setRecommendPerson(@Nullable RecommendPerson recommendPerson);

    public abstract void setRecommendRank(@Nullable RecommendRankBean recommendRank);

    public abstract void setTagName(@Nullable String tagName);
}
