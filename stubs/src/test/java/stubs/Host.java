package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part for the apps' tests and launchers, as Android and the device would: the
 * stand-in server, location permission and a last known location, a launch from the launcher.
 */
public final class Host {

    private static HttpServer server;

    private static HttpServer relay;

    private static volatile String relayDay;

    private Host() {
    }

    /** Starts the stand-in server once and points api.base at it; answers its address. */
    public static synchronized String serve() throws IOException {
        if (server == null) {
            server = PrayerServer.start(0);
        }
        System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        return System.getProperty("api.base");
    }

    /**
     * Points api.base at a relay to the stand-in server whose gToH answers give that Hijri day,
     * for a screen launched after this call; a later call changes the day. The relay answers
     * requests at once, gToH's slowest, so only a queue that sends one at a time answers it first.
     */
    public static synchronized void hijriDay(String day) throws IOException {
        serve();
        relayDay = day;
        if (relay == null) {
            relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            relay.createContext("/", exchange -> {
                try {
                    JSONObject answer = get(exchange.getRequestURI().toString());
                    if (exchange.getRequestURI().getPath().equals("/v1/gToH")) {
                        Thread.sleep(300);
                        answer.getJSONObject("data").getJSONObject("hijri").put("day", relayDay);
                    }
                    byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(200, bytes.length);
                    exchange.getResponseBody().write(bytes);
                } catch (JSONException | InterruptedException e) {
                    exchange.sendResponseHeaders(500, -1);
                }
                exchange.close();
            });
            relay.setExecutor(Executors.newCachedThreadPool());
            relay.start();
        }
        System.setProperty("api.base", "http://127.0.0.1:" + relay.getAddress().getPort());
    }

    /** What the stand-in server answers at that path. */
    public static JSONObject get(String path) throws IOException, JSONException {
        try (InputStream in = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Grants location permission and gives the device its last known network location. */
    public static void locate(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(latitude, longitude));
    }

    /** The device finds its network location: the listeners get it, and it becomes the last known. */
    public static void arrive(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(at(latitude, longitude));
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Launches the screen from the launcher and waits until the named views show text. */
    public static <T extends Activity> T launch(Class<T> screen, String... ids) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idleUntil(() -> {
            for (String id : ids) {
                if (text(activity, id).isEmpty()) {
                    return false;
                }
            }
            return true;
        });
        return activity;
    }

    /** Runs the main looper until done answers true, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The text of the view with that id name. */
    public static String text(Activity activity, String id) {
        int viewId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /**
     * The start commands' run: launches the screen on a device placed at -Dlat and -Dlon
     * (Damascus when not given) and speaking -Dlang, then prints what it shows.
     */
    public static void start(Class<? extends Activity> screen) throws IOException {
        serve();
        RuntimeEnvironment.setQualifiers(System.getProperty("lang", ""));
        locate(Double.parseDouble(System.getProperty("lat", "33.51")), Double.parseDouble(System.getProperty("lon", "36.29")));
        System.out.print(screen(launch(screen, "hijri_date", "fajrt")));
    }

    /** Each TextView's id and text, then the extras of the service the screen started. */
    private static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        describe(activity.getWindow().getDecorView(), out);
        Intent service = shadowOf(activity.getApplication()).peekNextStartedService();
        if (service != null) {
            out.append("service ").append(service.getComponent().getShortClassName()).append(": alarmHour=")
                    .append(service.getIntExtra("alarmHour", -1)).append(" alarmMinute=")
                    .append(service.getIntExtra("alarmMinute", -1)).append('\n');
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            out.append(view.getResources().getResourceEntryName(view.getId())).append(": ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
