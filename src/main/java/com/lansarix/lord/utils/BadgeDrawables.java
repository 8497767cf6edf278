/*
 * Maps a user's numeric group level to a badge drawable loaded from the app context. Crown badges
 * also depend on whether the user is the signed-in one and on a role value. The signed-in user id
 * is fetched from UserManager, cached in a static field, and compared against in
 * getCrownDrawableByUid. A level with no matching case returns null, so callers must handle a
 * missing badge.
 */
package com.lansarix.lord.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

public class BadgeDrawables {

    /**
     * Cached signed-in user id. While it is null or empty, each getUid call asks UserManager
     * again; once non-empty it is kept for the life of the process.
     */
    private static String uid;

    public static String getUid() {
        if (TextUtils.isEmpty(uid)){
            uid = UserManager.selectUid();
        }
        return uid;
    }

    /**
     * 获取用户的帽子图标, groupLevel 为 2 或 3 时返回
     */
    public static Drawable getHatDrawable(int groupLevel){
        Drawable drawable = null;
        switch (groupLevel){
            case 2:
            case 3:
                drawable = ResourceUtils.getContext().getDrawable(R.drawable.hat);
                break;
        }
        return drawable;
    }

    /**
     * Levels 1, 2 and 3 select crown_nor, crown_red and crown_blue. Any other level, including 0
     * or a negative value, returns null.
     */
    public static Drawable getCrownDrawable(int groupLevel){
        Drawable drawable = null;
        switch (groupLevel){
            case 1:
                drawable = ResourceUtils.getContext().getDrawable(R.drawable.crown_nor);
                break;
            case 2:
                drawable = ResourceUtils.getContext().getDrawable(R.drawable.crown_red);
                break;
            case 3:
                drawable = ResourceUtils.getContext().getDrawable(R.drawable.crown_blue);
                break;
        }
        return drawable;
    }

    /**
     * 返回用户头像前面的皇冠
     */
    public static Drawable getUserCrownDrawable(long uid, int groupLevel, int role){
        // The id becomes its decimal string so it can be matched against the cached string id; for
        // example, 1024L becomes "1024".
        String userId = String.valueOf(uid);
        return getCrownDrawableByUid(userId, groupLevel, role);
    }

    /**
     * 按用户id、groupLevel 和 role 返回皇冠图标
     */
    public static Drawable getCrownDrawableByUid(String userId, int groupLevel, int role){
        Drawable hatDrawable = null;
        // TextUtils.equals is null-safe, so a null id simply takes the else branch.
        if (TextUtils.equals(getUid(), userId)){
            switch (groupLevel){
                case 1:
                    hatDrawable = ResourceUtils.getContext().getDrawable(R.drawable.huangguan_xiaobai);
                    break;
                case 2:
                    hatDrawable = ResourceUtils.getContext().getDrawable(R.drawable.huangguan_xiaohong);
                    break;
                case 3:
                    hatDrawable = ResourceUtils.getContext().getDrawable(R.drawable.huangguan_xiaolan);
                    break;
            }
        } else {
            // Levels 1 to 3 give the same icons as for the signed-in user. Only here does a level
            // outside 1 to 3 with role 1 still yield huangguan_xiaobai: another user with level 0
            // and role 1 gets it, while the signed-in user with level 0 gets null.
            switch (groupLevel){
                case 1:
                    hatDrawable = ResourceUtils.getContext().getDrawable(R.drawable.huangguan_xiaobai);
                    break;
                case 2:
                    hatDrawable = ResourceUtils.getContext().getDrawable(R.drawable.huangguan_xiaohong);
                    break;
                case 3:
                    hatDrawable = ResourceUtils.getContext().getDrawable(R.drawable.huangguan_xiaolan);
                    break;
                default:
                    if (role == 1){
                        hatDrawable = ResourceUtils.getContext().getDrawable(R.drawable.huangguan_xiaobai);
                    }
            }
        }

        return hatDrawable;
    }
}
