/*
 * Starts FOREGROUND_SERVICE under Robolectric with alarm extras in its intent, and checks the text
 * of the notification it puts in the foreground.
 */
package com.obrador.exitobapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {

    /** The screen passes 720 (twelve hours in minutes) and 30; mirebex's test covers the alarm. */
    @Test
    public void showsTheTimeOfDayOfTheScreensExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FOREGROUND_SERVICE.class)
                .putExtra("alarmHour", 720).putExtra("alarmMinute", 30);
        // The service is created and then given one start command, so a notification posted while
        // handling that start is the last foreground one read below.
        FOREGROUND_SERVICE service = Robolectric.buildService(FOREGROUND_SERVICE.class, intent).create().startCommand(0, 1).get();
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        // With an alarmHour of 720, the expected "12:30" means the hour extra is shown as minutes:
        // 720 / 60 = 12, followed by the 30 minutes.
        assertEquals("12:30", foreground.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
