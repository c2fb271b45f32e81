package com.valnetia.interviewcoachpro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheWholeBankWithNoFilter() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Role: All", activity.binding.roleButton.getText().toString());
        assertEquals("Category: All", activity.binding.categoryButton.getText().toString());
        assertEquals("Level: All", activity.binding.levelButton.getText().toString());
        assertEquals("Bookmarks", activity.binding.bookmarksButton.getText().toString());
        assertEquals(135, activity.binding.questionList.getChildCount());
    }
}
