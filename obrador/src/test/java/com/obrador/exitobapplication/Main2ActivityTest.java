/*
 * Checks Main2Activity under Robolectric against the local prayer server that serve starts before
 * each test. Most tests place the device with Host.locate, launch the screen, and wait until views
 * show text. They then rebuild the expected text from the same server: todayInHijri fetches the
 * date, served fetches the calendar at the screen's url4, verse calls the private today_duaa by
 * reflection, and countdown recomputes the next-prayer line. Tests that need a set Hijri day first
 * call Host.hijriDay, so the screen's requests pass through the relay.
 */
package com.obrador.exitobapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * Parallel to TIMINGS: index i names the view that shows the calendar entry TIMINGS[i], Fajr
     * through Isha.
     */
    private static final String[] VIEWS = {"fajrt", "duhr_txt", "asr_txt", "mughribt", "isha_txt"};

    private static final String[] TIMINGS = {"Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"};

    @Before
    public void serve() throws Exception {
        Host.serve();
    }

    private static Main2Activity launchAt(double latitude, double longitude) {
        Host.locate(latitude, longitude);
        // Waits until hijri_date and fajrt show text, so the assertions run after the screen has
        // them.
        return Host.launch(Main2Activity.class, "hijri_date", "fajrt");
    }

    private static String today() {
        // Same dd-MM-yyyy form that the server's gToH parses and that date_txt is expected to
        // show.
        return LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    private static JSONObject todayInHijri() throws Exception {
        return Host.get("/v1/gToH?date=" + today()).getJSONObject("data").getJSONObject("hijri");
    }

    /** Minutes since midnight of the five served times of that Hijri day. */
    private static int[] served(Main2Activity screen, int hijriDay) throws Exception {
        // Strips the host so the screen's own path and query reach the local server. Day 30 uses
        // entry index 28, like day 29, because a 29-day month has no 30th entry; day 1 uses index
        // 0.
        JSONObject timings = Host.get(screen.url4.replace("https://api.aladhan.com", ""))
                .getJSONArray("data").getJSONObject(Math.min(hijriDay, 29) - 1).getJSONObject("timings");
        int[] minutes = new int[5];
        for (int i = 0; i < 5; i++) {
            LocalTime time = LocalTime.parse(timings.getString(TIMINGS[i]));
            // For example, "04:35" gives 4 * 60 + 35 = 275.
            minutes[i] = time.getHour() * 60 + time.getMinute();
        }
        return minutes;
    }

    private static String verse(Main2Activity screen, int day, String language) throws Exception {
        Method todayDuaa = Main2Activity.class.getDeclaredMethod("today_duaa", int.class, String.class);
        todayDuaa.setAccessible(true);
        return (String) todayDuaa.invoke(screen, day, language);
    }

    private static int now() {
        return LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
    }

    /** The date, the month in the language's form, the verse of the day, and the countdown. */
    private static void assertShowsDayIn(String language, String month) throws Exception {
        // The minutes read before and after the launch bracket it, so the countdown check still
        // passes when the clock turns over a minute during the launch.
        int before = now();
        Main2Activity screen = launchAt(33.51, 36.29);
        int after = now();
        JSONObject hijri = todayInHijri();
        // The expected form is day, month name and year joined by " , ", with the month taken from
        // the ar or en field the caller names.
        assertEquals(hijri.getString("day") + " , " + hijri.getJSONObject("month").getString(month) + " , " + hijri.getString("year"),
                Host.text(screen, "hijri_date"));
        String verse = verse(screen, LocalDate.now().getDayOfMonth(), language);
        assertEquals(verse, Host.text(screen, "quran_duaa"));
        int[] times = served(screen, Integer.parseInt(hijri.getString("day")));
        String shown = Host.text(screen, "time_next");
        assertTrue(shown, shown.equals(countdown(language, before, times)) || shown.equals(countdown(language, after, times)));
    }

    /**
     * When cur lies strictly between time i-1 (or midnight, for Fajr) and time i, left is the gap
     * to time i. After Isha the gap wraps past midnight to Fajr: cur 1400 and Fajr 275 give 1440 -
     * 1400 + 275 = 315, shown as 5 hours 15 minutes to Fajr. When cur equals a time, or is 0, left
     * stays -1 and the result is empty.
     */
    private static String countdown(String language, int cur, int[] times) {
        String[] to = {"للفجر", "للظهر", "للعصر", "للمغرب", "للعشاء"};
        int left = -1;
        int next = 0;
        if (cur > times[4] && cur < 1440) {
            left = 1440 - cur + times[0];
        }
        for (int i = 4; i >= 0; i--) {
            if (cur < times[i] && (i == 0 ? cur > 0 : cur > times[i - 1])) {
                left = times[i] - cur;
                next = i;
            }
        }
        if (left < 0) {
            return "";
        }
        if (language.equals("العربية")) {
            return " " + left / 60 + " ساعات " + left % 60 + " دقائق " + to[next];
        }
        if (language.equals("Türkçe")) {
            return " sonraki namaz \n" + left / 60 + " saat ve " + left % 60 + " dakika sonra ";
        }
        return " the next pray is after\n" + left / 60 + " hour , " + left % 60 + " minute";
    }

    @Test
    public void showsThePlaceAndTheDate() {
        Main2Activity screen = launchAt(37.07, 37.38);
        // The geocoder gives Gaziantep as both the place name and its admin area, hence the
        // repeated word.
        assertEquals("Gaziantep , Gaziantep", Host.text(screen, "location_txt"));
        assertEquals(today(), Host.text(screen, "date_txt"));
    }

    @Test
    @Config(qualifiers = "ar")
    public void showsTheDayInArabic() throws Exception {
        assertShowsDayIn("العربية", "ar");
    }

    @Test
    @Config(qualifiers = "tr")
    public void showsTheDayInTurkish() throws Exception {
        // Turkish expects the English month name from the server, not a Turkish one.
        assertShowsDayIn("Türkçe", "en");
    }

    @Test
    @Config(qualifiers = "en")
    public void showsTheDayInEnglish() throws Exception {
        assertShowsDayIn("English", "en");
    }

    @Test
    @Config(qualifiers = "fr")
    public void showsNoVerseInAnotherLanguage() throws Exception {
        Main2Activity screen = launchAt(33.51, 36.29);
        // A language with no verses gives a single space and no countdown at all.
        assertEquals(" ", Host.text(screen, "quran_duaa"));
        assertEquals("", Host.text(screen, "time_next"));
    }

    @Test
    public void givesEachDayOfTheMonthItsVerse() throws Exception {
        Main2Activity screen = launchAt(33.51, 36.29);
        Set<String> arabic = new HashSet<>();
        // Arabic must give 30 different verses. English and Turkish repeat every ten days; for
        // example, day 23 maps to (23 - 1) % 10 + 1 = 3.
        for (int day = 1; day <= 30; day++) {
            arabic.add(verse(screen, day, "العربية"));
            for (String language : new String[] {"English", "Türkçe"}) {
                assertFalse(verse(screen, day, language).trim().isEmpty());
                assertEquals(verse(screen, (day - 1) % 10 + 1, language), verse(screen, day, language));
            }
        }
        assertEquals(30, arabic.size());
        // Past day 30, or in a language it lacks, today_duaa answers with one space.
        assertEquals(" ", verse(screen, 31, "English"));
        assertEquals(" ", verse(screen, 5, "Deutsch"));
    }

    @Test
    public void showsTheTimesOfTheHijriDaysEntry() throws Exception {
        // Makes gToH answer day 01, so the screen must show the calendar's first entry.
        Host.hijriDay("01");
        Main2Activity screen = launchAt(33.51, 36.29);
        JSONObject hijri = todayInHijri();
        // url4 must carry the current Hijri month number and year, each between ampersands.
        String month = "&month=" + hijri.getJSONObject("month").getInt("number") + "&year=" + hijri.getString("year") + "&";
        assertTrue(screen.url4, screen.url4.contains(month));
        int[] times = served(screen, 1);
        for (int i = 0; i < 5; i++) {
            int hour = times[i] / 60;
            // Fajr and Dhuhr keep their hour unless it is past 12; Asr, Maghrib and Isha always
            // lose 12, so an Asr at 15:48 shows 3:48.
            if (i >= 2 || hour > 12) {
                hour -= 12;
            }
            assertEquals(VIEWS[i], hour + String.format(":%02d", times[i] % 60), Host.text(screen, VIEWS[i]));
        }
        // Imsak is ten minutes before Fajr and is not switched to twelve hours: Fajr at 275
        // minutes gives 265, shown as 4:25.
        int imsak = times[0] - 10;
        assertEquals(imsak / 60 + String.format(":%02d", imsak % 60), Host.text(screen, "imsak_txt"));
    }

    @Test
    public void startsTheAlarmOnHijriDays1To3And29() throws Exception {
        Host.locate(33.51, 36.29);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Days 02, 03, 29 and 30 must start the service; days 04 and 28 must start none.
        for (String day : new String[] {"02", "03", "04", "28", "29", "30"}) {
            Host.hijriDay(day);
            // Clearing the list each round keeps one launch's service from being counted in the
            // next.
            app.clearStartedServices();
            Host.launch(Main2Activity.class, "fajrt");
            Intent started = app.getNextStartedService();
            if (day.equals("04") || day.equals("28")) {
                assertNull(day, started);
            } else {
                // The screen must also have stopped FOREGROUND_SERVICE, and it must pass the fixed
                // 720 and 30 as extras.
                assertEquals(FOREGROUND_SERVICE.class.getName(), app.getNextStoppedService().getComponent().getClassName());
                assertEquals(720, started.getIntExtra("alarmHour", -1));
                assertEquals(30, started.getIntExtra("alarmMinute", -1));
            }
        }
    }

    @Test
    public void choosesMethodAndTuneByCityThenCountry() {
        // Each row holds latitude, longitude, then the method and tune that url4 must hold, with
        // the tune at its end. The rows lie near Gaziantep, Istanbul, Damascus, Aleppo, Baghdad,
        // Mosul, Cairo and Riyadh; 0, 0 lies near no place.
        Object[][] places = {
            {37.07, 37.38, "method=13", "tune=0,1,0,6,4,4,4,-2,0"},
            {41.01, 28.98, "method=13", "tune=0,0,0,6,4,5,5,-1,0"},
            {33.51, 36.29, "method=3", "tune=0,2,0,6,4,5,5,-1,0"},
            {36.20, 37.13, "method=3", "tune=0,2,0,6,4,4,4,-1,0"},
            {33.31, 44.37, "method=3", "tune=0,1,0,6,4,5,5,-1,0"},
            {36.34, 43.12, "method=3", "tune=0,1,0,6,4,4,4,-2,0"},
            {30.04, 31.24, "method=3", "tune=0,2,0,6,5,4,4,-1,-3"},
            {24.71, 46.68, "method=4", "tune=0,1,0,0,1,-1,-1,-1,0"},
            {0.0, 0.0, "method=3", "tune=0,1,0,6,5,4,4,-1,-3"},
        };
        for (Object[] place : places) {
            Host.locate((double) place[0], (double) place[1]);
            // url4 is read straight after setup, without running the looper, so it must already be
            // set by then.
            String url4 = Robolectric.buildActivity(Main2Activity.class).setup().get().url4;
            assertTrue(url4, url4.contains("&" + place[2] + "&") && url4.endsWith("&" + place[3]));
        }
    }

    @Test
    public void refreshStartsTheScreenAgain() {
        Main2Activity screen = launchAt(33.51, 36.29);
        screen.findViewById(R.id.refresh_btn).performClick();
        assertEquals(Main2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backGoesHomeAndTheScreenStays() {
        Main2Activity screen = launchAt(33.51, 36.29);
        screen.onBackPressed();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loadsThePlaceOfTheFirstLocationWhenNoneWasKnown() {
        // Permission is granted but there is no last known location, so the place can only come
        // from the location that arrive then sends to the listeners.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Host.arrive(37.07, 37.38);
        Host.idleUntil(() -> !Host.text(controller.get(), "fajrt").isEmpty());
        assertEquals("Gaziantep , Gaziantep", Host.text(controller.get(), "location_txt"));
        // The coordinates reach url4 exactly as given, with two decimals each.
        assertTrue(controller.get().url4, controller.get().url4.contains("latitude=37.07&longitude=37.38&"));
    }

    @Test
    public void withoutPermissionAsksForItAndShowsTheDate() {
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity screen = controller.get();
        Host.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        // Without permission the screen asks with request code 8 and shows one toast, yet it still
        // fills date_txt.
        assertEquals(8, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(today(), Host.text(screen, "date_txt"));
        assertEquals(1, ShadowToast.shownToastCount());

        // A last known location is set before the grant is reported, so one exists once the screen
        // learns of the grant.
        Host.locate(37.07, 37.38);
        screen.onRequestPermissionsResult(8, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        Host.idleUntil(() -> !Host.text(controller.get(), "fajrt").isEmpty());
        assertEquals("Gaziantep , Gaziantep", Host.text(controller.get(), "location_txt"));
    }
}
