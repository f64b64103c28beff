/*
 * Serves JSON over HTTP on the loopback address. handle parses the query, then sends /v1/gToH to
 * gToH, /v1/hijriCalendar to hijriCalendar, and a path ending in .json that names a place of
 * Places to today. Any RuntimeException while building the body, such as from a missing or
 * malformed parameter, gives status 400; any other path gives 404.
 */
package stubs;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the two servers the apps ask, on 127.0.0.1: the prayer-time server
 * (GET /place.json, today's times at a place of {@link Places}) and the date and calendar server
 * (GET /v1/gToH and /v1/hijriCalendar). Times are computed with the adhan library and given in
 * the default time zone; Hijri dates are the JDK's Umm al-Qura calendar.
 */
public final class PrayerServer {

    private PrayerServer() {
    }

    /** Serves on port (0 picks a free one) until the JVM ends; answers the server. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", PrayerServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("serving on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Places.Place place = path.endsWith(".json") ? Places.named(path.substring(1, path.length() - 5)) : null;
        int status = 200;
        String body;
        try {
            if (path.equals("/v1/gToH")) {
                body = gToH(LocalDate.parse(query.get("date"), DateTimeFormatter.ofPattern("dd-MM-uuuu")));
            } else if (path.equals("/v1/hijriCalendar")) {
                body = hijriCalendar(query);
            } else if (place != null) {
                body = today(place);
            } else {
                status = 404;
                body = "{\"error\": \"not found\"}";
            }
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error\": \"bad request\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String gToH(LocalDate date) {
        HijrahDate hijri = HijrahDate.from(date);
        return String.format(Locale.ROOT, "{\"data\": {\"hijri\": {\"day\": \"%02d\", \"weekday\": {\"ar\": \"%s\"}, "
                        + "\"month\": {\"number\": %d, \"ar\": \"%s\", \"en\": \"%s\"}, \"year\": \"%d\"}}}",
                hijri.get(ChronoField.DAY_OF_MONTH),
                DateTimeFormatter.ofPattern("EEEE", new Locale("ar")).format(date),
                hijri.get(ChronoField.MONTH_OF_YEAR),
                monthName(hijri, new Locale("ar")), monthName(hijri, Locale.ENGLISH),
                hijri.get(ChronoField.YEAR));
    }

    private static String monthName(HijrahDate hijri, Locale locale) {
        return DateTimeFormatter.ofPattern("MMMM", locale).withChronology(HijrahChronology.INSTANCE).format(hijri);
    }

    /** One entry per day of the Hijri month, from its day 1, times "HH:mm". */
    private static String hijriCalendar(Map<String, String> query) {
        Coordinates coordinates = new Coordinates(Double.parseDouble(query.get("latitude")),
                Double.parseDouble(query.get("longitude")));
        String method = query.getOrDefault("method", "3");
        // Only methods 4 and 13 get their own parameters here. Every other method number,
        // including those the public aladhan API gives parameters of their own, gets Muslim World
        // League's. Of the nine tune values, Imsak, Sunset and Midnight are ignored.
        CalculationParameters params = method.equals("4") ? CalculationMethod.UMM_AL_QURA.getParameters()
                : method.equals("13") ? new CalculationParameters(18.0, 17.0)
                : CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
        // tune: Imsak, Fajr, Sunrise, Dhuhr, Asr, Maghrib, Sunset, Isha, Midnight
        String[] tune = query.getOrDefault("tune", "0,0,0,0,0,0,0,0,0").split(",");
        params.adjustments = new PrayerAdjustments(Integer.parseInt(tune[1]), Integer.parseInt(tune[2]),
                Integer.parseInt(tune[3]), Integer.parseInt(tune[4]), Integer.parseInt(tune[5]),
                Integer.parseInt(tune[7]));
        HijrahDate first = HijrahDate.of(Integer.parseInt(query.get("year")), Integer.parseInt(query.get("month")), 1);
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.US);
        StringBuilder days = new StringBuilder();
        for (int day = 0; day < first.lengthOfMonth(); day++) {
            LocalDate date = LocalDate.from(first.plus(day, ChronoUnit.DAYS));
            PrayerTimes times = new PrayerTimes(coordinates,
                    new DateComponents(date.getYear(), date.getMonthValue(), date.getDayOfMonth()), params);
            days.append(day == 0 ? "" : ", ").append(String.format(
                    "{\"timings\": {\"Fajr\": \"%s\", \"Dhuhr\": \"%s\", \"Asr\": \"%s\", \"Maghrib\": \"%s\", \"Isha\": \"%s\"}}",
                    hhmm.format(times.fajr), hhmm.format(times.dhuhr), hhmm.format(times.asr),
                    hhmm.format(times.maghrib), hhmm.format(times.isha)));
        }
        return "{\"data\": [" + days + "]}";
    }

    /** Today's times at the place, "h:mm am" / "h:mm pm". */
    private static String today(Places.Place place) {
        LocalDate date = LocalDate.now();
        PrayerTimes times = new PrayerTimes(new Coordinates(place.latitude, place.longitude),
                new DateComponents(date.getYear(), date.getMonthValue(), date.getDayOfMonth()),
                CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters());
        return String.format(Locale.ROOT, "{\"country\": \"%s\", \"state\": \"%s\", \"city\": \"%s\", \"items\": [{\"fajr\": \"%s\", "
                        + "\"dhuhr\": \"%s\", \"asr\": \"%s\", \"maghrib\": \"%s\", \"isha\": \"%s\"}]}",
                place.country, place.adminArea, place.name, twelveHour(times.fajr), twelveHour(times.dhuhr),
                twelveHour(times.asr), twelveHour(times.maghrib), twelveHour(times.isha));
    }

    private static String twelveHour(Date time) {
        return new SimpleDateFormat("h:mm a", Locale.US).format(time).toLowerCase(Locale.ROOT);
    }
}
