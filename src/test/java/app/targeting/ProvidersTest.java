/*
 * Checks the values that the targeting providers resolve from app state, under Robolectric. The
 * app key and audience segment come from the app's shared preferences, the app version from
 * package info, the device type from the screen qualifiers, and the hour of the week from the
 * provider's own calendar. A second test sorts JSON entries with RevenueComparator.
 */
package app.targeting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppPreferences;

import com.appodeal.ads.utils.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    @Test
    public void providersGiveTheirValues() throws Throwable {
        final Context context = RuntimeEnvironment.getApplication();
        final TargetingContext tContext = new TargetingContext("banner", 3);
        final SharedPreferences prefs = AppPreferences.getInstance(context).preferences;

        // With no appKey stored, the provider gives null.
        assertNull(new AppKeyProvider().resolve(context, tContext));
        prefs.edit().putString("appKey", "key-1").commit();
        assertEquals("key-1", new AppKeyProvider().resolve(context, tContext));

        // The version name is set through the shadow package info and comes back parsed as a
        // Version.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "2.10.1";
        assertEquals(new Version("2.10.1"), new AppVersionProvider().resolve(context, tContext));

        // The segment lies in 1..100; it is drawn once, stored under "part_of_audience", and
        // returned again by a new provider.
        final int part = (Integer) new AudienceSegmentProvider().resolve(context, tContext);
        assertTrue(part >= 1 && part <= 100);
        assertEquals(part, new AudienceSegmentProvider().resolve(context, tContext));
        assertEquals(part, prefs.getInt("part_of_audience", -1));

        assertEquals("phone", new DeviceTypeProvider().resolve(context, tContext));
        // The sw600dp qualifier switches the answer from "phone" to "tablet".
        RuntimeEnvironment.setQualifiers("sw600dp");
        assertEquals("tablet", new DeviceTypeProvider().resolve(context, tContext));

        final HourOfWeekProvider hours = new HourOfWeekProvider();
        // Hours count from Sunday 00:00: Sunday 0:30 → 0, Monday 10:00 → 24 + 10 = 34, Saturday
        // 23:59 → 6 × 24 + 23 = 167.
        hours.calendar.set(2026, Calendar.DECEMBER, 13, 0, 30); // Sunday
        assertEquals(0, hours.resolve(context, tContext));
        hours.calendar.set(2026, Calendar.DECEMBER, 14, 10, 0); // Monday
        assertEquals(34, hours.resolve(context, tContext));
        hours.calendar.set(2026, Calendar.DECEMBER, 19, 23, 59); // Saturday
        assertEquals(167, hours.resolve(context, tContext));
    }

    private static JSONObject entry(String status, double ecpm) throws Exception {
        return new JSONObject().put("status", status).put("ecpm", ecpm);
    }

    @Test
    public void revenueComparatorPutsHigherEcpmFirst() throws Exception {
        final JSONObject low = entry("ready", 0.5);
        final JSONObject high = entry("ready", 2.0);
        final JSONObject mid = entry("ready", 1.5);
        final List<Object> entries = new ArrayList<>(Arrays.asList(low, high, mid));
        // Only "ready" counts as a listed status; the first argument is null here.
        final RevenueComparator comparator = new RevenueComparator(null, new HashSet<>(Collections.singleton("ready")));
        Collections.sort(entries, comparator);
        // Entries with a listed status sort by ecpm, highest first.
        assertEquals(Arrays.asList(high, mid, low), entries);
        // orders only when one of the entries has a listed status
        assertEquals(0, comparator.compare(entry("failed", 0.5), entry("failed", 2.0)));
        // A listed-status entry sorts before an unlisted one whatever their ecpm: failed at 0.5
        // against ready at 2.0 gives 1.
        assertEquals(1, comparator.compare(entry("failed", 0.5), entry("ready", 2.0)));
    }
}
