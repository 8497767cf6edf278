/*
 * Static helpers for camera recording setup: reading an open camera's supported preview sizes,
 * picking a recording profile for a camera id, darkening a color by scaling its HSV value by 0.8,
 * and ordering preview sizes. They share no state and need no call order.
 */
package com.lansarix.lord.widget.recordlib;

import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import androidx.annotation.ColorInt;

import java.util.Comparator;
import java.util.List;

public class CameraUtils {

    public static List<Camera.Size> getPreviewSizes(Camera cam) {
        Camera.Parameters params = cam.getParameters();
        return params.getSupportedPreviewSizes();
    }

    /**
     * Starts from the low-quality profile and replaces it with the first one the camera supports
     * among 720p (with its video bit rate cut to a fifth, e.g. 10,000,000 to 2,000,000), CIF and
     * QVGA.
     */
    public static CamcorderProfile getCamcorderProfile(int camId) {
        CamcorderProfile model = CamcorderProfile.get(camId, CamcorderProfile.QUALITY_LOW);
        if (CamcorderProfile.hasProfile(camId, CamcorderProfile.QUALITY_720P)) {
            model = CamcorderProfile.get(camId, CamcorderProfile.QUALITY_720P);
            model.videoBitRate /= 5;
        } else if (CamcorderProfile.hasProfile(camId, CamcorderProfile.QUALITY_720P)) {
            model = CamcorderProfile.get(camId, CamcorderProfile.QUALITY_720P);
            model.videoBitRate /= 35;
        } else if (CamcorderProfile.hasProfile(camId, CamcorderProfile.QUALITY_CIF)) {
            model = CamcorderProfile.get(camId, CamcorderProfile.QUALITY_CIF);
        } else if (CamcorderProfile.hasProfile(camId, CamcorderProfile.QUALITY_QVGA)) {
            model = CamcorderProfile.get(camId, CamcorderProfile.QUALITY_QVGA);
        }
        return model;
    }

    @ColorInt
    public static int darkenColor(@ColorInt int color) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        final float factor = 0.8f;
        hsv[2] *= factor;
        return Color.HSVToColor(hsv);
    }

    public static class PreviewSizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Sorts ascending by height and breaks ties by width, so 640x480 comes before
            // 1280x720.
            if (lhs.height != rhs.height)
                return lhs.height - rhs.height;
            return lhs.width - rhs.width;
        }
    }
}
