/*
 * Base class for a binding that shows one image from an ImgInfoBean nested in LinkProductBean. It
 * holds the ImageView passed to its constructor and a protected bindable ImgInfoBean, which a
 * subclass's setImgInfo must store and render.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LinkProductBean;

public abstract class ItemProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected LinkProductBean.ImgInfoBean mImgInfo;

    protected ItemProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImgInfo(@Nullable LinkProductBean.ImgInfoBean imgInfo);
}
