/*
 * Checks the topic list screen: the adapter's item count and one row's text and icon. It also
 * checks that tapping a row starts the lesson screen with the title and a one-based number as
 * extras. Finally, both the list and lesson screens must show an interstitial after twenty
 * seconds. Each test drives the main looper itself, because posted messages only run when it
 * idles.
 */
package com.melvolix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listShowsTheTopicsWithTheirIcons() {
        ListView list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.list);
        // Rows are read back with getChildAt, so the posted work has to run first.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(61, list.getAdapter().getCount());
        assertEquals("Financial Arithmetic", ((TextView) list.getChildAt(2).findViewById(R.id.item)).getText().toString());
        ImageView icon = list.getChildAt(2).findViewById(R.id.icon);
        assertEquals(R.drawable.scientific, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingARowOpensItsLesson() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity.list).performItemClick(2);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Display.class.getName(), started.getComponent().getClassName());
        assertEquals("Financial Arithmetic", started.getStringExtra("myfile"));
        // Position 2 yields number 3, so the lesson number is the row position plus one.
        assertEquals(3, started.getIntExtra("myfile2", 0));
    }

    @Test
    public void everyScreenShowsItsInterstitialAfterTwentySeconds() {
        Intent lesson = new Intent().putExtra("myfile2", 20).putExtra("myfile", "Arithmetic and Geometric sequence");
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, Display.class)) {
            // Toast and log records carry over between loop passes, so each screen starts from
            // empty records. Otherwise one screen's pass could hide a failure in the other.
            ShadowToast.reset();
            ShadowLog.clear();
            Robolectric.buildActivity(screen, lesson).setup();
            // Advances the looper clock by 21 seconds, so messages delayed by twenty seconds run,
            // along with the load completion that loadAd posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));

            assertTrue(ShadowToast.showedToast("Loading Ad"));
            assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                    .anyMatch(log -> log.msg.equals("interstitial YOUR_AD_UNIT_ID shown")));
        }
    }
}
