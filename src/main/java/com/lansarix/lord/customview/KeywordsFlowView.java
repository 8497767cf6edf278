/*
 * Shows up to 20 TagInfo entries as sized, coloured bubbles scattered around the view centre.
 * Callers fill the list with addKeyword and then call startShow. startShow animates the current
 * bubbles out and builds new ones from the list. Placement uses computeTagPositions, which picks
 * random points by quadrant and retries when a point collides with an earlier one. onGlobalLayout
 * calls showTags again when the size changes, but only while canShow is still set. Touch drags
 * scroll the whole layer.
 */
package com.lansarix.lord.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.TagInfo;
import com.lansarix.common.utils.ScreenUtils2;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.Random;
import java.util.Vector;

/**
 * Scatters up to 20 TagInfo bubbles at random spots around the centre, apart where there is room.
 * It animates them in and out, and redraws when the view size changes.
 */
public class KeywordsFlowView extends FrameLayout implements
        ViewTreeObserver.OnGlobalLayoutListener {

    private Random random;
    private Vector<TagInfo> keywords;
    // 显示/隐藏动画类型
    private int showAnimType;
    private int hideAnimType;
    // 是否可以展示
    private boolean canShow;
    // 上一次展示时间
    private long lastShowTime;
    // 动画执行时间
    private long duration;
    // 是否触摸拖动
    private boolean dragging;
    /**
     * Finger position at ACTION_DOWN, used as the origin for drag offsets in onTouchEvent.
     */
    private float downX;
    private float downY;

    // 各个层次大小
    private int sizeDefault = ScreenUtils2.dp2px(140.0F);
    private int sizeLarge = ScreenUtils2.dp2px(120.0F);
    private int sizeMedium = ScreenUtils2.dp2px(100.0F);
    private int sizeSmall = ScreenUtils2.dp2px(80.0F);
    private int sizeTiny = ScreenUtils2.dp2px(60.0F);
    // 位置因子
    private int[] signX = {1, -1, -1, 1};
    /**
     * Index i % 4 chooses the quadrant for tag i in computeTagPositions. The pairs (1,1), (-1,1),
     * (-1,-1) and (1,-1) place successive tags right-below, left-below, left-above and right-above
     * the centre.
     */
    private int[] signY = {1, 1, -1, -1};
    /**
     * These animations are static, so every instance shares them, and each constructor replaces
     * them through initAnimations.
     */
    private static ScaleAnimation shrinkIn;
    private static ScaleAnimation shrinkOut;
    private static ScaleAnimation growOut;
    private static ScaleAnimation growIn;
    private static AlphaAnimation fadeIn;
    private static AlphaAnimation fadeOut;
    private static Interpolator interpolator;

    private View.OnClickListener clickListener;

    /**
     * Called from every constructor. Besides setting the defaults (800 ms duration, a 20-slot
     * list), it registers this view as a global layout listener, so the first layout with a real
     * size reaches showTags.
     */
    private void initAnimations() {
        this.lastShowTime = 0L;
        this.duration = 800L;
        this.random = new Random();
        this.keywords = new Vector<>(20);
        // 监听器
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        // 减速
        interpolator = AnimationUtils.loadInterpolator(getContext(), android.R.anim.decelerate_interpolator);
        // 渐渐显示
        fadeIn = new AlphaAnimation(0.0F, 1.0F);
        // 渐渐消失
        fadeOut = new AlphaAnimation(1.0F, 0.0F);
        // 收缩进入
        shrinkIn = new ScaleAnimation(2.0F, 1.0F, 2.0F, 1.0F);
        // 扩大退出
        growOut = new ScaleAnimation(1.0F, 2.0F, 1.0F, 2.0F);
        // 扩大进入
        growIn = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F);
        // 收缩退出
        shrinkOut = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F);
    }

    /**
     * Endless jitter for a settled tag: a 5-pixel diagonal swing driven by a CycleInterpolator.
     * With cycles = 5 and 8000 ms, it completes five back-and-forth swings every 8 seconds.
     */
    public static Animation createShakeAnimation(int cycles) {
        TranslateAnimation animation = new TranslateAnimation(5.0F, -5.0F, -5.0F, 5.0F);
        animation.setInterpolator(new CycleInterpolator(cycles));
        animation.setDuration(8000L);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /**
     * Same jitter as createShakeAnimation with every sign flipped, so the swing runs along the
     * opposite diagonal direction.
     */
    public static Animation createShakeAnimationReverse(int cycles) {
        TranslateAnimation animation = new TranslateAnimation(-5.0F, 5.0F, 5.0F, -5.0F);
        animation.setInterpolator(new CycleInterpolator(cycles));
        animation.setDuration(8000L);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /**
     * The list is capped at 20, matching the largest count scaleForPosition handles. Once full,
     * the entry is dropped and false is returned.
     */
    public boolean addKeyword(TagInfo title) {
        if (this.keywords.size() < 20) {
            return this.keywords.add(title);
        }
        return false;
    }

    public long getDuration() {
        return this.duration;
    }

    public boolean getIsDrag() {
        return this.dragging;
    }

    /**
     * Returns the live list, so a caller's changes affect the next showTags call.
     */
    public Vector<TagInfo> getKeywords() {
        return this.keywords;
    }

    /**
     * Last size seen by onGlobalLayout. Both stay 0 until the first layout, and showTags refuses
     * to run at 0.
     */
    private int viewWidth;
    private int viewHeight;

    @Override
    public void onGlobalLayout() {
        int width = getWidth();
        int height = getHeight();
        // Global layout fires on every layout pass, so showTags is retried only when the size
        // actually changes.
        if (this.viewWidth != width || this.viewHeight != height) {
            this.viewWidth = width;
            this.viewHeight = height;
            showTags("onGlobalLayout");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the move events coming. Once the finger has moved more than 3 px on
        // either axis from the down point, the content is scrolled opposite to the offset, so it
        // follows the finger. A drag of (10, -20) scrolls to (-10, 20).
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.dragging = false;
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getX() - this.downX);
                int dy = (int) (event.getY() - this.downY);
                if ((Math.abs(dx) <= 3) && (Math.abs(dy) <= 3)) {
                    this.dragging = false;
                } else {
                    this.dragging = true;
                    scrollTo(-dx, -dy);
                }
                break;
        }
        return true;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Walks the children from last to first, because removeView shifts the indexes of later
     * children. Tags already GONE from an earlier round are removed. Visible ones get the hide
     * animation and turn GONE and unclickable when it ends, so they are removed on a later call.
     * Every child is cast to ReliableTagView.
     */
    private void hideTags() {
        for (int i = -1 + getChildCount(); i >= 0; i--) {
            final ReliableTagView tagView = (ReliableTagView) getChildAt(i);
            if (tagView.getVisibility() == View.GONE) {
                removeView(tagView);
            } else {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tagView.getLayoutParams();
                AnimationSet set = createAnimationSet(new int[]{params.leftMargin, params.topMargin, tagView.getWidth()}, viewWidth >> 1, viewHeight >> 1, hideAnimType);
                tagView.startAnimation(set);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tagView.setOnClickListener(null);
                        tagView.setClickable(false);
                        tagView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
    }

    /**
     * Runs at most once per startShow. The guard requires a measured size, a non-empty list and
     * canShow, and canShow is cleared straight away. A resize before the next startShow therefore
     * adds no more tags.
     */
    @SuppressLint({"DefaultLocale", "RtlHardcoded"})
    private boolean showTags(String action) {
        if (this.viewWidth <= 0 || this.viewHeight <= 0
                || this.keywords == null
                || this.keywords.size() <= 0
                || !this.canShow)
            return false;
        this.canShow = false;
        this.lastShowTime = System.currentTimeMillis();
        // The view centre, e.g. 1080 x 1920 gives (540, 960). Both the scatter and the fly-in
        // animations use it.
        int left = this.viewWidth >> 1;
        int top = this.viewHeight >> 1;
        int size = this.keywords.size();
        LinkedList<int[]> tagPositions = computeTagPositions(left, top, size);
        for (int i = 0; i < size; i++) {
            this.keywords.get(i).getTitle();
            double score = this.keywords.get(i).getScore();
            final ReliableTagView tagView = new ReliableTagView(getContext());
            bindTagView(this.keywords.get(i), tagView);
            int tagSize = sizeForScore(score);
            int[] position = tagPositions.get(i);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = tagSize;
            layoutParams.height = tagSize;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            // Positions are tag centres, so half the tag size is taken off. A 100 px tag centred
            // at x = 300 gets leftMargin 250.
            layoutParams.leftMargin = (position[0] - (tagSize / 2));
            layoutParams.topMargin = (position[1] - (tagSize / 2));
            addView(tagView, layoutParams);
            // The position is already the tag's centre, so the width element is 0.
            AnimationSet animationSet = createAnimationSet(new int[]{position[0], position[1], 0}, left, top, this.showAnimType);
            tagView.startAnimation(animationSet);
            // When the entry animation finishes, the listener starts the endless shake animations
            // on the tag.
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tagView.startAnimation(KeywordsFlowView.createShakeAnimation(5));
                    tagView.startAnimation(KeywordsFlowView.createShakeAnimationReverse(5));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        return true;
    }

    /**
     * Calls within duration ms of the last show are refused; lastShowTime starts at 0, so the
     * first call passes. Type 1 enters with animation 1 and leaves with 4, and type 2 enters with
     * 3 and leaves with 2. Any other value keeps the previous pair, which starts at 0, and
     * createAnimationSet adds no animation for 0.
     */
    public boolean startShow(int showType) {
        if (System.currentTimeMillis() - this.lastShowTime <= this.duration) {
            return false;
        }

        this.canShow = true;
        if (showType == 1) {
            // 显示
            this.showAnimType = 1;
            // 隐藏
            this.hideAnimType = 4;
        } else if (showType == 2) {
            // 显示
            this.showAnimType = 3;
            // 隐藏
            this.hideAnimType = 2;
        }
        hideTags();
        return showTags("go2Show");
    }

    public KeywordsFlowView(Context context) {
        super(context);
        initAnimations();
    }

    public KeywordsFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations();
    }

    public KeywordsFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimations();
    }

    /**
     * Text sizes and background come from the entry's level. A level outside 1–5 yields 0 for all
     * three. The score is shown with two decimals, e.g. 87.5 becomes "87.50".
     */
    private void bindTagView(TagInfo entity, ReliableTagView tagView) {
        tagView.setGravity(Gravity.CENTER);
        tagView.setOnClickListener(this.clickListener);
        tagView.setTvTagName(entity.getTitle());
        tagView.setTvReliableValue(new DecimalFormat("######0.00").format(entity.getScore()));
        tagView.setTagNameTextSize(nameTextSizeForLevel(entity.getLevel()));
        tagView.setReliableValueTextSize(valueTextSizeForLevel(entity.getLevel()));
        tagView.setRlBackground(backgroundForLevel(entity.getLevel()));
    }

    /**
     * 计算位置
     */
    private LinkedList<int[]> computeTagPositions(int centerX, int centerY, int count) {
        LinkedList<int[]> positions = new LinkedList<>();
        LinkedList<Integer> sizes = new LinkedList<>();
        int smallGap = ScreenUtils2.dp2px(10.0F);
        for (int i = 0; i < count; i++) {
            sizes.add(sizeForScore(this.keywords.get(i).getScore()));
        }
        boolean overlapping = false;
        int retries = 0;
        for (int i = 0; i < count; i++) {
            int[] position = new int[2];
            int tagSize = sizes.get(i);
            int signX = this.signX[i % this.signX.length];
            int signY = this.signY[i % this.signY.length];
            // Example: a width of 1080 with 8 tags gives a scale of 2, so nextInt(540) puts x
            // anywhere from 0 to 539 px from the centre, on the side chosen by signX.
            position[0] = (centerX + this.random.nextInt((int) ((float) this.viewWidth / scaleForPosition(count))) * signX);
            position[1] = (centerY + this.random.nextInt((int) ((float) this.viewHeight / scaleForPosition(count))) * signY);
            if (i == 0) {
                position[0] = (centerX + randomOffset(this.random, ScreenUtils2.dp2px(40.0F)));
                position[1] = (centerY + randomOffset(this.random, ScreenUtils2.dp2px(40.0F)));
            }

            for (int j = 0; j < positions.size(); j++) {
                int otherTagSize = sizes.get(j);
                int[] otherPosition = positions.get(j);
                // Two tags collide when their centres are closer than the sum of their radii plus
                // the 10 dp gap. For sizes of 100 and 80 px, the centres must be at least 90 px
                // plus the gap apart.
                if (Math.hypot(Math.abs(position[0] - otherPosition[0]), Math.abs(position[1] - otherPosition[1])) < otherTagSize / 2 + tagSize / 2 + smallGap) {
                    overlapping = true;
                    break;
                }
            }

            // 与已有标签重叠时重新计算当前位置
            if (overlapping && retries < 100) {
                // Repeats the same index with fresh random values until it fits, at most 100 times;
                // then the last spot is kept even though it overlaps.
                i--;
                retries++;
                overlapping = false;
            } else {
                // retries is reset for each accepted tag, so each tag gets its own budget of 100
                // attempts.
                positions.add(position);
                retries = 0;
                overlapping = false;
            }
        }

        return positions;
    }

    @SuppressLint("DefaultLocale")
    private int randomOffset(Random random, int bound) {
        if (randomBoolean(random)) {
            return Integer.parseInt(String.format("-%d", random.nextInt(bound)));
        }
        return random.nextInt(bound);
    }

    public boolean randomBoolean(Random random) {
        return random.nextBoolean();
    }

    /**
     * Scores of 0 up to 55 give 60 dp, 55 up to 60 give 80 dp, 60 up to 80 give 100 dp and 80 up
     * to 100 give 120 dp. Anything else, negative or 100 and above, gets the 140 dp default. For
     * example, 57 gives 80 dp.
     */
    private int sizeForScore(double score) {
        if ((score < 55.0D) && (score >= 0.0D))
            return this.sizeTiny;
        if ((score >= 55.0D) && (score < 60.0D))
            return this.sizeSmall;
        if ((score >= 60.0D) && (score < 80.0D))
            return this.sizeMedium;
        if ((score >= 80.0D) && (score < 100.0D))
            return this.sizeLarge;
        return this.sizeDefault;
    }

    /**
     * position holds x, y and a width, and half the width is added to x. Shift binds looser than
     * plus and minus, so types 1 and 2 translate by twice (x + w/2 - centerX). For types 1 and 3
     * the offset is the starting point and the tag slides to 0; for 2 and 4 it is the end point.
     * With x = 500, w = 0 and centerX = 400, type 1 starts 200 px right of the final spot. Types 3
     * and 4 use centre minus position undoubled, and any other type gets an empty set.
     */
    public AnimationSet createAnimationSet(int[] position, int centerX, int centerY, int animationType) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(interpolator);
        // 显示动画
        if (animationType == 1) {
            animationSet.addAnimation(fadeIn);
            animationSet.addAnimation(shrinkIn);
            animationSet.addAnimation(new TranslateAnimation(position[0] + (position[2] >> 1) - centerX << 1, 0.0F, position[1] - centerY << 1, 0.0F));
        } else if (animationType == 2) {
            // 隐藏动画
            animationSet.addAnimation(fadeOut);
            animationSet.addAnimation(growOut);
            animationSet.addAnimation(new TranslateAnimation(0.0F, position[0] + (position[2] >> 1) - centerX << 1, 0.0F, position[1] - centerY << 1));
        } else if (animationType == 4) {
            animationSet.addAnimation(fadeOut);
            animationSet.addAnimation(shrinkOut);
            animationSet.addAnimation(new TranslateAnimation(0.0F, -position[0] + centerX, 0.0F, -position[1] + centerY));
        } else if (animationType == 3) {
            animationSet.addAnimation(fadeIn);
            animationSet.addAnimation(growIn);
            animationSet.addAnimation(new TranslateAnimation(-position[0] + centerX, 0.0F, -position[1] + centerY, 0.0F));
        }
        // The duration is set on the whole set, so its child animations run for duration ms, 800
        // by default.
        animationSet.setDuration(this.duration);
        return animationSet;
    }

    /**
     * Levels 1 and 2 share the smallest size, and any level outside 1–5 returns 0.
     */
    private int nameTextSizeForLevel(int level) {
        int textSize = 0;
        switch (level) {
            case 5:
                textSize = 18;
                break;
            case 4:
                textSize = 16;
                break;
            case 3:
                textSize = 14;
                break;
            case 2:
            case 1:
                textSize = 9;
                break;
        }
        return textSize;
    }

    /**
     * Same level scale as nameTextSizeForLevel, larger for the score line; any level outside 1–5
     * returns 0.
     */
    private int valueTextSizeForLevel(int level) {
        int textSize = 0;
        switch (level) {
            case 5:
                textSize = 28;
                break;
            case 4:
                textSize = 24;
                break;
            case 3:
                textSize = 20;
                break;
            case 2:
            case 1:
                textSize = 16;
                break;
        }
        return textSize;
    }

    /**
     * Each level from 1 to 5 has its own drawable, and any other level returns 0.
     */
    private int backgroundForLevel(int level) {
        int background = 0;
        switch (level) {
            case 5:
                background = R.drawable.ic_tag_one;
                break;
            case 4:
                background = R.drawable.ic_tag_two;
                break;
            case 3:
                background = R.drawable.ic_tag_three;
                break;
            case 2:
                background = R.drawable.ic_tag_four;
                break;
            case 1:
                background = R.drawable.ic_tag_five;
                break;
        }
        return background;
    }

    /**
     * Divisor for the scatter range: more tags spread farther from the centre. 1–5 tags give 3,
     * 6–10 give 2, 11–15 give 1.8 and 16–20 give 1.5. A count of 0 or above 20 gives 1.
     */
    public float scaleForPosition(int size) {
        if (size <= 5 && size > 0) {
            return 3.0f;
        } else if (size >= 6 && size <= 10) {
            return 2.0f;
        } else if (size > 10 && size <= 15) {
            return 1.8f;
        } else if (size > 15 && size <= 20) {
            return 1.5f;
        } else {
            return 1.0f;
        }
    }
}
