/*
 * Drives the alarm service under Robolectric: it starts the service with an intent whose two
 * extras hold minutes since midnight, and reads the foreground notification's text. It then moves
 * the main looper to just before and just after the next 17:42 to see when the notification with
 * id 2 gets posted. A second case destroys the service first, advances a whole day and expects no
 * such notification.
 */
package com.mirebex.exitobapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {

    /** The screen passes maghrib's minutes since midnight in both extras: 1062 is 17:42. */
    private static ServiceController<FOREGROUND_SERVICE> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FOREGROUND_SERVICE.class)
                .putExtra("alarmHour", 1062).putExtra("alarmMinute", 1062);
        // create() followed by startCommand(0, 1) runs onCreate and then onStartCommand with flags
        // 0 and start id 1, so the service has the intent before any assertion reads its state.
        return Robolectric.buildService(FOREGROUND_SERVICE.class, intent).create().startCommand(0, 1);
    }

    private static Notification alarm() {
        // Notification id 2 is read from the shadow NotificationManager; null means nothing with
        // that id has been posted yet.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(2);
    }

    @Test
    public void showsTheTimeAndAlarmsWhenItComes() {
        ServiceController<FOREGROUND_SERVICE> service = start();
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("17:42", foreground.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        LocalDateTime now = LocalDateTime.now();
        LocalDateTime at = now.toLocalDate().atTime(LocalTime.of(17, 42));
        // If 17:42 has already passed today, the target moves to tomorrow; at 18:00 the wait is 23
        // hours 42 minutes.
        Duration wait = Duration.between(now, at.isAfter(now) ? at : at.plusDays(1));
        // Idling to 30 seconds before the target and then one more minute brackets the alarm time,
        // so the notification must appear between the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(wait.minusSeconds(30));
        assertNull(alarm());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNotNull(alarm());
    }

    @Test
    public void stoppingCancelsTheAlarm() {
        start().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        assertNull(alarm());
    }
}
