/*
 * Runs a started foreground service that posts one alarm notification at a time of day taken from
 * the start intent's extras. onStartCommand formats the time into alarmTime, creates the channel,
 * goes foreground, then posts the alarm runnable on a main-thread handler after the computed
 * delay. Both notifications read alarmTime for their text, and onDestroy drops any pending
 * runnable.
 */
package com.obrador.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Locale;

/**
 * Each app's FOREGROUND_SERVICE, which its screen starts. Runs in the foreground and alarms at
 * the time of day that the extras give: hour alarmHour / 60 and minute alarmMinute % 60, since
 * both callers pass alarmHour in minutes since midnight. The alarm comes today, or tomorrow once
 * that time has passed; stopping the service cancels it.
 */
public class AlarmService extends Service {

    private static final String CHANNEL_ID = "alarm";

    private final Handler handler = new Handler(Looper.getMainLooper());

    private String alarmTime;

    private final Runnable alarm = new Runnable() {
        @Override
        public void run() {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Id 2 differs from the foreground id 1, so the alarm appears beside the ongoing
            // notification rather than replacing it.
            manager.notify(2, notification("Alarm", false));
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // For 1062 in both extras, 1062 / 60 gives 17 and 1062 % 60 gives 42, so alarmTime is
        // "17:42"; missing extras give 00:00.
        int hour = intent.getIntExtra("alarmHour", 0) / 60;
        int minute = intent.getIntExtra("alarmMinute", 0) % 60;
        alarmTime = String.format(Locale.US, "%02d:%02d", hour, minute);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Alarm", NotificationManager.IMPORTANCE_HIGH));
        }
        startForeground(1, notification("Alarm set", true));

        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // The <= test also moves a time equal to now to tomorrow, and Calendar.add carries into
        // the next month or year.
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        // A repeat start without destroy would otherwise leave two alarms pending.
        handler.removeCallbacks(alarm);
        handler.postDelayed(alarm, at.getTimeInMillis() - System.currentTimeMillis());
        // After the system kills the process the service is not recreated, so a pending alarm is
        // lost.
        return START_NOT_STICKY;
    }

    private Notification notification(String title, boolean ongoing) {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(title)
                .setContentText(alarmTime)
                .setOngoing(ongoing)
                .build();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(alarm);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
