package com.melvolix.com;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowDictionaryTest {

    @Test
    public void showsTheDefinitionOfTheGivenIndex() {
        ShowDictionary screen = Robolectric.buildActivity(ShowDictionary.class, new Intent().putExtra("myfile2", 3)).setup().get();

        assertEquals("An acute triangle is a triangle with its three angles less than 90 degrees",
                ((TextView) screen.findViewById(R.id.defination)).getText().toString());
    }
}
