/*
 * Checks that the dictionary screen shows the definition for the index passed as myfile2. It also
 * checks that closing the screen within twenty seconds leaves no interstitial entries in the Ads
 * log.
 */
package com.melvolix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShowDictionaryTest {

    @Test
    public void showsTheDefinitionOfTheGivenIndex() {
        ShowDictionary screen = Robolectric.buildActivity(ShowDictionary.class, new Intent().putExtra("myfile2", 3)).setup().get();

        assertEquals("An acute triangle is a triangle with its three angles less than 90 degrees",
                ((TextView) screen.findViewById(R.id.defination)).getText().toString());
    }

    @Test
    public void leavingBeforeTwentySecondsRequestsNoInterstitial() {
        // Takes the screen all the way to destroy before idling, so any delayed ad work it left
        // pending would still fire during the 21 seconds and be caught below.
        Robolectric.buildActivity(ShowDictionary.class, new Intent().putExtra("myfile2", 3)).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));

        assertTrue(ShadowLog.getLogsForTag("Ads").stream().noneMatch(log -> log.msg.startsWith("interstitial")));
    }
}
