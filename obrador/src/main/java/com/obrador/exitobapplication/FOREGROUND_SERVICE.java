package com.obrador.exitobapplication;

import com.obrador.common.AlarmService;

/**
 * The alarm that Main2Activity starts with alarmHour and alarmMinute, named in the manifest.
 */
public class FOREGROUND_SERVICE extends AlarmService {
}
