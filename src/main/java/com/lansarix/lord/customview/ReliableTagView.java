/*
 * Composite tag that shows a name and a value over a background container, all from one inflated
 * layout. Every constructor ends in initView, which inflates the layout, keeps the container and
 * the two text views, and then adds the layout as this view's child. The setters only forward
 * text, text size and background to those kept views.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ReliableTagView extends LinearLayout
{
    private View tagView;
    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * context here and the inflater is ready before initView uses it.
     */
    private LayoutInflater inflater = LayoutInflater.from(getContext());
    private RelativeLayout valueContainer;
    /**
     * 信用值  tv
     */
    private TextView reliableValueText;
    /**
     * tag名字
     */
    private TextView tagNameText;


    /**
     * 信用值
     * @param value
     *
     */
    public void setTvReliableValue(String value){
        reliableValueText.setText(value);
    }

    public ReliableTagView(Context context){
        this(context,null);
    }

    public ReliableTagView(Context context, @Nullable AttributeSet attrs){
        this(context,attrs,-1);//跳转到另一个有样式的构造器
    }

    public ReliableTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setTvTagName(String value)
    {
        tagNameText.setText(value);
    }
    /**
     * @param resId
     * 修改背景
     *
     */
    public void setRlBackground(@DrawableRes
                                    int resId){
        valueContainer.setBackgroundResource(resId);
    }

    /**
     *
     * @param size
     * 设置字体大小
     */
    public void setTagNameTextSize(int size){
        tagNameText.setTextSize(size);
    }

    /**
     *
     * @param size
     * 设置字体大小
     */
    public void setReliableValueTextSize(int size){
        reliableValueText.setTextSize(size);
    }

    private void initView(){
        // Passing this as the parent with attachToRoot false still lets the layout's root get
        // LinearLayout params before addView attaches it below.
        tagView = inflater.inflate(R.layout.layout_circle_tag_view, this, false);//这里不自动添加到根布局上

        valueContainer = tagView.findViewById(R.id.ll_layout_view);
        reliableValueText = tagView.findViewById(R.id.tv_value);
        tagNameText = tagView.findViewById(R.id.tv_tag_name);//对应的是，layout布局里面的值
        addView(tagView);

    }

    // 不消费触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means this view never handles touches, so they fall back to its parent.
        return false;
    }
}
