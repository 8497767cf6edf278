/*
 * A RelativeLayout whose background is a GradientDrawable built once from XML attributes at
 * construction. The attributes give the shape, the corner radii, the fill color and the stroke.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class RoundRelativeLayout extends RelativeLayout {

    private GradientDrawable backgroundDrawable;

    /**
     * The shape attribute is an index into this array, not a GradientDrawable constant.
     */
    private int[] shapes = new int[]{
            GradientDrawable.RECTANGLE
            , GradientDrawable.OVAL
            , GradientDrawable.LINE
            , GradientDrawable.RING
    };

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {

        // The numbers passed to the getters are positions in the generated
        // R.styleable.RoundRelativeLayout array, so each one depends on that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        // The default shapes[0] is RECTANGLE, whose value is 0 and so also points at index 0. The
        // attribute must be 0–3, or shapes[shapeType] throws.
        int shapeType = typedArray.getInt(3, shapes[0]);
        // getLayoutDimension returns whole pixels, so radii come out truncated.
        float cornerRadius = typedArray.getLayoutDimension(2, 0);
        float cornerRadius_topLeft = typedArray.getLayoutDimension(9, 0);
        float cornerRadius_topRight = typedArray.getLayoutDimension(10, 0);
        float cornerRadius_bottomLeft = typedArray.getLayoutDimension(0, 0);
        float cornerRadius_bottomRight = typedArray.getLayoutDimension(1, 0);

        int backgroundColor = typedArray.getColor(4, 0);

        int strokeColor = typedArray.getColor(5, 0);
        int strokeWidth = typedArray.getDimensionPixelSize(8, 0);
        int strokePadding = typedArray.getDimensionPixelSize(7, 0);
        int strokeDash = typedArray.getDimensionPixelSize(6, 0);

        // All values were copied into locals above, so the TypedArray can be recycled before they
        // are used.
        typedArray.recycle();

        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(backgroundColor);
        backgroundDrawable.setShape(shapes[shapeType]);

        if (shapes[shapeType] == GradientDrawable.RECTANGLE) {
            // A nonzero uniform radius takes precedence. Otherwise the per-corner values apply in
            // top-left, top-right, bottom-right, bottom-left order, each as an x/y pair.
            if (cornerRadius != 0) {
                backgroundDrawable.setCornerRadius(cornerRadius);
            } else {
                backgroundDrawable.setCornerRadii(new float[]{
                        cornerRadius_topLeft, cornerRadius_topLeft, cornerRadius_topRight, cornerRadius_topRight, cornerRadius_bottomRight, cornerRadius_bottomRight, cornerRadius_bottomLeft, cornerRadius_bottomLeft
                });
            }
        }
        // strokePadding goes in as the dash width and strokeDash as the gap. A dash width of 0
        // gives a solid line, and width 0 draws no stroke.
        backgroundDrawable.setStroke(strokeWidth, strokeColor, strokePadding, strokeDash);
        setBackground(backgroundDrawable);
    }
}
