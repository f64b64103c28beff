package com.obrador.exitobapplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Host;

/**
 * The README's start command: starts the app as Android would, with the stand-ins of stubs/, and
 * prints its screen. -Dlat and -Dlon give the device's location, -Dlang its language.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Host.start(Main2Activity.class);
    }
}
