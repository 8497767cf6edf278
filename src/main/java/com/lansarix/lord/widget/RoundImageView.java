/*
 * An ImageView that draws its drawable through a BitmapShader clipped to a shape. Shape 0 is a
 * circle: onMeasure forces a square view and sets the radius, and the shader center-crops the
 * bitmap. Shape 1 is a rounded rectangle and any other value an oval. For shapes 1 and 2,
 * onSizeChanged builds the inset rect. updateShader rebuilds the shader on every draw, and a
 * stroke of borderWidth is drawn over the image.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    private float borderWidth;
    private int borderColor;
    /**
     * 0 for circle, 1 for rounded rectangle, and any other value draws an oval.
     */
    private int shapeType;
    private float cornerRadius;
    private float circleRadius;

    private RectF rect;
    private Path path = new Path();
    private Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Matrix shaderMatrix = new Matrix();
    private BitmapShader shader;
    /**
     * The four per-corner radii replace cornerRadius only when at least one of them is nonzero.
     */
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private int viewSize;

    private void buildRoundRectPath() {
        path.reset();
        if (topLeftRadius == 0 && bottomLeftRadius == 0 && topRightRadius == 0 && bottomRightRadius == 0) {
            // Radii go in x/y pairs in clockwise order: top-left, top-right, bottom-right,
            // bottom-left.
            path.addRoundRect(rect, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
        }
    }

    private void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale;
        float dx = 0, dy = 0;
        if (shapeType == 0) {
            // Scales the shorter bitmap side to viewSize, then shifts by half the overflow to
            // center-crop. For example, a 400x200 bitmap in a 100px view gives scale 0.5, dx (200
            // - 100) / 2 = 50 and dy 0.
            int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            scale = viewSize * 1.0f / bitmapSize;
            dx = (bitmap.getWidth() * scale - viewSize) / 2f;
            dy = (bitmap.getHeight() * scale - viewSize) / 2f;
            shaderMatrix.setTranslate(-dx, -dy);
            // preScale after setTranslate means points are scaled first and then moved.
            shaderMatrix.preScale(scale, scale);
        } else if (shapeType == 1 || shapeType == 2) {
            // Shapes 1 and 2 stretch each axis to the view on its own, so dx and dy come out 0.
            // When the sizes already match, shaderMatrix stays the identity.
            shaderMatrix.reset();
            if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                float scaleX = getWidth() * 1.0f / bitmap.getWidth();
                float scaleY = getHeight() * 1.0f / bitmap.getHeight();
                dx = (bitmap.getWidth() * scaleX - getWidth()) / 2f;
                dy = (bitmap.getHeight() * scaleY - getHeight()) / 2f;
                shaderMatrix.setTranslate(-dx, -dy);
                shaderMatrix.preScale(scaleX, scaleY);
            }
        }
        shader.setLocalMatrix(shaderMatrix);
        imagePaint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the image appears only through the shader paint. With
        // no drawable, nothing is drawn.
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (getDrawable() == null) {
            return;
        }
        updateShader();
        if (shapeType == 1) {
            buildRoundRectPath();
            canvas.drawPath(path, imagePaint);
            canvas.drawPath(path, borderPaint);
        } else if (shapeType == 0) {
            // The center works out to viewSize / 2. For example, viewSize 100 and border 4 give
            // radius 48 and center 50, so the stroke's outer edge lands at 50 and stays inside the
            // view.
            canvas.drawCircle(circleRadius + borderWidth / 2, circleRadius + borderWidth / 2, circleRadius, imagePaint);
            canvas.drawCircle(circleRadius + borderWidth / 2, circleRadius + borderWidth / 2, circleRadius, borderPaint);
        } else {
            canvas.drawOval(rect, imagePaint);
            canvas.drawOval(rect, borderPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the circle forces a square. The other shapes keep the size measured by ImageView.
        if (shapeType != 0) {
            return;
        }
        // viewSize / 2 is integer division. For example, 101 gives 50, so circleRadius is 50 minus
        // half the border.
        viewSize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        circleRadius = viewSize / 2 - borderWidth / 2;
        setMeasuredDimension(viewSize, viewSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shapeType == 1 || shapeType == 2) {
            // Insetting by half the border keeps the centered stroke inside the bounds. For
            // example, w = 200 and border 4 give a rect from 2 to 198.
            rect = new RectF(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
        }
    }

    /**
     * Drawables other than bitmaps are rendered at their intrinsic size, or at the view size
     * when they have none. Bitmap.createBitmap
     * throws when either size is 0 or less.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        if (w <= 0) w = getWidth();
        if (h <= 0) h = getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's own bounds as a side effect of the conversion.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    protected RoundImageView() {
        super(null);
    }

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
