/*
 * Bridges the main map delegate and an AMapRenderer that draws the overseas base map, passing it
 * surface callbacks, per-frame camera state and style data. Style data reaches the renderer by
 * three routes: a local read run during construction, a style name (from cloud or local config)
 * that starts a MapSytleTask, and custom style options read by a ReadMapStyleTask. The
 * construction and custom-style reads are parsed and applied on the delegate's main handler by
 * setStyleToMapbox. Once a non-empty cloud style name arrives, it wins, and later local and custom
 * styles are ignored. Context and delegate are held weakly, so most methods first check they are
 * still alive and return quietly otherwise.
 */
package com.autonavi.amap.mapbox;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.mapcore.util.o2;
import com.amap.api.mapcore.util.r3;
import com.amap.api.mapcore.util.w3;
import com.amap.api.mapcore.util.x5;
import com.amap.api.mapcore.util.y3;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapbox.mapstyle.MapStyleUtils;
import com.autonavi.amap.mapbox.mapstyle.MapSytleTask;
import com.autonavi.amap.mapbox.mapstyle.ReadMapStyleTask;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;
import com.autonavi.mapboxsdk.amap.AMapRenderer;
import com.autonavi.mapboxsdk.amap.AMapRendererExtraImp;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class AMapMapBoxHelper implements AMapRendererExtraImp {
    private AMapRenderer mapBoxRenderer = null;                     //绘制海外的渲染接口类
    private WeakReference<Context> contextWeakReference;                        //上下文对象弱引用
    private WeakReference<IAMapDelegate> mapDelegateWeakReference;              //IAMapDelegate弱引用
    private MapSytleTask mapSytleTask;                              //请求海外底图样式任务
    private ReadMapStyleTask readMapStyleTask;                      //读取海外底图样式任务
    private ReadMapStyleTask initReadMapStyleTask;                  //初始化海外海外底图默认样式
    private CountryBoundary countryBoundary;                        //边界线绘制类
    private StencilCountryHole stencilCountryHole;                  //海外外边框绘制类
    /**
     * Once non-empty, processLocalConfig, setCustomMapStyle and the custom read callback all
     * return early, so a cloud style cannot be replaced locally.
     */
    private String cloudyControlstyle = "";                         //云控样式
    int defaultTiltEnableState = -1;                                //默认倾斜手势开关状态，-1表示未记录
    private Thread mAbroadVerfy;       //鉴权线程

    /**
     * Builds the renderer, boundary and stencil helpers, then loads the default style before
     * returning.
     */
    public AMapMapBoxHelper(Context context, IAMapDelegate amapDelegate) {
        contextWeakReference = new WeakReference<>(context);
        mapDelegateWeakReference = new WeakReference<IAMapDelegate>(amapDelegate);
        mapBoxRenderer = new AMapRenderer(context, this);
        countryBoundary = new CountryBoundary(context, amapDelegate);
        stencilCountryHole = new StencilCountryHole(amapDelegate);
        initReadMapStyleTask = new ReadMapStyleTask(context);
        initReadMapStyleTask.setOnCompleteListener(new ReadMapStyleTask.OnReadMapStyleTaskComplete() {
            @Override
            public void OnReadMapStyleTaskComplete(String styleName, String styleData, String md5) {
                setStyleToMapbox(styleName, styleData);
            }
        });
        // run() is called directly rather than start(), so the default style read executes on the
        // constructing thread and its listener fires before the constructor ends.
        initReadMapStyleTask.run();
    }

    /**
     * Returns 0 when the config, its geo rectangle or the stencil helper is missing, or when
     * anything throws. Otherwise it returns the value computed from the visible rectangle and the
     * stencil's boundary coordinates; onDrawFrame stores it in MapConfig and passes it to the
     * renderer.
     */
    private int checkAbroadState(MapConfig mapConfig) {
        try {
            if (mapConfig == null) return 0;
            if (mapConfig.getGeoRectangle() == null) return 0;
            if (stencilCountryHole != null) {
                return r3.a(mapConfig.getGeoRectangle(), stencilCountryHole.getBoundLatlngs());
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * Converts a screen pixel to a level-20 pixel point, then to latitude/longitude, writing
     * longitude to ptLatLng.x and latitude to ptLatLng.y. A null state leaves ptLatLng unchanged.
     */
    private void getPixel2LatLng(IGLMapState mapState, int x, int y, DPoint ptLatLng) {
        if (mapState == null) return;
        IPoint iPoint = IPoint.obtain();
        mapState.screenToP20Point(x, y, iPoint);
        DPoint dPoint = VirtualEarthProjection.pixelsToLatLong(iPoint.x, iPoint.y, 20);//换算回经纬度
        ptLatLng.x = dPoint.x;
        ptLatLng.y = dPoint.y;
        // Both points come from object pools and are returned here, so they must not be used after
        // this.
        iPoint.recycle();
        dPoint.recycle();
    }

    /**
     * Creates a MapSytleTask, only while the context is alive, when none is waiting to be started.
     * Each call sets the key and MD5 before starting it.
     */
    private void requestMapStyle(String styleName, String md5) {
        try {
            // A Java Thread can be started only once, so a new task is built whenever the current
            // one has already left the NEW state; an unstarted task is reused with its key and MD5
            // overwritten.
            if ((mapSytleTask == null || mapSytleTask.getState() != Thread.State.NEW) && contextWeakReference != null && contextWeakReference.get() != null) {
                mapSytleTask = new MapSytleTask(contextWeakReference.get(), this);
            }
            if (mapSytleTask == null) return;
            mapSytleTask.setMapStyleKey(styleName);
            mapSytleTask.setMapStyleVuleMD5(md5);
            mapSytleTask.start();
        } catch (Throwable e) {
        }
    }

    public static void setAccelerateNetworkInChinese(boolean openAccelerate) {
        AMapRenderer.setAccelerateNetworkInChinese(openAccelerate);
    }

    /**
     * Parses raw style data into style JSON, hole, level range and boundary, then applies them on
     * the main thread. It does nothing if context, delegate or main handler is gone.
     */
    private void setStyleToMapbox(String styleName, String style) {
        try {
            if (contextWeakReference == null || contextWeakReference.get() == null) return;
            if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null)
                return;
            if (mapDelegateWeakReference.get().getMainHandler() == null) return;
            final MapSytleTask.MapStyle mapStyle = new MapSytleTask.MapStyle();
            MapSytleTask.parseContent(style, mapStyle);
            // A delay of -1 makes execOnMainHandle post at once; style, hole and visible level
            // range are applied together in this first runnable.
            execOnMainHandle(new Runnable() {

                @Override
                public void run() {
                    MapStyleUtils.LOGD("OnReadMapStyleTaskComplete setStyleUrl " + styleName);
                    // The style name, not an MD5, becomes the renderer's current style key, which
                    // processLocalConfig later compares against incoming names.
                    setStyleJson(mapStyle.style, styleName);
                    setMapHole(mapStyle.hole);
                    setAMapShowedLevel(mapStyle.minLevel, mapStyle.maxLevel);
                }
            }, -1);
            // The boundary is applied in a separate runnable posted 500 ms later, so it always
            // lands after the style set above.
            execOnMainHandle(new Runnable() {
                @Override
                public void run() {
                    setMapBoundary(mapStyle.boundary);
                }
            }, 500l);
        } catch (Throwable e) {
        }
    }

    /**
     * Called each frame to send the renderer the visible area as four corner coordinates, a
     * center, a scale and a tile size.
     */
    public void changeMapBoxState(IGLMapState mapState) {
        if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null) return;
        IAMapDelegate mapDelegate = mapDelegateWeakReference.get();
        if (mapDelegate == null) return;
        try {
            //只记录一次初始值
            if (defaultTiltEnableState == -1) {
                defaultTiltEnableState = mapDelegate.getUiSettings().isTiltGesturesEnabled() ? 1 : 0;
            }
            if (mapDelegate.getMapBoxRender() == null) return;
            int stateAbroad = mapDelegate.getMapBoxRender().getAbroadState();
            // While the renderer is disabled, nothing is sent. If its abroad state is anything but
            // 1, all content in layer 1 of the engine is switched back on.
            if (!mapDelegate.getMapBoxRender().isEnable()) {
                if (stateAbroad != 1) {
                    if (mapDelegate.getGLMapEngine() != null) {
                        mapDelegate.getGLMapEngine().setAllContentEnable(1, true);
                    }
                }
                return;
            }

            IPoint point = IPoint.obtain();
            mapState.getMapGeoCenter(point);
            // The geo center is in level-20 pixels; as in getPixel2LatLng, x becomes longitude and
            // y latitude.
            DPoint dPoint = VirtualEarthProjection.pixelsToLatLong(point.x, point.y, 20);//换算回经纬度
            double lat = dPoint.y;
            double lng = dPoint.x;
            dPoint.recycle();
            point.recycle();
            float zoom = mapState.getMapZoomer();
            mapState.getMapAngle();
            float camera = mapState.getCameraDegree();
            // The tile size comes from the map config, camera tilt and zoom, and is passed
            // unchanged to updateStatusWith.
            float tileSize = (float) y3.a(mapDelegate.getMapConfig(), camera, zoom);
            int width = mapDelegate.getMapWidth();
            int height = mapDelegate.getMapHeight();
            float scale = mapDelegate.getMapConfig().getSR();

            DPoint topRight = DPoint.obtain();
            DPoint lefttop = DPoint.obtain();
            DPoint bottomLeft = DPoint.obtain();
            DPoint bottomRight = DPoint.obtain();
            // With an anchor in use, the center is taken from the middle pixel of the map view
            // instead of the geo center.
            if (mapDelegate.isUseAnchor()) {
                DPoint areaMid = DPoint.obtain();
                getPixel2LatLng(mapState, width / 2, height / 2, areaMid);
                lat = areaMid.y;
                lng = areaMid.x;
                areaMid.recycle();
            }

            if (mapDelegate.getGLMapEngine() != null) {
                IGLMapState oldMapState = mapDelegate.getGLMapEngine().getNewMapState(1);//垂直视角
                IGLMapState newMapState = mapDelegate.getGLMapEngine().getMapState(1);//3d视角
                // The corners are measured on a flattened copy of the current view, with the same
                // zoom and center but tilt and rotation reset to 0. Example: a 1080x1920 map gives
                // corners at pixels (1080,0), (0,0), (0,1920) and (1080,1920). If either state is
                // null, the corners keep their freshly obtained values.
                if (oldMapState != null && newMapState != null) {
                    oldMapState.setMapZoomer(newMapState.getMapZoomer());
                    oldMapState.setCameraDegree(0);
                    oldMapState.setMapAngle(0);
                    oldMapState.setMapGeoCenter(newMapState.getMapGeoCenter().x, newMapState.getMapGeoCenter().y);
                    // recalculate() must follow the setters so the screen-to-point conversions
                    // below use the flattened camera.
                    oldMapState.recalculate();

                    getPixel2LatLng(oldMapState, width, 0, topRight);
                    getPixel2LatLng(oldMapState, 0, 0, lefttop);
                    getPixel2LatLng(oldMapState, 0, height, bottomLeft);
                    getPixel2LatLng(oldMapState, width, height, bottomRight);
                }
                if (oldMapState != null) {
                    oldMapState.recycle();
                }
            }

            // Each point is passed latitude (y) first, then longitude (x), in the order top-left,
            // top-right, bottom-right, bottom-left, then center.
            mapDelegate.getMapBoxRender().updateStatusWith(lefttop.y, lefttop.x, topRight.y, topRight.x, bottomRight.y, bottomRight.x, bottomLeft.y, bottomLeft.x, lat, lng, scale, tileSize);
            topRight.recycle();
            lefttop.recycle();
            bottomLeft.recycle();
            bottomRight.recycle();
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure is printed and reported with the engine tag, and the pooled corner
            // points are not recycled on that path.
            x5.c(e, "GLMapEngine", "changeMapBoxState");
        }
    }

    /**
     * Zero or negative delays post immediately; positive ones post after that many milliseconds.
     * Nothing runs if the delegate or its handler is gone.
     */
    public void execOnMainHandle(Runnable run, long delayed) {
        if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null) return;
        if (mapDelegateWeakReference.get().getMainHandler() == null) return;
        if (delayed <= 0) {
            mapDelegateWeakReference.get().getMainHandler().post(run);
        } else {
            mapDelegateWeakReference.get().getMainHandler().postDelayed(run, delayed);
        }
    }

    public int getAbroadState() {
        // With no renderer this reports 1, the same value that stops changeMapBoxState from
        // re-enabling layer content.
        return mapBoxRenderer != null ? mapBoxRenderer.getAbroadState() : 1;
    }

    public String getCurMapStyleKey() {
        return mapBoxRenderer != null ? mapBoxRenderer.getCurMapStyleKey() : "";
    }

    @Override
    public float[] getProjectionMatrix() {
        if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null)
            return null;
        return mapDelegateWeakReference.get().getProjectionMatrix();
    }

    public boolean isEnable() {
        return mapBoxRenderer != null ? mapBoxRenderer.isEnable() : false;
    }

    /**
     * Interrupts the auth and style threads and drops their references, then destroys the
     * renderer; errors during teardown are swallowed.
     */
    public void onDestroy() {
        try {
            if (mAbroadVerfy != null) {
                mAbroadVerfy.interrupt();
                mAbroadVerfy = null;
            }
            if (mapSytleTask != null) {
                mapSytleTask.interrupt();
                mapSytleTask = null;
            }
            if (readMapStyleTask != null) {
                readMapStyleTask.interrupt();
                readMapStyleTask = null;
            }
            if (readMapStyleTask != null) {
                readMapStyleTask.interrupt();
                readMapStyleTask = null;
            }
            if (mapBoxRenderer != null) {
                mapBoxRenderer.onDestroy();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Copies the renderer's enabled flag into MapConfig when they differ, so MapConfig always
     * follows the renderer rather than the reverse.
     */
    public void onDrawFrame(IGLMapState mapState, MapConfig mapConfig) {
        if (mapConfig == null || mapState == null) return;
        if (mapBoxRenderer.isEnable() != mapConfig.isAbroadEnable()) {
            mapConfig.setAbroadEnable(mapBoxRenderer.isEnable());
        }
        changeMapBoxState(mapState);

        // Drawing happens only when the renderer is enabled and the world vector map is loaded;
        // otherwise only the state update above runs.
        if (mapBoxRenderer != null && mapBoxRenderer.isEnable() && MapsInitializer.isLoadWorldVectorMap()) {
            int ret = checkAbroadState(mapConfig);
            mapConfig.setAbroadState(ret);
            float[] mvpMatrix = mapConfig.getMvpMatrix();
            boolean isTransparent = MapsInitializer.isLoadWorldVectorMap();
            if (countryBoundary != null) {
                if(!mapBoxRenderer.isEnable()) {
                    countryBoundary.setVisible(false);
                } else {
                    countryBoundary.setZoom(mapConfig.getSZ());
                }
            }
            // The map center and zoom come from MapConfig's SX, SY and SZ, with the center
            // truncated to int, together with the abroad state just computed.
            mapBoxRenderer.onDrawFrame((int)mapConfig.getSX(), (int)mapConfig.getSY(), mapConfig.getSZ(), mvpMatrix, ret, isTransparent);
        }

    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (mapBoxRenderer != null) {
            mapBoxRenderer.onSurfaceChanged(gl, width, height);
        }
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        if (mapBoxRenderer != null) {
            mapBoxRenderer.onSurfaceCreated(gl, eglConfig);
        }
    }

    /**
     * An empty name or the two-character literal "" counts as no cloud style and falls back to a
     * local read. Any other name is remembered as the cloud style and requested with an unknown
     * MD5.
     */
    public void processCloudConfig(String styleName) {
        if (TextUtils.isEmpty(styleName) || styleName.equals("\"\"")) {
            //走离线的流程
            if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null)
                return;
            if (contextWeakReference == null || contextWeakReference.get() == null) return;

            final IAMapDelegate mapDelegate = mapDelegateWeakReference.get();
            // The local read task is created and started only once; later offline calls do nothing
            // while it is still referenced.
            if (readMapStyleTask == null) {
                readMapStyleTask = new ReadMapStyleTask(contextWeakReference.get());
                readMapStyleTask.setOnCompleteListener(new ReadMapStyleTask.OnReadMapStyleTaskComplete() {
                    @Override
                    public void OnReadMapStyleTaskComplete(String styleName, String styleData, String md5) {
                        String settingStyle = mapDelegate.getWorldVectorMapStyle();
                        MapStyleUtils.LOGD("AuthTask run OnReadMapStyleTaskComplete settingStyle:" + settingStyle);
                        // A style set on the delegate takes priority. Example: setting "A" with
                        // read name "A" keeps the read MD5, but read name "B" becomes "A" with
                        // MD5_UNKOWN. Without a setting, the read name is kept, and its MD5 only
                        // when data was read; with neither, style_zh_cn is requested.
                        if (!TextUtils.isEmpty(settingStyle)) {
                            md5 = settingStyle.equals(styleName) ? md5 : "MD5_UNKOWN";
                            styleName = settingStyle;
                        } else if (!TextUtils.isEmpty(styleName)) {
                            md5 = !TextUtils.isEmpty(styleData) ? md5 : "MD5_UNKOWN";
                        } else {
                            styleName = "style_zh_cn";
                            md5 = "MD5_UNKOWN";
                        }
                        requestMapStyle(styleName, md5);
                    }
                });
                if (readMapStyleTask != null) {
                    readMapStyleTask.start();
                }
            }
        } else {
            cloudyControlstyle = styleName;
            requestMapStyle(styleName, "MD5_UNKOWN");
        }
    }

    /**
     * An empty token or the literal "" is ignored, so an earlier token stays in effect.
     */
    public void processCloudTokenConfig(String token) {
        if (mapBoxRenderer == null) return;
        if (!TextUtils.isEmpty(token) && !token.equals("\"\"")) {
            mapBoxRenderer.setAccelerateNetworkToken(token);
        }
    }

    /**
     * A local style name is requested only after the first style download finished and only when
     * it differs from the current key. Example: current key "A" and styleName "A" does nothing.
     */
    public void processLocalConfig(String styleName) {
        if (mapBoxRenderer == null) return;
        if (!TextUtils.isEmpty(cloudyControlstyle)) return;
        if (!TextUtils.isEmpty(styleName)) {
            if (!mapBoxRenderer.isFirstDownloadStyleFinish()) return;
            if (styleName.equals(mapBoxRenderer.getCurMapStyleKey())) return;
            requestMapStyle(styleName, "MD5_UNKOWN");
        }
    }

    @Override
    public void recordMapBoxAction(boolean mapBoxEnable) {
        if (contextWeakReference != null && contextWeakReference.get() != null) {
            // Forwarded with the context only while the context is still alive.
            w3.b(contextWeakReference.get(), mapBoxEnable);
        }
    }

    /**
     * Returns false without starting anything if context or delegate is gone. Otherwise it starts
     * a named auth thread and returns true at once, not waiting for the result.
     */
    @Override
    public boolean requestAbroadAuth() {
        if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null)
            return false;
        if (contextWeakReference == null || contextWeakReference.get() == null) return false;
        // Same single-start rule as requestMapStyle: an already started auth thread is replaced
        // with a new one.
        if (mAbroadVerfy == null || mAbroadVerfy.getState() != Thread.State.NEW) {
            mAbroadVerfy = new AuthAbroadTask(contextWeakReference.get(), mapDelegateWeakReference.get());
        }
        mAbroadVerfy.setName("AuthAbroadThread");
        mAbroadVerfy.start();
        return true;
    }

    @Override
    public void requestRender() {
        if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null) return;
        mapDelegateWeakReference.get().requestRender();
    }

    @Override
    public void requestRendererCountryHole() {
        if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null) return;
        if (stencilCountryHole == null) return;
        MapConfig mapConfig = mapDelegateWeakReference.get().getMapConfig();
        stencilCountryHole.draw(mapConfig);
    }

    public void setAMapShowedLevel(int minLevel, int maxLevel) {
        if (mapBoxRenderer != null) {
            mapBoxRenderer.setAMapShowedLevel(minLevel, maxLevel);
        }
    }

    /**
     * Reads the custom overseas style on its own thread, using a local task that is not kept in a
     * field. When the options are disabled, the task runs without a path, data or default name
     * being set.
     */
    public void setCustomMapStyle(CustomMapStyleOptions customMapStyle) {
        if (!TextUtils.isEmpty(cloudyControlstyle)) return;
        if (customMapStyle == null || contextWeakReference == null || contextWeakReference.get() == null)
            return;
        ReadMapStyleTask readMapStyleTask = new ReadMapStyleTask(contextWeakReference.get());
        if (customMapStyle.isEnable()) {
            readMapStyleTask.setDefatultStyleName("style_generate_online");
            readMapStyleTask.setStylePath(customMapStyle.getStyleDataOverseaPath());
            if (customMapStyle.getStyleDataOversea() != null) {
                readMapStyleTask.setStyleData(customMapStyle.getStyleDataOversea());
            }
        }
        readMapStyleTask.setOnCompleteListener(new ReadMapStyleTask.OnReadMapStyleTaskComplete() {
            @Override
            public void OnReadMapStyleTaskComplete(String styleName, String styleData, String md5) {
                // Checked again on completion because a cloud style may have arrived while the
                // read was running.
                if (!TextUtils.isEmpty(cloudyControlstyle)) return;
                setStyleToMapbox(styleName, styleData);
            }
        });
        readMapStyleTask.start();
    }

    public void setEnable(boolean enabled) {
        if (mapBoxRenderer != null) {
            mapBoxRenderer.setEnable(enabled);
        }
    }

    public void setFirstDownloadStyleFinish() {
        if (mapBoxRenderer != null) {
            mapBoxRenderer.setFirstDownloadStyleFinish(true);
        }
    }

    public void setGLShaderManager(o2 glShaderManager) {
        if (stencilCountryHole != null)
            stencilCountryHole.setGlShaderManager(glShaderManager);
    }

    public void setMapBoundary(String mapBoundary) {
        if (countryBoundary != null) {
            countryBoundary.setData(mapBoundary);
        }
    }

    public void setMapHole(String mapHole) {
        if (stencilCountryHole != null) {
            stencilCountryHole.setMapHole(mapHole);
        }
    }

    public void setRunLowFrame(boolean isLowFrame) {
        if (mapDelegateWeakReference == null || mapDelegateWeakReference.get() == null) return;
        mapDelegateWeakReference.get().setRunLowFrame(isLowFrame);
    }

    /**
     * An empty JSON string is ignored and leaves the current style key unchanged; otherwise the
     * second argument becomes the renderer's current style key.
     */
    public void setStyleJson(String jsonString, String md5) {
        if (TextUtils.isEmpty(jsonString)) return;
        if (mapBoxRenderer != null) {
            mapBoxRenderer.setStyleJson(jsonString);
            mapBoxRenderer.setCurMapStyleKey(md5);
        }
    }

    /**
     * Same as setStyleJson but for a style URL: an empty URL changes neither the style nor the
     * key.
     */
    public void setStyleUrl(String url, String md5) {
        if (TextUtils.isEmpty(url)) return;

        if (mapBoxRenderer != null) {
            mapBoxRenderer.setStyleUrl(url);
        }

        if (mapBoxRenderer != null) {
            mapBoxRenderer.setCurMapStyleKey(md5);
        }
    }

    /**
     * Passes the visible area straight to the renderer; changeMapBoxState instead sends it through
     * the delegate's renderer.
     */
    public void updateStatusWith(double leftTopLat, double leftTopLng, double topRightLat, double topRightLng,
            double bottomRightLat, double bottomRightLng, double bottomLeftLat, double bottomLeftLng,
            double centerLat, double centerLng, float scale, float tileSize) {
        if (mapBoxRenderer != null) {
            mapBoxRenderer.updateStatusWith(leftTopLat, leftTopLng, topRightLat, topRightLng, bottomRightLat, bottomRightLng, bottomLeftLat, bottomLeftLng, centerLat, centerLng, scale, tileSize);
        }
    }

    @Override
    public String getSDKName() {
        return "3dmap";
    }
}
