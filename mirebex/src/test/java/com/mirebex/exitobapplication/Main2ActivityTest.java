/*
 * Runs Main2Activity under Robolectric and checks what the screen shows: the place label, the five
 * prayer times with imsak, the countdown, the Hijri date, the daily text, the service stop and
 * restart, and the refresh intent. Each case first places the device with Host, launches the
 * screen, and compares its views with values it derives from the same JSON entries the screen
 * reads, so the expected values follow the data rather than being fixed in the test. Other cases
 * cover a missing permission, a first location that arrives only after start, destroy ending
 * location updates, an unresolved place and an unreachable server.
 */
package com.mirebex.exitobapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.obrador.mirebexApplication.R;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Before
    public void serve() throws Exception {
        Host.serve();
    }

    private static Main2Activity launchAt(double latitude, double longitude) {
        Host.locate(latitude, longitude);
        // hijri_date and fajrt are the views that the two separate responses fill, and their ids
        // go to Host.launch along with the class.
        return Host.launch(Main2Activity.class, "hijri_date", "fajrt");
    }

    private static JSONObject times(String place) throws Exception {
        // The place name becomes part of the path, so a name with a space must already be encoded,
        // as in Deir%20ez-Zor; only the first entry of items is used.
        return Host.get("/" + place + ".json?key=k").getJSONArray("items").getJSONObject(0);
    }

    private static int minutes(String twelveHour) {
        // Upper-casing lets the pattern h:mm a with Locale.US accept a lower-case suffix; "5:42
        // pm" parses to 17:42, which gives 17 * 60 + 42 = 1062.
        LocalTime time = LocalTime.parse(twelveHour.toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern("h:mm a", Locale.US));
        return time.getHour() * 60 + time.getMinute();
    }

    private static int now() {
        // Minutes since midnight on the machine clock, from 0 to 1439, the same scale the screen
        // uses for cur.
        return LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
    }

    private static JSONObject todayInHijri() throws Exception {
        // dd-MM-yyyy matches the order in which the screen builds the date for its gToH request.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        return Host.get("/v1/gToH?date=" + today).getJSONObject("data").getJSONObject("hijri");
    }

    /** Today's Hijri date as hijri_date shows it. */
    private static String hijriToday() throws Exception {
        JSONObject hijri = todayInHijri();
        // Follows the Arabic branch of the screen: the day, the month's ar name and the year,
        // joined by " , ".
        return hijri.getString("day") + " , " + hijri.getJSONObject("month").getString("ar") + " , " + hijri.getString("year");
    }

    /** The five times without am/pm, and imsak ten minutes before fajr. */
    private static void assertShowsTimes(Main2Activity screen, JSONObject times) throws Exception {
        String[][] views = {{"fajrt", "fajr"}, {"duhr_txt", "dhuhr"}, {"asr_txt", "asr"}, {"mughribt", "maghrib"}, {"isha_txt", "isha"}};
        for (String[] view : views) {
            // The $ anchors the pattern at the end, so only a trailing am or pm is removed from
            // the JSON value; any space before it stays in the expected text.
            assertEquals(times.getString(view[1]).replaceAll("[ap]m$", ""), Host.text(screen, view[0]));
        }
        int imsak = minutes(times.getString("fajr")) - 10;
        // Fajr at "4:37 am" gives 277, so imsak is 267 and the expected text is 267 / 60 and 267 %
        // 60 joined by a colon, "4:27".
        assertEquals(imsak / 60 + ":" + imsak % 60, Host.text(screen, "imsak_txt"));
    }

    private static String duaa(Main2Activity screen, int day) throws Exception {
        // today_duaa is private, so it is looked up by reflection with one int parameter and made
        // accessible before it is invoked on the screen instance.
        Method todayDuaa = Main2Activity.class.getDeclaredMethod("today_duaa", int.class);
        todayDuaa.setAccessible(true);
        return (String) todayDuaa.invoke(screen, day);
    }

    @Test
    public void showsThePlaceOfTheLastKnownLocation() {
        // The expected label is the two geocoded parts for these coordinates, joined by " , " as
        // the screen joins province and sub_city.
        assertEquals("Damascus , Damascus Governorate", Host.text(launchAt(33.51, 36.29), "location_txt"));
    }

    @Test
    public void showsTodaysTimesOfThePlace() throws Exception {
        assertShowsTimes(launchAt(37.07, 37.38), times("Gaziantep"));
        assertShowsTimes(launchAt(35.34, 40.14), times("Deir%20ez-Zor"));
    }

    @Test
    public void readsTwoDigitHoursAmAndPm() throws Exception {
        TimeZone machine = TimeZone.getDefault();
        // The default zone is switched for this case only and restored in finally, so later tests
        // again see the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            Main2Activity screen = launchAt(33.51, 36.29);
            JSONObject times = times("Damascus");
            // Guards the data itself: fajr must have a two-digit morning hour from 10 to 19 and
            // maghrib a two-digit evening hour, so that both halves of the parsing get exercised.
            assertTrue(times.getString("fajr").matches("1\\d:\\d\\d am") && times.getString("maghrib").matches("1\\d:\\d\\d pm"));
            assertShowsTimes(screen, times);
            // -1 is the default getIntExtra returns when the extra is absent, so a missing
            // alarmHour cannot pass by accident.
            assertEquals(minutes(times.getString("maghrib")), shadowOf(screen.getApplication()).getNextStartedService().getIntExtra("alarmHour", -1));
        } finally {
            TimeZone.setDefault(machine);
        }
    }

    @Test
    public void countsDownToTheNextFajrOrMaghrib() throws Exception {
        // The clock is read before and after launch and the shown text may match either value, so
        // a minute that turns over during launch does not fail the test.
        int before = now();
        Main2Activity screen = launchAt(33.31, 44.37);
        int after = now();
        JSONObject times = times("Baghdad");
        int fajr = minutes(times.getString("fajr"));
        int maghrib = minutes(times.getString("maghrib"));
        String shown = Host.text(screen, "time_next");
        assertTrue(shown, shown.equals(countdown(before, fajr, maghrib)) || shown.equals(countdown(after, fajr, maghrib)));
    }

    /**
     * Covers only the fajr and maghrib targets. Before fajr it counts to fajr, between fajr and
     * maghrib to maghrib, and after maghrib it wraps past midnight; cur 1200 with fajr 277 gives
     * 1440 - 1200 + 277 = 517, shown as 8 hours and 37 minutes. A cur of 0, or one equal to fajr
     * or maghrib, falls through to a single space.
     */
    private static String countdown(int cur, int fajr, int maghrib) {
        int left;
        String to;
        if (cur > 0 && cur < fajr) {
            left = fajr - cur;
            to = "للفجر";
        } else if (cur > fajr && cur < maghrib) {
            left = maghrib - cur;
            to = "للمغرب";
        } else if (cur > maghrib) {
            left = 1440 - cur + fajr;
            to = "للفجر";
        } else {
            return " ";
        }
        return " " + left / 60 + " ساعات " + left % 60 + " دقائق " + to;
    }

    @Test
    public void showsTheHijriDateAndTheSupplicationOfItsDay() throws Exception {
        Main2Activity screen = launchAt(33.51, 36.29);
        JSONObject hijri = todayInHijri();
        assertEquals(hijriToday(), Host.text(screen, "hijri_date"));
        assertEquals(duaa(screen, Integer.parseInt(hijri.getString("day"))), Host.text(screen, "quran_duaa"));
    }

    @Test
    public void givesEachHijriDayItsOwnSupplication() throws Exception {
        Main2Activity screen = launchAt(33.51, 36.29);
        Set<String> texts = new HashSet<>();
        for (int day = 1; day <= 30; day++) {
            // Each day from 1 to 30 must open with a space followed by U+FD3F.
            assertTrue("day " + day, duaa(screen, day).startsWith(" \ufd3f"));
            texts.add(duaa(screen, day));
        }
        // Thirty distinct strings means no two days share a text; 0 and 31 lie outside the range
        // and must give a single space.
        assertEquals(30, texts.size());
        assertEquals(" ", duaa(screen, 0));
        assertEquals(" ", duaa(screen, 31));
    }

    @Test
    public void restartsTheAlarmWithMaghrib() throws Exception {
        Main2Activity screen = launchAt(33.51, 36.29);
        ShadowApplication app = shadowOf(screen.getApplication());
        // The stopped intent is read before the started one, since the screen has to stop the
        // service before it starts it again with new extras.
        assertEquals(FOREGROUND_SERVICE.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        Intent started = app.getNextStartedService();
        int maghrib = minutes(times("Damascus").getString("maghrib"));
        assertEquals(FOREGROUND_SERVICE.class.getName(), started.getComponent().getClassName());
        assertEquals(maghrib, started.getIntExtra("alarmHour", -1));
        assertEquals(maghrib, started.getIntExtra("alarmMinute", -1));
    }

    @Test
    public void refreshStartsTheScreenAgain() {
        Main2Activity screen = launchAt(33.51, 36.29);
        screen.findViewById(R.id.refresh_btn).performClick();
        // Refresh must start a new Main2Activity, which the shadow records as the next started
        // activity.
        assertEquals(Main2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionAsksForItAndLoadsDamascus() throws Exception {
        // Built without Host.locate and without a granted permission, so the screen has to request
        // it and load with the coordinates it already holds.
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity screen = controller.get();
        Host.idleUntil(() -> !Host.text(screen, "fajrt").isEmpty() && !Host.text(screen, "hijri_date").isEmpty());
        // 8 is the request code the screen passes to requestPermissions.
        assertEquals(8, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertShowsTimes(screen, times("Damascus"));
        assertEquals(hijriToday(), Host.text(screen, "hijri_date"));

        Host.locate(37.07, 37.38);
        // The result callback is invoked directly after placing the device. The screen reloads, so
        // the later checks read controller.get() again instead of reusing the old screen
        // reference.
        screen.onRequestPermissionsResult(8, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        Host.idleUntil(() -> !Host.text(controller.get(), "fajrt").isEmpty());
        assertEquals("Gaziantep , Gaziantep", Host.text(controller.get(), "location_txt"));
        assertShowsTimes(controller.get(), times("Gaziantep"));
    }

    @Test
    public void loadsThePlaceOfTheFirstLocationWhenNoneWasKnown() throws Exception {
        // Fine location is granted, but no last known location exists yet, so the first pass loads
        // with lat still 0 until Host.arrive delivers a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Host.arrive(37.07, 37.38);
        // lat != 0 confirms that the reload took its coordinates from the delivered fix.
        Host.idleUntil(() -> !Host.text(controller.get(), "fajrt").isEmpty() && controller.get().lat != 0);
        assertShowsTimes(controller.get(), times("Gaziantep"));
    }

    @Test
    public void destroyingTheScreenEndsItsLocationUpdates() {
        Host.locate(33.51, 36.29);
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        ShadowLocationManager locations = shadowOf(controller.get().getSystemService(LocationManager.class));
        // One listener after setup and none after destroy shows that onDestroy removes the
        // registration made in getCurrentAddress.
        assertEquals(1, locations.getLocationUpdateListeners().size());
        controller.destroy();
        assertEquals(0, locations.getLocationUpdateListeners().size());
    }

    @Test
    public void withNoPlaceFoundLoadsBaghdadAndToday() throws Exception {
        // 0, 0 resolves to no place, and the screen is expected to fall back to Baghdad's times.
        Main2Activity screen = launchAt(0, 0);
        assertShowsTimes(screen, times("Baghdad"));
        assertEquals(hijriToday(), Host.text(screen, "hijri_date"));
    }

    @Test
    public void aFailedRequestShowsAToast() {
        // Points api.base at port 1 on the local host, so both requests are expected to fail; the
        // test waits for two toasts, one from each error listener.
        System.setProperty("api.base", "http://127.0.0.1:1");
        Host.locate(33.51, 36.29);
        Host.launch(Main2Activity.class);
        Host.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
