/*
 * Pins the behaviour of the utility classes with known inputs: validation, distance, date
 * formatting and comparison, preference storage, JSON field names, and image compression. Each
 * test depends only on the values it passes in. The exception is the image test, which writes and
 * reads files in the app's cache directory.
 */
package com.acme.dtsdealer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.acme.dtsdealer.utilities.AppUtilities;
import com.acme.dtsdealer.utilities.CompressFile;
import com.acme.dtsdealer.utilities.DateUtility;
import com.acme.dtsdealer.utilities.GeneralUtilities;
import com.acme.dtsdealer.utilities.GsonUtility;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility.Preferences;
import com.acme.dtsdealer.models.CourierDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules in utilities/ that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void validation() {
        assertTrue(AppUtilities.isValidEmail("sharma@dealer.test"));
        // An empty string counts as a valid email here, yet isValid rejects it.
        assertTrue(AppUtilities.isValidEmail(""));
        assertFalse(AppUtilities.isValidEmail("sharma@dealer"));
        assertFalse(AppUtilities.isValidEmail("sharma dealer.test"));
        assertFalse(AppUtilities.isValid(""));
        // A single space passes isValid, so whitespace-only text is not rejected.
        assertTrue(AppUtilities.isValid(" "));
        assertTrue(GeneralUtilities.IsNullOrWhitespace((String) null));
        assertTrue(GeneralUtilities.IsNullOrWhitespace(" \t"));
        assertFalse(GeneralUtilities.IsNullOrWhitespace("http://127.0.0.1:8080/"));
    }

    @Test
    public void distanceInKilometres() {
        // One degree of latitude along a meridian is 111.19 km here. That matches a sphere of
        // radius about 6371 km, since 6371 × π / 180 ≈ 111.19.
        assertEquals(111.19, AppUtilities.distance(28.0, 77.0, 29.0, 77.0), 0.01);
        // Swapping the two points gives the same result to within 1e-9, so the order of arguments
        // does not matter.
        assertEquals(AppUtilities.distance(28.5355, 77.3910, 28.6139, 77.2090), AppUtilities.distance(28.6139, 77.2090, 28.5355, 77.3910), 1e-9);
        // Here the cosine rounds to just above 1.
        assertEquals(0.0, AppUtilities.distance(8.0, 77.0, 8.0, 77.0), 0.0);
    }

    @Test
    public void dates() {
        assertEquals("17 Dec 2026", AppUtilities.conDate1("2026-12-17 09:05:00"));
        // A month of 13 does not parse, so conDate1 returns the input unchanged instead of rolling
        // it into the next year.
        assertEquals("2026-13-17 09:05:00", AppUtilities.conDate1("2026-13-17 09:05:00"));
        assertEquals("17 Dec 2026", AppUtilities.conDate("12/17/2026"));
        assertEquals("12/17/2026", AppUtilities.conReDate("17 Dec 2026"));
        // conTime converts 24-hour time to 12-hour time with AM/PM, so 21:05 becomes 09:05 PM.
        assertEquals("09:05 PM", AppUtilities.conTime("2026-12-17 21:05:00"));
        // compareDate is true only when the first date is strictly earlier. An equal date, a later
        // date or an unparsable first date all give false.
        assertTrue(AppUtilities.compareDate("2026-12-16", "2026-12-17"));
        assertFalse(AppUtilities.compareDate("2026-12-17", "2026-12-17"));
        assertFalse(AppUtilities.compareDate("2026-12-18", "2026-12-17"));
        assertFalse(AppUtilities.compareDate("yesterday", "2026-12-17"));
        // getTimeAgo takes two millisecond times. 30 seconds reads as "a few seconds ago", 30
        // hours reads as "yesterday" rather than in hours, and 72 hours reads in days.
        assertEquals("a few seconds ago", DateUtility.getTimeAgo(0, 30_000));
        assertEquals("5 minutes ago", DateUtility.getTimeAgo(0, 5 * 60_000));
        assertEquals("3 hours ago", DateUtility.getTimeAgo(0, 3 * 3_600_000));
        assertEquals("yesterday", DateUtility.getTimeAgo(0, 30 * 3_600_000L));
        assertEquals("3 days ago", DateUtility.getTimeAgo(0, 3 * 86_400_000L));
        // A time in the future gives null. A past time gives a count ending in "d ago".
        assertNull(AppUtilities.getTimeAgo("2999-01-01 00:00:00"));
        assertTrue(AppUtilities.getTimeAgo("2020-01-01 00:00:00").endsWith("d ago"));
    }

    @Test
    public void preferencesKeepArraysAndEnums() {
        // A key that was never set returns the default list.
        assertEquals(Collections.singletonList("none"), SharedPreferencesUtility.GetStringArray(Preferences.kLocation, Collections.singletonList("none")));
        SharedPreferencesUtility.PutStringArray(Preferences.kLocation, Arrays.asList("Delhi", "Jaipur"));
        assertEquals(Arrays.asList("Delhi", "Jaipur"), SharedPreferencesUtility.GetStringArray(Preferences.kLocation, null));
        // An empty list is stored and read back as empty, not replaced by the default or by null.
        SharedPreferencesUtility.PutStringArray(Preferences.kLocation, Collections.<String>emptyList());
        assertEquals(Collections.emptyList(), SharedPreferencesUtility.GetStringArray(Preferences.kLocation, null));
        // An enum value is stored under another enum as its key. After DeletePref, the default
        // comes back.
        SharedPreferencesUtility.PutEnum(Preferences.kType, Preferences.kEmail);
        assertEquals(Preferences.kEmail, SharedPreferencesUtility.GetEnum(Preferences.kType, Preferences.kIsLogin));
        SharedPreferencesUtility.DeletePref(Preferences.kType);
        assertEquals(Preferences.kIsLogin, SharedPreferencesUtility.GetEnum(Preferences.kType, Preferences.kIsLogin));
    }

    @Test
    public void gsonReadsTheApiKeys() {
        // The model reads the snake_case keys docket_no and short_name, and writing it back
        // produces the same key names.
        CourierDetails courier = GsonUtility.GetGsonObject("{\"docket_no\": \"DKT1\", \"short_name\": \"DTDC\"}", CourierDetails.class);
        assertEquals("DKT1", courier.getDocketNo());
        assertTrue(GsonUtility.GetJsonString(courier).contains("\"short_name\":\"DTDC\""));
    }

    @Test
    public void imageIsCompressedByPowersOfTwo() throws Exception {
        Bitmap photo = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File compressed = CompressFile.getCompressedImageFile(file, RuntimeEnvironment.getApplication());
        Bitmap smaller = BitmapFactory.decodeFile(compressed.getPath());
        // The size is read at a sample size of 6 (200x150), which the halving loop takes to 2.
        assertEquals(600, smaller.getWidth());
        assertEquals(450, smaller.getHeight());
        // The compressed file keeps the png extension of its source.
        assertEquals("png", CompressFile.getFileExt(compressed.getName()));
        // No descriptor of this process is left open on the written file.
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            assertFalse(descriptor.getCanonicalPath().equals(compressed.getCanonicalPath()));
        }
    }
}
