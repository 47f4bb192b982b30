/*
 * Checks the lesson and formula pages. It covers which bundled asset each number loads, that every
 * lesson and formula number names its topic, and what the share and rate menu items send. Screens
 * are opened through open with the same two extras the list screen passes, and menu choices go
 * through choose. Loaded pages are read back from the app's assets with asset, which Launch also
 * calls.
 */
package com.melvolix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    /**
     * Runs the screen through create, start and resume with the number and title as extras.
     */
    private static <T extends Activity> T open(Class<T> screen, int number, String title) {
        Intent intent = new Intent().putExtra("myfile2", number).putExtra("myfile", title);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Gives the last URL the web view was asked to load, or null if it loaded nothing.
     */
    private static String loadedUrl(Activity page) {
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Turns an asset URL into a path by dropping the android_asset prefix, then reads the whole
     * file. The \A delimiter matches only at the start of input, so next returns everything; an
     * empty file makes next throw NoSuchElementException.
     */
    static String asset(Context page, String url) throws IOException {
        try (InputStream in = page.getAssets().open(url.replace("file:///android_asset/", ""))) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * Returns null if the menu item starts no activity.
     */
    private static Intent choose(Activity page, int item) {
        page.onOptionsItemSelected(new RoboMenuItem(item));
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void lessonPageShowsTheTappedTopic() throws IOException {
        Display page = open(Display.class, 20, "Arithmetic and Geometric sequence");

        // Number 20 loads t3.html, so the asset name is not the number itself.
        assertEquals("file:///android_asset/t3.html", loadedUrl(page));
        assertTrue(asset(page, loadedUrl(page)).contains("<h1>Arithmetic and Geometric sequence</h1>"));
    }

    @Test
    public void everyNumberLoadsAnExistingPage() throws IOException {
        // Takes the list screen's titles, so number n is checked against the title at index n - 1,
        // matching the position-plus-one numbering.
        String[] titles = new MainActivity().itemname;
        for (int n = 1; n <= 61; n++) {
            Display page = open(Display.class, n, titles[n - 1]);
            assertTrue(n + " names its topic", asset(page, loadedUrl(page)).contains("<h1>" + titles[n - 1]));
        }
        // Formula assets are headed Item n, so only the number is checked; the title extra plays
        // no part.
        for (int n = 1; n <= 14; n++) {
            Displayconstants page = open(Displayconstants.class, n, "Item");
            assertTrue(n + " names its item", asset(page, loadedUrl(page)).contains("<h1>Item " + n + "</h1>"));
        }
    }

    @Test
    public void formulaPageLoadsItsItem() {
        // Formula number 3 loads fmaths10.html, a mapping of its own, separate from the lesson
        // pages.
        assertEquals("file:///android_asset/fmaths10.html", loadedUrl(open(Displayconstants.class, 3, "Sequence and Series")));
    }

    @Test
    public void lessonShareSendsTheAppText() {
        Intent chooser = choose(open(Display.class, 3, "Financial Arithmetic"), R.id.share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Hey download Download Maths Tutor App from Google play store\n"
                + "https://play.google.com/store/apps/details?id=com.example.app.Maths Tutor", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Maths Tutor App", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void formulaShareSendsThePageText() {
        Intent chooser = choose(open(Displayconstants.class, 3, "Sequence and Series"), R.id.share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The shared text must carry the page content with its HTML tags removed.
        assertTrue(text, text.contains("Item 3") && !text.contains("<h1>"));
        assertEquals("sequenceandseries", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensTheMarketPage() {
        Intent lesson = choose(open(Display.class, 3, "Financial Arithmetic"), R.id.rate);
        Intent formula = choose(open(Displayconstants.class, 3, "Sequence and Series"), R.id.rate);

        assertEquals(Intent.ACTION_VIEW, lesson.getAction());
        assertEquals("market://details?id=com.example.app.Maths Tutor", lesson.getDataString());
        assertEquals(Intent.ACTION_VIEW, formula.getAction());
        assertEquals("market://details?id=com.example.app", formula.getDataString());
    }
}
