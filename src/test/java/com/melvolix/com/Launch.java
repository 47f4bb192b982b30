/*
 * Runs one screen of the app under Robolectric. System properties choose the screen class and the
 * intent extras, and the main looper is drained so that posted work runs. Then the window's view
 * tree is printed depth first and drawn into a PNG under target. print reuses PageTest.asset to
 * dump the page that a web view last loaded.
 */
package com.melvolix.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: Robolectric hosts the app and starts one screen as Android does.
 * mvn test -Dtest=Launch [-Dactivity=Display -Dmyfile2=20 -Dmyfile="Arithmetic and Geometric sequence"]
 * It prints what the screen shows and saves it as target/ACTIVITY.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        Intent intent = new Intent();
        // myfile2 is parsed as an int, so a non-numeric value fails with NumberFormatException
        // before any screen starts.
        if (System.getProperty("myfile2") != null) {
            intent.putExtra("myfile2", Integer.parseInt(System.getProperty("myfile2")));
        }
        if (System.getProperty("myfile") != null) {
            intent.putExtra("myfile", System.getProperty("myfile"));
        }
        // The property must be a simple class name in this package; an unknown name fails with
        // ClassNotFoundException.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName("com.melvolix.com." + name);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the messages posted to the main thread during setup, so the printed and drawn tree
        // reflects them; messages delayed into the future still wait.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        print(root);
        // Sizes the bitmap from the laid-out decor view; createBitmap throws if either size is
        // zero. Native graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + png.getAbsolutePath());
    }

    /**
     * ListView and WebView are checked before the general ViewGroup case, because their content
     * lives in the adapter or the loaded page rather than in child views. A list prints every
     * adapter item, numbered from 1, including rows that are off screen. Empty text views are
     * skipped.
     */
    private static void print(View view) throws Exception {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                System.out.println((row + 1) + ". " + list.getAdapter().getItem(row));
            }
        } else if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            System.out.println("WebView loaded " + url);
            if (url != null) {
                System.out.println(PageTest.asset(view.getContext(), url));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
