// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): a plain view that draws the overlays its AMap
// keeps (no map tiles) and turns taps, long presses and drags into the AMap's listeners and camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends FrameLayout {
    private AMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector mGestures;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        BitmapDescriptorFactory.init(context);
        setWillNotDraw(false);
        // The stub's gesture detector handles only taps, long presses and one-finger pans; it has
        // no pinch, rotate or tilt handling, while AMap's MapView also zooms, rotates and tilts
        // the map by gesture.
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mMap.mapLongClickListener != null) {
                    mMap.mapLongClickListener.onMapLongClick(mMap.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY())));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mMap.getUiSettings().isScrollGesturesEnabled()) return false;
                LatLng target = mMap.getProjection().fromScreenLocation(new Point((int) (mMap.width / 2f + dx), (int) (mMap.height / 2f + dy)));
                mMap.moveCamera(CameraUpdateFactory.newLatLng(target));
                return true;
            }
        });
    }

    public AMap getMap() {
        if (mMap == null) mMap = new AMap(this);
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
        if (savedInstanceState != null && savedInstanceState.containsKey("amap_camera_target")) {
            double[] c = savedInstanceState.getDoubleArray("amap_camera_target");
            if (c != null && c.length == 3) mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(c[0], c[1]), (float) c[2]));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mMap == null || outState == null) return;
        CameraPosition c = mMap.getCameraPosition();
        outState.putDoubleArray("amap_camera_target", new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing in this stub, whereas AMap's MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    /**
     * This stub only clears the overlays, while AMap's MapView destroys the map itself here.
     */
    public void onDestroy() {
        if (mMap != null) mMap.clear();
    }

    /**
     * Empty in this stub, while AMap's MapView uses this call to release memory.
     */
    public void onLowMemory() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getMap().onSizeKnown(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AMap map = getMap();
        if (map.mapTouchListener != null) map.mapTouchListener.onTouch(event);
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private List<BaseOverlay> sorted() {
        List<BaseOverlay> list = new ArrayList<>(getMap().overlays);
        Collections.sort(list, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    private RectF markerRect(Marker m) {
        BitmapDescriptor icon = m.getIcon();
        if (icon == null || m.getPosition() == null) return null;
        Point p = mMap.getProjection().toScreenLocation(m.getPosition());
        float w = icon.getWidth(), h = icon.getHeight();
        return new RectF(p.x - w * m.getAnchorU(), p.y - h * m.getAnchorV(), p.x + w * (1 - m.getAnchorU()), p.y + h * (1 - m.getAnchorV()));
    }

    private void onTap(int x, int y) {
        List<BaseOverlay> list = sorted();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!(list.get(i) instanceof Marker)) continue;
            Marker m = (Marker) list.get(i);
            RectF r = markerRect(m);
            if (m.isVisible() && m.isClickable() && r != null && r.contains(x, y)) {
                boolean consumed = mMap.markerClickListener != null && mMap.markerClickListener.onMarkerClick(m);
                if (!consumed && m.getTitle() != null) m.showInfoWindow();
                break;
            }
        }
        if (mMap.mapClickListener != null) mMap.mapClickListener.onMapClick(mMap.getProjection().fromScreenLocation(new Point(x, y)));
    }

    private Path path(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = mMap.getProjection().toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AMap map = getMap();
        canvas.drawColor(map.mapType == AMap.MAP_TYPE_NIGHT ? 0xFF1B2330 : 0xFFF1EFE8);
        Projection proj = map.getProjection();
        for (BaseOverlay o : sorted()) {
            if (!o.isVisible()) continue;
            if (o instanceof Polygon) {
                Polygon pg = (Polygon) o;
                Path path = path(pg.getPoints());
                path.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(pg.getFillColor());
                canvas.drawPath(path, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(pg.getStrokeWidth());
                mPaint.setColor(pg.getStrokeColor());
                canvas.drawPath(path, mPaint);
            } else if (o instanceof Polyline) {
                Polyline pl = (Polyline) o;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(pl.getWidth());
                mPaint.setColor(pl.getColor());
                canvas.drawPath(path(pl.getPoints()), mPaint);
            } else if (o instanceof Circle) {
                Circle c = (Circle) o;
                if (c.getCenter() == null) continue;
                Point p = proj.toScreenLocation(c.getCenter());
                float r = (float) (c.getRadius() / Math.max(1e-9, proj.toMapLenWithWin(1)));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(c.getFillColor());
                canvas.drawCircle(p.x, p.y, r, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(c.getStrokeWidth());
                mPaint.setColor(c.getStrokeColor());
                canvas.drawCircle(p.x, p.y, r, mPaint);
            } else if (o instanceof GroundOverlay) {
                GroundOverlay g = (GroundOverlay) o;
                if (g.getImage() == null || g.getBounds() == null || g.getImage().getBitmap() == null) continue;
                Point sw = proj.toScreenLocation(g.getBounds().southwest), ne = proj.toScreenLocation(g.getBounds().northeast);
                mPaint.setAlpha((int) (255 * (1 - g.getTransparency())));
                canvas.drawBitmap(g.getImage().getBitmap(), null, new Rect(sw.x, ne.y, ne.x, sw.y), mPaint);
                mPaint.setAlpha(255);
            } else if (o instanceof MultiPointOverlay) {
                MultiPointOverlay mp = (MultiPointOverlay) o;
                Bitmap b = mp.getIcon() == null ? null : mp.getIcon().getBitmap();
                if (b == null) continue;
                for (MultiPointItem item : mp.getItems()) {
                    Point p = proj.toScreenLocation(item.getLatLng());
                    canvas.drawBitmap(b, p.x - b.getWidth() * mp.getAnchorU(), p.y - b.getHeight() * mp.getAnchorV(), null);
                }
            } else if (o instanceof Marker) {
                drawMarker(canvas, (Marker) o);
            }
        }
        super.onDraw(canvas);
    }

    private void drawMarker(Canvas canvas, Marker m) {
        RectF r = markerRect(m);
        if (r == null || m.getIcon().getBitmap() == null) return;
        canvas.drawBitmap(m.getIcon().getBitmap(), null, r, null);
        // This stub draws an info window only when an adapter is set, whereas AMap shows a default
        // window with the marker's title and snippet when none is set.
        if (m.isInfoWindowShown() && mMap.infoWindowAdapter != null) {
            View info = mMap.infoWindowAdapter.getInfoWindow(m);
            if (info == null) info = mMap.infoWindowAdapter.getInfoContents(m);
            if (info == null) return;
            info.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            info.layout(0, 0, info.getMeasuredWidth(), info.getMeasuredHeight());
            canvas.save();
            canvas.translate(r.centerX() - info.getMeasuredWidth() / 2f, r.top - info.getMeasuredHeight());
            info.draw(canvas);
            canvas.restore();
        }
    }
}
