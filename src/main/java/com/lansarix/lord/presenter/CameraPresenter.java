/*
 * Sizes the camera preview to a fixed aspect ratio on the current screen and chooses a recording
 * profile. computeCropPosition compares the screen width divided by AppConstants.scaleRatio with
 * the height left above the record-button panel. It then either crops top and bottom or crops left
 * and right, by resizing the side frames, the bottom panel and two guide views. It returns the
 * kept region as fractions of the screen. buildCamcorderProfile tries a fixed list of qualities
 * for one camera. The screen size is read once in the constructor and reused by every later call.
 */
package com.lansarix.lord.presenter;

import android.media.CamcorderProfile;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CameraActivity;
import com.lansarix.lord.constants.AppConstants;
import com.lansarix.lord.camera.CropVideoPostion;
import com.lansarix.lord.databinding.ActivityCameraBinding;
import com.lansarix.rx.utils.BLog;

public class CameraPresenter extends BasePresenter<CameraActivity> {

    /**
     * Screen size in pixels, captured only once when the presenter is built; computeCropPosition
     * reads these fields and never re-measures the screen.
     */
    private int screenHeight;
    private int screenWidth;

    public CameraPresenter(CameraActivity ui) {
        super(ui);
        this.screenWidth = ScreenUtils.getScreenWidth(ui);
        this.screenHeight = ScreenUtils.getScreenHeight(ui);
    }

    /**
     * 计算裁剪位置
     *
     * @param layoutBinding
     */
    public CropVideoPostion computeCropPosition(ActivityCameraBinding layoutBinding, float scalePercent) {
        CropVideoPostion cropVideoPostion = new CropVideoPostion();
        // Height of the record-button panel in pixels; it is the space kept clear below the
        // preview when choosing and sizing the crop.
        int bottomPanelHeight = getUi().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.record_btn_size);

        // Full width fits when the video's height at screen width is no taller than the space
        // above the panel. Example with width 1080, height 1920, panel 200 and a ratio of 0.75:
        // 1080 / 0.75 = 1440, which is at most 1720, so this branch runs.
        if ((screenWidth / AppConstants.scaleRatio) <= (screenHeight - bottomPanelHeight)) {
            //视频宽度填满（screenWidth），需要裁剪上下
            int topFrameHeight = (int) (screenHeight - screenWidth / AppConstants.scaleRatio);
            // The video spans the full width here, so both side frames are collapsed to zero.
            layoutBinding.leftFrame.getLayoutParams().width = 0;
            layoutBinding.rightFrame.getLayoutParams().width = 0;
            layoutBinding.flPanel.getLayoutParams().height = topFrameHeight;

            layoutBinding.rectangleSubline.getLayoutParams().width = screenWidth;
            layoutBinding.rectangleSubline.getLayoutParams().height = screenHeight - topFrameHeight;

            // The circle guide is square, with a side of scalePercent of the screen width; for
            // example 0.5 * 1080 = 540.
            layoutBinding.circleSubline.getLayoutParams().width = (int) (screenWidth * scalePercent);
            layoutBinding.circleSubline.getLayoutParams().height = (int) (screenWidth * scalePercent);

            cropVideoPostion.leftPercent = 0;
            cropVideoPostion.topPercent = 0;
            cropVideoPostion.rightPercent = 1f;
            // Keeps the full width from the top of the frame down; in the example bootomPercent =
            // 1440 / 1920 = 0.75.
            cropVideoPostion.bootomPercent = (screenHeight - topFrameHeight) / (float) screenHeight;
        } else {
            //视频高度填满（screenHeight），需要裁剪左右
            int leftWidth = (int) ((screenWidth - ((screenHeight - bottomPanelHeight) * AppConstants.scaleRatio)) / 2);
            layoutBinding.leftFrame.getLayoutParams().width = leftWidth;
            layoutBinding.rightFrame.getLayoutParams().width = leftWidth;
            layoutBinding.flPanel.getLayoutParams().height = bottomPanelHeight;

            // Width left between the two side frames, 1080 - 30 = 1050 in the example; both guide
            // views are sized from it.
            int rectangleSublineWidth = screenWidth - leftWidth * 2;
            layoutBinding.rectangleSubline.getLayoutParams().width = rectangleSublineWidth;
            layoutBinding.rectangleSubline.getLayoutParams().height = screenHeight - bottomPanelHeight;

            layoutBinding.circleSubline.getLayoutParams().width = (int) (rectangleSublineWidth * scalePercent);
            layoutBinding.circleSubline.getLayoutParams().height = (int) (rectangleSublineWidth * scalePercent);

            // The float cast keeps these divisions from truncating to 0. In the example left = 15
            // / 1080 ≈ 0.014, right = 1065 / 1080 ≈ 0.986, and bottom = 1400 / 1600 = 0.875.
            cropVideoPostion.leftPercent = leftWidth / (float) screenWidth;
            cropVideoPostion.topPercent = 0;
            cropVideoPostion.rightPercent = (screenWidth - leftWidth) / (float) screenWidth;
            cropVideoPostion.bootomPercent = (screenHeight - bottomPanelHeight) / (float) screenHeight;
        }
        return cropVideoPostion;
    }

    /**
     * 构建为CamcorderProfile2，策略如下：
     * 1、720p
     * 2、1080p
     * 3、480p
     * 4、HIGH
     *
     * @param cameraId 摄像头ID
     * @return CamcorderProfile 对象，均不支持时为null
     */
    public CamcorderProfile buildCamcorderProfile(int cameraId) {
        BLog.i("CameraPresenter2", "--->buildCamcorderProfile()");
        CamcorderProfile camcorderProfile;
        // Each get is guarded by hasProfile for the same camera and quality, so get is called only
        // for a quality the device reports as present.
        if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_720P)) {
            camcorderProfile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_720P);
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_1080P)) {
            camcorderProfile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_1080P);
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)) {
            camcorderProfile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_480P);
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_HIGH)) {
            camcorderProfile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH);
        } else {
            // Returned when none of the four qualities is available, so callers must check for
            // null before using the profile.
            camcorderProfile = null;
        }

        return camcorderProfile;
    }
}
