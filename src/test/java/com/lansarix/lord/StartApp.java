/*
 * Runs the app from SplashActivity against StubServer and follows every screen it starts, until no
 * further start comes and either the wait runs out or a dialog shows. The test prints the simple
 * name and view texts of the final screen, or of its dialog. It then renders the screen, with the
 * dialog centred on top, into a PNG. NATIVE graphics mode lets Robolectric draw real pixels into
 * the bitmap.
 */
package com.lansarix.lord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lansarix.lord.activity.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The start command (README): boots the application and SplashActivity with the server stand-in, lets the app hand on
 * from screen to screen, then prints the texts of the screen it ends on and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.pointAtServer();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        // Each pass either takes the next started intent and opens it, or ends the walk. The array
        // is fresh each pass so the lambda can hand the intent back.
        while (true) {
            Intent[] started = new Intent[1];
            // The condition short-circuits. A started screen wins, and a showing dialog ends the
            // wait with started[0] still null, which stops the loop even while starts are pending
            // behind the dialog.
            AppRun.waitFor(() -> (started[0] = AppRun.nextStarted()) != null
                    || (AppRun.latestDialog() != null && AppRun.latestDialog().isShowing()), 8000);
            next = started[0];
            if (next == null) {
                break;
            }
            screen = AppRun.follow(next);
        }
        Dialog dialog = AppRun.latestDialog();
        // When a dialog shows, its own window's decor is read for texts. Otherwise the screen's
        // decor is read, and the "with a dialog" suffix compares against it.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName() + (root != screen.getWindow().getDecorView() ? " with a dialog" : ""));
        for (String text : AppRun.texts(root)) {
            System.out.println("  " + text);
        }
        View decor = screen.getWindow().getDecorView();
        // The qualifier gives 360dp by 640dp at xhdpi, twice the base density, so the bitmap is
        // 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (root != decor) {
            // Centres the dialog over the screen: for a 600 px wide dialog on the 720 px screen,
            // it is shifted right by (720 - 600) / 2 = 60.
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        // There is no @After in this class, so the server is stopped here, once the PNG is
        // written.
        StubServer.stop();
    }
}
