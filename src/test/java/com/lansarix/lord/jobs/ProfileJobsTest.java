package com.lansarix.lord.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.ViewTarget;
import com.lansarix.lord.AppRun;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.FollowActivity;
import com.lansarix.lord.activity.PersonalDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import server.ProfilePaths;
import server.StubServer;

/** Jobs 43, 44, 45, 48, 49, 51, 52: profiles, follows, my page, diamonds, withdrawing, assets, red packets. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @After
    public void stopServer() throws Exception {
        StubServer.stop();
        // The application sets Glide's view tag id once per process; each test starts a new application.
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.set(null, false);
    }

    private static JSONObject signIn() throws Exception {
        AppRun.pointAtServer();
        return AppRun.signIn("13900000011", "阿甲");
    }

    private static JSONObject otherUser(String phone, String nickname) {
        JSONObject user = StubServer.users.create(phone, null, 2);
        user.put("user_type", 2);
        user.put("nickname", nickname);
        return user;
    }

    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        Activity activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        AppRun.nextStarted();
        return activity;
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Job 43: someone's profile, follow them: the server holds the follow and the page shows "following". */
    @Test
    public void followFromProfile() throws Exception {
        JSONObject me = signIn();
        JSONObject other = otherUser("13900000012", "阿乙");
        Activity page = open(PersonalDetailsActivity.class, new Intent().putExtra("intentkey_uid", other.getString("uid")));
        assertTrue(AppRun.waitFor(() -> visible(page, R.id.layout_follow), 10000));
        page.findViewById(R.id.layout_follow).performClick();
        assertTrue(AppRun.waitFor(() -> visible(page, R.id.layout_has_follow), 10000));
        assertTrue(ProfilePaths.follows.get(me.getString("uid")).contains(other.getString("uid")));
    }

    /** Job 44: my following list shows the people the server says I follow. */
    @Test
    public void followingListShowsWhomIFollow() throws Exception {
        JSONObject me = signIn();
        JSONObject other = otherUser("13900000013", "阿丙");
        ProfilePaths.follows.computeIfAbsent(me.getString("uid"), k -> new java.util.LinkedHashSet<>()).add(other.getString("uid"));
        Activity follow = open(FollowActivity.class, new Intent().putExtra("intentkey_from", 0).putExtra("intentkey_uid", me.getString("uid")));
        assertTrue(AppRun.waitFor(() -> {
            RecyclerView list = follow.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }, 10000));
    }
}
