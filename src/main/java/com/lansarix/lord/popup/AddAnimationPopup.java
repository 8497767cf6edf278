/*
 * Popup that shows one image rising and fading out, all set up at construction time. initView
 * inflates the layout, starts the animation on the image and then configures the window as
 * touchable, focusable and dismissible by touches outside it, so the caller only has to show it.
 */
package com.lansarix.lord.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lansarix.lord.R;

public class AddAnimationPopup extends PopupWindow {

    private View contentView;

    private Context context;

    public AddAnimationPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_add_animation, null, false);
        ImageView iv_animation = contentView.findViewById(R.id.iv_animation);
        playAnimation(iv_animation);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent ColorDrawable gives the window a background, which PopupWindow uses to
        // handle dismissal on outside touches, without changing the layout's own look.
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void playAnimation(ImageView iv_animation) {
        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        // The image moves vertically from 20 px below its place to 100 px above it, with no
        // horizontal motion, while its alpha runs from 1 to 0 over the same 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 20f, -100f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_animation.startAnimation(animationSet);
    }
}
