package com.mirebex.exitobapplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Host;

/**
 * Starts the app as Android would, with the stand-ins of stubs/, and prints its screen:
 * -Dlat and -Dlon give the device's location (Damascus when not given), -Dlang its language.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Host.serve();
        RuntimeEnvironment.setQualifiers(System.getProperty("lang", ""));
        Host.locate(Double.parseDouble(System.getProperty("lat", "33.51")),
                Double.parseDouble(System.getProperty("lon", "36.29")));
        System.out.print(Host.screen(Host.launch(Main2Activity.class, "hijri_date", "fajrt")));
    }
}
