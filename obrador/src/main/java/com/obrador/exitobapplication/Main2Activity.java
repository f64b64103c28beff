/*
 * Builds a single prayer-times screen. onCreate reads the device location, geocodes it into
 * country and province, takes the current date and minute, and queues two Volley requests: one
 * turns today's Gregorian date into the Hijri date, and one fetches a month of timings with
 * parameters chosen by province or country. The first reply fills the Hijri date and the day's
 * text and sets day_number1; the second uses day_number1 to pick that day's timings, formats them
 * into the views, builds the countdown and, on some days, restarts the alarm service. onCreate and
 * both callbacks share this activity's fields, so the order in which the replies arrive decides
 * what the second one can show. A permission grant, a first location update or the refresh button
 * brings the screen up again, through recreate or a new instance.
 */
package com.obrador.exitobapplication;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.IOException;
import java.sql.Timestamp;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the LocationListener, so onLocationChanged below receives the
 * network updates that getCurrentAddress requests.
 */
public class Main2Activity extends AppCompatActivity implements LocationListener {
    /**
     * Degrees from the last known network location, 0.0 until getCurrentAddress sets them, and
     * placed unchanged into the timings URL as latitude= and longitude=.
     */
    public double lon;
    public double lat;
    private NotificationManagerCompat notificationManager;
    TextView location_view;
    LocationManager locationManager;
    /**
     * The cached network fix from getCurrentAddress; it stays null when none was known, and
     * onLocationChanged uses that null to decide whether to reload.
     */
    Location location;
    String provider;
    public String city ;
    /**
     * The gToH URL; it stays null whenever onCreate takes the permission-missing path or no
     * province was resolved.
     */
    String url;
    String url3;
    /**
     * The hijriCalendar URL, assigned only when province and country are both non-null; otherwise
     * the timings request is queued with null.
     */
    public String url4;

    private static final int REQ_CODE_SPEECH_INPUT = 100;

    /**
     * Countdown text built in the timings callback; it stays null until a countdown branch matches
     * with one of the three handled languages.
     */
    public String still_time;
    public String mmaghreb;

    ProgressDialog pDialog;
    /**
     * mughrib_time is static, so its value (minutes since midnight) is shared by every instance,
     * including the ones the refresh button starts.
     */
    public static int mughrib_time;
    /**
     * cur is the device time in minutes since midnight (0–1439), set once in onCreate. The
     * countdown compares it against the parsed timings.
     */
    public int cur;
    public int fajer_time;
    /**
     * Minutes left to fajr, either counted forward before fajr or wrapped past midnight after
     * isha.
     */
    public int still_fj;
    private static final String TAG = "tag";
    /**
     * Both requests go to the queue under this same tag.
     */
    String tag_json_obj = "json_obj_req";

    public String time;

    /**
     * Two-character day and month and four-character year, all zero-padded, written by
     * get_current_timestamp and null until it runs.
     */
    public String curr_day;
    public String curr_month;
    public String curr_year;

    /**
     * The Hijri day string from the gToH reply; the timings callback reads it to choose which day
     * of the month to show.
     */
    public String day_number1;
    public String day1;
    public String month_ar;
    public String month_en;
    public String month_number1;
    public String year1;

    public String day;
    public String month;
    public String day_number;
    public String month_number;
    public String year;
    /**
     * " " marks that no place was geocoded; hereLocation replaces country only when it finds an
     * address with an admin area.
     */
    public String country = " ";
    public String sub_city;
    public String city_ff = " ";
    /**
     * onCreate tests province with != " ", a reference comparison, so only this same literal
     * counts as unresolved; hereLocation may also set province to null from a missing locality.
     */
    private String province = " ";
    /**
     * Minutes left to the next of dhuhr, asr, maghrib or isha, whichever branch matched.
     */
    public int still_mg;

    SwitchCompat aSwitchfajer;

    SwitchCompat aSwitchduhur;
    SwitchCompat aSwitchasr  ;
    SwitchCompat aSwitchmughrib  ;
    SwitchCompat aSwitchisha ;

    /**
     * These views are looked up in onCreate before either request is queued, and the two response
     * callbacks write into them.
     */
    TextView imsak_t;
    TextView fajer;
    TextView duhr_t;
    TextView asr_t;
    TextView mughreb;
    TextView isha_t;
    TextView quran_t;
    TextView date_vtxt;
    TextView miladi_vtxt;
    TextView still_time_view;
    TextView still_time_txt;
    TextView time_now;

    /**
     * 1000 * 60 * 1 = 60000 ms, at least one minute between network location updates.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;

    /**
     * Minimum movement, in metres, before another location update is delivered.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    /**
     * onCreate runs in a fixed order: layout, refresh button, location and geocoding, date, views,
     * language, the gToH request, the URL chain, and finally the timings request. Both callbacks
     * run later on the main thread and use the fields set here.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_main);
        // This Intent is created once and later handed to ServiceCaller from the timings callback,
        // so both the stop and the start use the same component.
        Intent serviceIntent = new Intent(this,FOREGROUND_SERVICE.class);

        Button refresh = findViewById(R.id.refresh_btn);
        // Starts a new Main2Activity on top of this one. That reruns onCreate with a fresh
        // location, date and both requests, while this instance stays in the back stack.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new instance goes on top, and this one stays registered as a location
                // listener until it is destroyed.
                Intent intent = new Intent(Main2Activity.this,Main2Activity.class);
                startActivity(intent);
                System.out.println("error");
            }
        });

        notificationManager = NotificationManagerCompat.from(this);

        location_view = findViewById(R.id.location_txt);
        // Assigned on both permission paths, so onDestroy always has a manager to call
        // removeUpdates on.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


        Criteria criteria = new Criteria();

        // With false, getBestProvider may also return a disabled provider; the result is stored in
        // provider.
        provider = locationManager.getBestProvider(criteria, false);

        // Runs only on M and later when neither fine nor coarse location is granted. The
        // permission dialog is asynchronous, so this pass goes on with the coordinates already in
        // lat and lon, which start at 0.0, and onRequestPermissionsResult loads again once it is
        // granted. The timestamp is read here too, for the date.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // onRequestPermissionsResult does not check this code; it only checks afterwards
            // whether fine location is now granted.
            ActivityCompat.requestPermissions(Main2Activity.this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 8);


            // Geocodes whatever lat and lon hold, 0.0 and 0.0 on a first run; cur is not computed
            // on this path and url3 is not assigned.
            city = hereLocation(lat, lon);
            // The date fields are still filled, so the Gregorian date shows. cur stays 0, and
            // since every countdown branch needs cur above 0 or above a timing, no countdown text
            // is built on this path.
            get_current_timestamp();


        } else {

            // This call must come before hereLocation. It fills lat and lon from the
            // last known network location, and hereLocation geocodes those values.
            getCurrentAddress();
            System.out.println(city);

            // hereLocation also sets country, sub_city and province as side effects. The URL chain
            // and the location label below read those fields, not the value returned into city.
            city = hereLocation(lat, lon);

            System.out.println("hohoooo2 ");
            System.out.println(city);
            // Fills curr_day, curr_month, curr_year and time. found_time_full then turns time
            // ("HH:mm", 24-hour, device time zone) into minutes since midnight for the countdown.
            get_current_timestamp();
            cur = found_time_full(time);

            // " " is the untouched default, so no place was resolved
            if (province != null && province != " " ) {
                // url3 is assigned only here, with the Gregorian date in dd-MM-yyyy order built
                // from the zero-padded fields. gToH answers with the matching Hijri date.
                url3 = "https://api.aladhan.com/v1/gToH?date=" + curr_day + "-" + curr_month + "-" + curr_year;
            } else {

                // Only city changes here. province and country keep their values, so the timings
                // URL is still chosen from them.
                city = "baghdad";
                System.out.println(city);
            }
        }

        date_vtxt = findViewById(R.id.hijri_date);
        miladi_vtxt = findViewById(R.id.date_txt);

        // Shows the Gregorian date as day, month and year joined by dashes, each part zero-padded
        // as get_current_timestamp cut it.
        if (curr_day != null) {
            miladi_vtxt.setText(curr_day + "-" + curr_month + "-" + curr_year);
        }

        still_time_txt = findViewById(R.id.time_next);
        imsak_t = findViewById(R.id.imsak_txt);
        fajer = findViewById(R.id.fajrt);
        duhr_t = findViewById(R.id.duhr_txt);
        asr_t = findViewById(R.id.asr_txt);
        isha_t = findViewById(R.id.isha_txt);
        mughreb = findViewById(R.id.mughribt);
        quran_t = findViewById(R.id.quran_duaa);

        // getDisplayLanguage names the language in that language itself, so an Arabic device gives
        // "العربية" and a Turkish one "Türkçe". Those exact strings and "English" select the texts
        // below.
        String language = Locale.getDefault().getDisplayLanguage();
        System.out.println("ggggggggggggggddddddddddddddddddd"+language);



        // Volley delivers this response later on the main thread. While the rest of onCreate runs,
        // day_number1, month_number and year are still null. The timings response reads
        // day_number1 when it arrives, so the timings are filled in only if this response was
        // handled first.
        JsonObjectRequest jsonObjReq1 = new JsonObjectRequest(Request.Method.GET, url3,
                null, new Response.Listener<JSONObject>() {

            @Override

            public void onResponse(JSONObject response) {

                System.out.println("rrrr");

                try {

                    System.out.println(response);

                    // Later code reads exactly two characters of this day string to use it as a
                    // number, so it is expected in two-digit form.
                    day_number1 = response.getJSONObject("data").getJSONObject("hijri").get("day").toString();
                    System.out.println("hohooo4 " + day_number1);
                    // Every read starts again at data.hijri; one missing key ends the whole block
                    // at that point.
                    day1 = response.getJSONObject("data").getJSONObject("hijri").getJSONObject("weekday").get("ar").toString();
                    month_ar = response.getJSONObject("data").getJSONObject("hijri").getJSONObject("month").get("ar").toString();
                    month_en =response.getJSONObject("data").getJSONObject("hijri").getJSONObject("month").get("en").toString();

                    System.out.println(month_en+"kkkkkkkkkkkkkkkkkkkkkkkkk");
                    month_number1 =response.getJSONObject("data").getJSONObject("hijri").getJSONObject("month").get("number").toString();

                    // month_number and year copy the Hijri values; in onCreate they are still null
                    // when printed, because this callback has not run yet.
                    month_number = month_number1;

                    System.out.println("hohooo4 " + month_en);

                    year1 = response.getJSONObject("data").getJSONObject("hijri").get("year").toString();
                    year = year1;

                    System.out.println("hohooo4444 " + month_number1);

                    // Arabic shows the Arabic month name, and every other language shows the
                    // English one.
                    if(language.equals("العربية")) {

                        // Shows day, month name and year joined by " , ", for example "15 , " plus
                        // the month name plus " , " and the year.
                        date_vtxt.setText(day_number1 + " , " + month_ar + " , " + year1);
                    }else {

                        date_vtxt.setText(day_number1 + " , " + month_en + " , " + year1);

                    }

                    // The Gregorian day of month, not the Hijri day, chooses the verse. "31" gives
                    // 31, which has no entry, so the text is " ".
                    int number1 = (curr_day.charAt(0)-48)*10+(curr_day.charAt(1)-48);

                   // language was read once in onCreate, so the text follows the device language
                   // at the time the screen was created.
                   String duaa =   today_duaa(number1,language);

                   quran_t.setText(duaa);

                } catch (JSONException e) {
                    System.out.println("hohooo4567 ");
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast text is empty; only its appearance signals the failure, one per failed
                // request.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                Toast.makeText(Main2Activity.this,
                        "", Toast.LENGTH_SHORT).show();

                System.out.println("gogooooooo" + month_number);
            }
        });

        // Both requests go through the shared AppController queue under the same tag.
        AppController.getInstance().addToRequestQueue(jsonObjReq1,
                tag_json_obj);


        System.out.println("gogooooooo1" + month_number);


        System.out.println("ffffffffffffffffffffffffff\n" + country);
        // hijri_month and hijri_year are today's Hijri month and year in the device's Umm
        // al-Qura calendar: the month whose days the calendar endpoint answers.
        HijrahDate hijri_today = HijrahDate.now();
        int hijri_month = hijri_today.get(ChronoField.MONTH_OF_YEAR);
        int hijri_year = hijri_today.get(ChronoField.YEAR);
        // The branches are checked top to bottom, and each city test sits above the test for its
        // country. Istanbul, Ankara and so on get their own tune before the Turkey branch, and
        // Baghdad, Basra and Mosul before the Iraq branch. A new city branch has to go above its
        // country's branch, or it will never be reached. Both English and Arabic names are listed
        // because the Geocoder answers in the device language.
        if (province != null && country!= null) {

            if(province.equals("Gaziantep")||province.equals("غازي انتيب")) {
                // lat goes into latitude= and lon into longitude=. month and year are today's
                // Hijri month and year.
                // tune carries nine comma-separated minute offsets that the API applies to its
                // timings.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=13&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,4,4,-2,0";

                // Gaziantep uses method 13 and comes first, ahead of every other Turkish branch.
                System.out.println("gazi anteb"+ url4);

            }
            else if (province.equals("İstanbul")||province.equals("istanbul")||province.equals("İstanbul")) {
                // The same tune as the Turkey branch below, but with method 13 instead of 3.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=13&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,0,0,6,4,5,5,-1,0";
                System.out.println("istanbul" + url4);
            }
            else if(province.equals("Damascus")||province.equals("محافظة دمشق\u200e")||province.equals("دمشق")||province.equals("Damascus Governorate")){

                System.out.println("damascus");

                // Damascus and Aleppo differ only in the fifth offset and in later ones (5,5
                // against 4,4); both use method 3.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,2,0,6,4,5,5,-1,0";
                System.out.println("damascus" + url4);


            }
            else if(province.equals("Aleppo Governorate")||province.equals("حلب")||province.equals("محافظة حلب")||province.equals("Aleppo")) {

                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,2,0,6,4,4,4,-1,0";
                System.out.println("aleppo" + url4);

            }

            else if(country.equals("syria")||country.equals("سوريا")||country.equals("Syria")){



                // Reached for any Syrian place other than the Damascus and Aleppo spellings above,
                // compared against three country spellings including a lower-case one.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,2,0,6,5,5,5,-1,0";
                System.out.println("syria" + url4);


            }
            else if(province.equals("Ankara")){


                // Ankara, Bursa and Mersin come after the Syria branch but before Turkey, so each
                // needs its own province test to get a tune different from Turkey's.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,5,5,0,0";

                System.out.println("istanbul3" + url4);

            }
            else if(province.equals("Bursa")||province.equals("بورسا")){

                // Differs from Ankara only in the eighth offset, -2 against 0.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,5,5,-2,0";

                System.out.println("istanbul3" + url4);

            }
            else if(province.equals("Mersin")){

                // Mersin's sixth and seventh offsets are 6, one more than the Turkey branch.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,6,6,-1,0";

                System.out.println("Mersin" + url4);

            }
           else if(country.equals("Turkey")||country.equals("Türkiye")||country.equals("تركيا")){

                // Any Turkish place not matched above gets this tune, in three spellings of the
                // country name.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,0,0,6,4,5,5,-1,0";

                System.out.println("istanbul3" + url4);

            }

            else if(province.equals("baghdad Governorate")||province.equals("Baghdad")||province.equals("بغداد محافظة")||province.equals("بغداد")||province.equals("محافظة بغداد")) {

                // Baghdad's tune has 5,5 in the sixth and seventh places, while Basra, Mosul and
                // the Iraq branch use 4,4.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,5,5,-1,0";
                System.out.println("shshshshshshshsh" + month_number);
            }
            else if(province.equals("Basra Governorate")||province.equals("Basra")||province.equals("البصرة محافظة")||province.equals("البصرة")) {

                // Basra's fourth offset is 5 instead of the 6 used in most branches.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,5,4,4,4,-1,0";
                System.out.println("shshshshshshshshrre" + month_number);

            } else if(province.equals("mosul")||province.equals("Mosul")||province.equals("الموصل محافظة")||province.equals("الموصل")||province.equals("Nineveh")||province.equals("Nineveh Governorate")||province.equals("نينوى محافظة")||province.equals("نينوى")){
                // The Nineveh spellings share this branch with Mosul, with the same tune as the
                // Iraq branch below.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,4,4,-2,0";

                System.out.println("shshshshshshshsh" + month_number);

            }
            else if(country.equals("العراق")||country.equals("Iraq")||country.equals("iraq")||country.equals("عراق") ) {

               // Covers any Iraqi place not matched by Baghdad, Basra or Mosul, in four spellings
               // of the country.
               url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,4,4,-2,0";

                System.out.println("shshshshshshshshiraq" + month_number1);

            }

            else if(province.equals("Beirut Governorate")||province.equals("بيروت")||province.equals("Beirut")||province.equals("محافظة جبل لبنان")){

             // The Beirut spellings and one more Arabic governorate name all share this branch.
             url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,4,4,-2,0";
                System.out.println("beirut" + month_number1);


            }
            else if(province.equals("محافظة البقاع")||province.equals("Beqaa Governorate")||province.equals("محافظة بعلبك")||province.equals("Baalbak")||province.equals("Beqaa")){

                // Beqaa differs from Beirut only in the eighth offset, -1 against -2.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,4,4,-1,0";
                System.out.println("shshshshshshshshrrrrrrr" + month_number1);

            }
            else if(province.equals("North Governorate")||province.equals("محافظة طرابلس")||province.equals("محافظة الشمال")){
               // The North Governorate gets 5,5 in the sixth and seventh places, like Baghdad.
               url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,5,5,-1,0";
                System.out.println("shshshshshshshshtttt" + month_number1);

            }
            else if(country.equals("lebanon")||country.equals("لبنان")||country.equals("Lebanon")){
               // Any other Lebanese place falls here, the same tune as Beqaa.
               url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,4,4,4,-1,0";

                System.out.println("shshshshshshshsh12" + month_number1);



            }
            else if(country.equals("Egypt")||country.equals("مصر")){

              // Egypt, Libya and the final fallback are the only branches with a non-zero ninth
              // offset, -3.
              url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,2,0,6,5,4,4,-1,-3";

               System.out.println("shshshshshshshsh1234" + month_number1);

            }
            else if(country.equals("Libya")||country.equals("ليبيا")) {
              // Libya's fifth offset is 5, as in Egypt, and its eighth is -2.
              url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,5,4,4,-2,-3";
                System.out.println("shshshshshshshsh123456" + month_number1);

                }
            else if(country.equals("السعودية")||country.equals("Saudi")||country.equals("Saudi Arabia")||country.equals("سعودية"))
                {
                // The only branch with method 4, and its tune has 0 in the fourth place where the
                // others have 5 or 6.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=4&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,0,1,-1,-1,-1,0";

                System.out.println("shshshshshshshsh12345678" + month_number1);

                }
            else {

                // Used when neither a listed city nor a listed country matched, which includes the
                // untouched " " defaults.
                url4 = "https://api.aladhan.com/v1/hijriCalendar?latitude=" + lat + "&longitude=" + lon + "&method=3&month=" + hijri_month + "&year=" + hijri_year + "&tune=0,1,0,6,5,4,4,-1,-3";

            }

        }

        System.out.println("444444444444444\n" + day_number1);




        // url4 is whatever the chain above chose, or null when province or country was null.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url4,
                null, new Response.Listener<JSONObject>() {

            @Override

            public void onResponse(JSONObject response) {

                System.out.println("shea");

                try {

                    System.out.println("ffffffffffffffffffffffffff\n" + day_number1);
                    int hijri_day;
                    // Covers the case where the gToH reply has not yet arrived or failed, so
                    // day_number1 was never set.
                    if (day_number1 != null) {

                        // Two ASCII digits of the Hijri day become an int; "15" gives 1*10+5 = 15,
                        // whose entry is data[14], as data starts with day 1. Day 30 is lowered to
                        // 29 so a 29-day month still has its entry. This needs day_number1 to have
                        // at least two characters.
                        hijri_day = (day_number1.charAt(0) - 48)*10+(day_number1.charAt(1) - 48);
                        if(hijri_day == 30){

                            hijri_day = 29;
                        }

                    }
                    else {

                        // 0 marks a Hijri day that is not yet known. With hijri_day 0 there is no
                        // entry: the read below throws, and the display block is skipped.
                        hijri_day = 0;

                    }

                    // Each of the five reads walks data[hijri_day - 1].timings again; all five
                    // keys must be present, or the callback stops at the first one missing and
                    // shows nothing.
                    String fjr = response.getJSONArray("data").getJSONObject(hijri_day - 1).getJSONObject("timings").get("Fajr").toString();

                    System.out.println("fajjjj"+fjr);
                    String dhr = response.getJSONArray("data").getJSONObject(hijri_day - 1).getJSONObject("timings").get("Dhuhr").toString();
                    String asr = response.getJSONArray("data").getJSONObject(hijri_day - 1).getJSONObject("timings").get("Asr").toString();


                    String mgh = response.getJSONArray("data").getJSONObject(hijri_day - 1).getJSONObject("timings").get("Maghrib").toString();
                    String ish = response.getJSONArray("data").getJSONObject(hijri_day - 1).getJSONObject("timings").get("Isha").toString();

                    int fjr_mins;

                    int fjr_hours;

                    int dhr_mins;

                    int asr_mins;

                    int asr_hours;

                    int dhr_hours;

                    int dhr_hours_tar;

                    int fjr_time_ac;

                    int dhr_time_ac;

                    int asr_time_ac;

                    String fjr_new;

                    String dhr_new;

                    String asr_new;

                    // Reaching this line means the reads above succeeded, which a hijri_day of 0
                    // cannot do, since index -1 throws first.
                    if (hijri_day != 0) {

                        // found_time reads only the first five characters, so anything after the
                        // "HH:mm" part of the timing is ignored.
                        fjr_time_ac = found_time(fjr);
                        // Minutes since midnight split back into hour and minute. "04:37" gives
                        // 277, then 4 and 37, then "4:37". Minutes under 10 get a leading zero, so
                        // 245 becomes "4:05". The hour is never padded.
                        fjr_hours = fjr_time_ac / 60;
                        // Fajr is shown with its 24-hour value, so a fajr after 12:59 would show
                        // 13 or more instead of being converted.
                        fjr_mins = fjr_time_ac % 60;
                        if (fjr_mins >= 0 && fjr_mins < 10) {

                            fjr_new = fjr_hours + ":0" + fjr_mins;
                            fajer.setText(fjr_new);

                        } else {

                            fjr_new = fjr_hours + ":" + fjr_mins;
                            fajer.setText(fjr_new);

                        }

                        dhr_time_ac = found_time(dhr);
                        // dhr_time_ac keeps the full minutes since midnight for the countdown;
                        // only dhr_hours is converted for display.
                        dhr_hours_tar = dhr_time_ac / 60;

                        // Dhuhr is shown in 12-hour form only when its hour is past 12. "13:05"
                        // gives 785, hour 13 becomes 1, shown as "1:05". A 12:xx time stays 12.
                        if (dhr_hours_tar > 12) {

                            dhr_hours = dhr_hours_tar - 12;

                        } else {

                            dhr_hours = dhr_hours_tar;

                        }

                        // The minutes are taken from the full value, so they do not depend on the
                        // hour conversion; 785 gives 5, shown as "05".
                        dhr_mins = dhr_time_ac % 60;
                        if (dhr_mins >= 0 && dhr_mins < 10) {

                            dhr_new = dhr_hours + ":0" + dhr_mins;
                            duhr_t.setText(dhr_new);

                        } else {

                            dhr_new = dhr_hours + ":" + dhr_mins;
                            duhr_t.setText(dhr_new);

                        }

                        asr_time_ac = found_time(asr);
                        // Asr always has 12 subtracted from its hour. "15:42" gives 942, and 15 -
                        // 12 = 3, shown as "3:42". This expects a timing at 12:00 or later.
                        asr_hours = (asr_time_ac / 60-12) ;

                        // A timing of "15:07" gives 907, hour 3 and minutes 7, shown as "3:07".
                        asr_mins = asr_time_ac % 60;
                        if (asr_mins >= 0 && asr_mins < 10) {

                            asr_new = asr_hours + ":0" + asr_mins;
                            asr_t.setText(asr_new);

                        } else {

                            asr_new = asr_hours + ":" + asr_mins;
                            asr_t.setText(asr_new);

                        }

                        // The service is restarted only on Hijri days 1, 2, 3 and 29. Because of
                        // the earlier clamp, day 30 also counts as 29.
                        if (hijri_day == 1||hijri_day == 2||hijri_day == 3||hijri_day == 29) {


                            // serviceIntent is the one built at the start of onCreate; this
                            // callback holds it, so the stop and the start share one component.
                            ServiceCaller(serviceIntent);
                        }
                        int ish_time = found_time(ish);

                        // Same 12-hour conversion as asr. "19:58" gives 1198, 19 - 12 = 7, shown
                        // as "7:58".
                        int isha_h_tar = ish_time/60;
                        // No check is made on the hour, so the displayed value depends on isha
                        // being at 12:00 or later.
                        int isha_hours =isha_h_tar -12;
                        int isha_mins = ish_time%60 ;

                        String isha_new ;
                        if(isha_mins >= 0 && isha_mins < 10){

                            isha_new = isha_hours+":0"+isha_mins;
                            isha_t.setText(isha_new);

                        }
                        else {

                            isha_new = isha_hours+":"+isha_mins;
                            isha_t.setText(isha_new);

                        }

                        // mughrib_time stays in full minutes since midnight because the countdown
                        // compares against it. Only the displayed hour gets 12 subtracted.
                        mughrib_time = found_time(mgh);
                        // Uses the static field just set from this reply, so every instance sees
                        // the latest maghrib.
                        int mgh_hour = mughrib_time / 60;
                        // A maghrib of "17:42" gives 1062, so the hour shown is 17 - 12 = 5 and
                        // the text is "5:42", while mughrib_time keeps 1062.
                        mgh_hour = mgh_hour - 12;
                        int mgh_mins = mughrib_time % 60;
                        String mgh_new;
                        if (mgh_mins >= 0 && mgh_mins < 10) {

                            mgh_new = mgh_hour + ":0" + mgh_mins;
                            mughreb.setText(mgh_new);

                        } else {

                            mgh_new = mgh_hour + ":" + mgh_mins;
                            mughreb.setText(mgh_new);

                        }


                           System.out.println("taleb"+mughrib_time+" "+cur );



                        // minutes until the next prayer; 1440 minutes in a day
                        if(cur >0&&cur<fjr_time_ac){

                         // Before fajr, for example cur 120 (02:00) and fajr 277: 277 - 120 = 157,
                         // shown as 2 hours 37 minutes.
                         still_fj = fjr_time_ac - cur ;




                            // Integer division and remainder split the minutes; 157 gives 2 and
                            // 37.
                            int still_HOUR = still_fj /60;
                            int still_min = still_fj %60;
                           // Only the Arabic text names the prayer; the Turkish and English texts
                           // give only the time left.
                           if(language.equals("العربية")) {

                               still_time = still_HOUR + " ساعات " + still_min + " دقائق "+"للفجر";
                           }else if(language.equals("Türkçe")){

                               still_time = "sonraki namaz \n"+still_HOUR + " saat ve " + still_min + " dakika sonra ";

                           }else if(language.equals("English")){

                               still_time = "the next pray is after\n"+still_HOUR + " hour , " + still_min + " minute";


                           }

                        }
                        else if(cur >fjr_time_ac&&cur<dhr_time_ac) {
                            // The comparisons are strict, so at exactly a prayer minute no branch
                            // matches; cur equal to fjr_time_ac skips both this branch and the one
                            // above.
                            still_mg = dhr_time_ac - cur;
                            int still_HOUR = still_mg / 60;
                            int still_min = still_mg % 60;

                            if(language.equals("العربية")) {

                                still_time = still_HOUR + " ساعات " + still_min + " دقائق"+" للظهر";

                            }else if(language.equals("Türkçe")){

                                still_time = "sonraki namaz \n"+still_HOUR + " saat ve " + still_min + " dakika sonra ";

                            }else if(language.equals("English")){

                                still_time = "the next pray is after\n"+still_HOUR + " hour , " + still_min + " minute";

                            }
                            System.out.println("hhhh" + still_time);


                        }else if(cur >dhr_time_ac&&cur<asr_time_ac){
                            // dhr_time_ac and asr_time_ac are full minutes since midnight here,
                            // not the 12-hour display values.
                            still_mg = asr_time_ac-cur;
                            int still_HOUR = still_mg/60;
                            int still_min = still_mg%60;
                            if(language.equals("العربية")) {

                                still_time = still_HOUR + " ساعات " + still_min + " دقائق"+" للعصر";

                            }else if(language.equals("Türkçe")){

                                still_time = "sonraki namaz \n"+still_HOUR + " saat ve " + still_min + " dakika sonra ";

                            }else if(language.equals("English")){

                                still_time = "the next pray is after\n"+still_HOUR + " hour , " + still_min + " minute";


                            }

                            System.out.println("hhhh" + still_time);


                        }else if(cur >asr_time_ac&&cur<mughrib_time){
                            // Counts to mughrib_time, the static field just set from this reply;
                            // cur 1000 with maghrib 1062 leaves 62 minutes, 1 hour 2 minutes.
                            still_mg = mughrib_time-cur;
                            int still_HOUR = still_mg/60;
                            int still_min = still_mg%60;

                            if(language.equals("العربية")) {

                                still_time = still_HOUR + " ساعات " + still_min + " دقائق"+" للمغرب";
                            }else if(language.equals("Türkçe")){

                                still_time = "sonraki namaz \n"+still_HOUR + " saat ve " + still_min + " dakika sonra ";

                            }else if(language.equals("English")){

                                still_time = "the next pray is after\n"+still_HOUR + " hour , " + still_min + " minute";


                            }

                            System.out.println("hhhh" + still_time);

                        }else if(cur >mughrib_time&&cur<ish_time){
                            // Between maghrib and isha; with cur 1100 and isha 1198 that is 98
                            // minutes, 1 hour 38 minutes.
                            still_mg = ish_time-cur;
                            int still_HOUR = still_mg/60;
                            int still_min = still_mg%60;
                            if(language.equals("العربية")) {

                                still_time = still_HOUR + " ساعات " + still_min + " دقائق"+" للعشاء";

                            }else if(language.equals("Türkçe")){

                                still_time = "sonraki namaz \n"+still_HOUR + " saat ve " + still_min + " dakika sonra ";

                            }else if(language.equals("English")){

                                still_time = "the next pray is after\n"+still_HOUR + " hour , " + still_min + " minute";


                            }

                            System.out.println("hhhh" + still_time);



                        }else if(cur >ish_time&&cur<1440){
                            // After isha, the count wraps past midnight. With cur 1380 (23:00) and
                            // fajr 277: 1440 - 1380 + 277 = 337, which is 5 hours 37 minutes.
                            still_fj = 1440 - cur + fjr_time_ac;
                            // cur can be at most 23 * 60 + 59 = 1439, so the cur < 1440 test never
                            // excludes a parsed time; this branch covers everything after isha.
                            int still_HOUR = still_fj /60;
                            int still_min = still_fj %60;

                            if(language.equals("العربية")) {

                                still_time = still_HOUR + " ساعات " + still_min + " دقائق"+" للفجر";

                            }else if(language.equals("Türkçe")){

                                still_time = "sonraki namaz \n"+still_HOUR + " saat ve " + still_min + " dakika sonra ";

                            }else if(language.equals("English")){

                                still_time = "the next pray is after\n"+still_HOUR + " hour , " + still_min + " minute";


                            }
                            System.out.println("hhhh" + still_time);


                        }


                        // still_time stays null when no countdown branch matched or the language
                        // is not one of the three handled. The label then keeps its layout text.
                        if(still_time!=null){
                            // The leading space is part of the shown text.
                            still_time_txt.setText(" "+still_time);


                        }


                        // imsak is ten minutes before fajr
                        int imsak = fjr_time_ac-10;

                        // With fajr at 277, imsak is 267, shown as "4:27".
                        int imsak_h = imsak/60;

                        // Fajr at 00:05 would make imsak -5 and imsak_mins -5, which falls into
                        // the second branch below.
                        int imsak_mins = imsak%60;

                        String imsak_fin;

                        if(imsak_mins >= 0 && imsak_mins < 10){

                            imsak_fin = imsak_h+":0"+imsak_mins;
                            imsak_t.setText(imsak_fin);

                        }
                        else {

                            imsak_fin = imsak_h+":"+imsak_mins;
                            imsak_t.setText(imsak_fin);

                        }

                    }

                   System.out.println("hyhyyyyyyyyyyyyyyyy");
                } catch (JSONException e) {

                    // Views set before the failing read keep their new text; the rest keep what
                    // they had.
                    e.printStackTrace();

                }

            }

        }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // The same empty short toast as the gToH error listener, so a failure of both
                // requests shows two.
                Toast.makeText(Main2Activity.this,

                        "", Toast.LENGTH_SHORT).show();

            }

        });

        aSwitchfajer = findViewById(R.id.Switch_fj);


        aSwitchduhur = findViewById(R.id.Switch_dh);

        aSwitchasr = findViewById(R.id.Switch_as);

        aSwitchmughrib = findViewById(R.id.idSwitch_mu);

        aSwitchisha = findViewById(R.id.idSwitch_ish);



        // province starts as " " and sub_city as null, so the label changes only after
        // hereLocation matched an address with an admin area; a locality-only match leaves
        // sub_city null.
        if(province!=null&&sub_city!=null) {

            location_view.setText(province+" , "+sub_city);


        }


        // Queued after the gToH request; whether that reply is handled first decides whether
        // day_number1 is set when this one arrives.
        AppController.getInstance().addToRequestQueue(jsonObjReq,

                tag_json_obj);


    }



    // Parses "HH:mm" into minutes since midnight
    private int found_time_full(String time1) {

        // Decodes each digit by comparison, not with Integer.parseInt. charAt(0) and charAt(1)
        // choose the hour: '2' covers 20 to 23, '0' covers 00 to 09 and '1' covers 10 to 19.
        // charAt(3) then gives the tens of minutes and charAt(4) the units. "17:42" gives 1020 +
        // 40 + 2 = 1062. Any unexpected character adds 0, and input under five characters throws
        // StringIndexOutOfBoundsException.
        int hours = 0;
        int mins_before;

        if (time1.charAt(0)=='2'){

            if (time1.charAt(1)=='3'){

                hours = 23*60;

            }
            else if (time1.charAt(1)=='0'){

                hours = 20*60;
            }
            else  if (time1.charAt(1)=='1'){

                hours = 21*60;
            }
            else if (time1.charAt(1)=='2'){

                hours = 22*60;
            }
            else if (time1.charAt(1)=='3'){

                hours = 23*60;
            }

        }


        // Separate ifs rather than else-if; they test the same character, so at most one matches
        // and the result is the same.
        if (time1.charAt(0)=='0'){

            if (time1.charAt(1)=='0'){

                hours = 0;

            }
            if (time1.charAt(1)=='1'){
                hours = 60;
            }
            if (time1.charAt(1)=='2'){
                hours = 120;
            }
            if (time1.charAt(1)=='3'){
                hours = 180;
            }
            if (time1.charAt(1)=='4'){
                hours = 240;
            }
            if (time1.charAt(1)=='5'){
                hours = 300;
            }
            if (time1.charAt(1)=='6'){
                hours = 360;
            }
            if (time1.charAt(1)=='7'){
                hours = 420;
            }
            if (time1.charAt(1)=='8'){
                hours = 480;

            }

            if (time1.charAt(1)=='9'){

                hours = 540;

            }
        }
        // In the '1' chain the '3' test comes first, but 13 still gives 780, so the order does not
        // change the result.
        if (time1.charAt(0)=='1'){
            if (time1.charAt(1)=='3'){

                hours = 780;

            }
            else if (time1.charAt(1)=='0'){
                hours = 600;
            }
            else  if (time1.charAt(1)=='1'){
                hours = 660;
            }
            else if (time1.charAt(1)=='2'){
                hours = 720;
            }
            else if (time1.charAt(1)=='4'){
                hours = 840;
            }
            else if (time1.charAt(1)=='5'){
                hours = 900;
            }
            else if (time1.charAt(1)=='6'){
                hours = 960;
            }
            else if (time1.charAt(1)=='7'){
                hours = 1020;
            }
            else if (time1.charAt(1)=='8'){
                hours = 1080;
            }
            else if (time1.charAt(1)=='9'){
                hours = 1140;
            }


        }


        // The tens blocks are tested in the order 1, 2, 3, 5, 4, 0; all read charAt(3), so only
        // one can apply.
        if(time1.charAt(3)=='1'){
            mins_before = 10;

            if (time1.charAt(4)=='9'){
                mins_before += 9;
            }
            if (time1.charAt(4)=='8'){
                mins_before += 8;
            }
            if (time1.charAt(4)=='7'){
                mins_before += 7;
            }
            if (time1.charAt(4)=='6'){
                mins_before += 6;
            }
            if (time1.charAt(4)=='5'){
                mins_before += 5;
            }
            if (time1.charAt(4)=='4'){
                mins_before += 4;
            }
            if (time1.charAt(4)=='3') {
                mins_before += 3;
            }
            if (time1.charAt(4)=='2'){
                mins_before += 2;
            }
            if (time1.charAt(4)=='1'){
                mins_before += 1;
            }
            if (time1.charAt(4)=='0'){
                mins_before += 0;
            }
            hours += mins_before;
        }
        if(time1.charAt(3)=='2'){
            mins_before = 20;

            if (time1.charAt(4)=='9'){
                mins_before += 9;
            }
            if (time1.charAt(4)=='8'){
                mins_before += 8;
            }
            if (time1.charAt(4)=='7'){
                mins_before += 7;
            }
            if (time1.charAt(4)=='6'){
                mins_before += 6;
            }
            if (time1.charAt(4)=='5'){
                mins_before += 5;
            }
            if (time1.charAt(4)=='4'){
                mins_before += 4;
            }
            if (time1.charAt(4)=='3') {
                mins_before += 3;
            }
            if (time1.charAt(4)=='2'){
                mins_before += 2;
            }
            if (time1.charAt(4)=='1'){
                mins_before += 1;
            }
            if (time1.charAt(4)=='0'){
                mins_before += 0;
            }
            hours += mins_before;
        }
        if(time1.charAt(3)=='3'){
            mins_before = 30;

            if (time1.charAt(4)=='9'){
                mins_before += 9;
            }
            if (time1.charAt(4)=='8'){
                mins_before += 8;
            }
            if (time1.charAt(4)=='7'){
                mins_before += 7;
            }
            if (time1.charAt(4)=='6'){
                mins_before += 6;
            }
            if (time1.charAt(4)=='5'){
                mins_before += 5;
            }
            if (time1.charAt(4)=='4'){
                mins_before += 4;
            }
            if (time1.charAt(4)=='3') {
                mins_before += 3;
            }
            if (time1.charAt(4)=='2'){
                mins_before += 2;
            }
            if (time1.charAt(4)=='1'){
                mins_before += 1;
            }
            if (time1.charAt(4)=='0'){
                mins_before += 0;
            }
            hours += mins_before;
        }
        if(time1.charAt(3)=='5'){
            mins_before = 50;

            if (time1.charAt(4)=='9'){
                mins_before += 9;
            }
            if (time1.charAt(4)=='8'){
                mins_before += 8;
            }
            if (time1.charAt(4)=='7'){
                mins_before += 7;
            }
            if (time1.charAt(4)=='6'){
                mins_before += 6;
            }
            if (time1.charAt(4)=='5'){
                mins_before += 5;
            }
            if (time1.charAt(4)=='4'){
                mins_before += 4;
            }
            if (time1.charAt(4)=='3') {
                mins_before += 3;
            }
            if (time1.charAt(4)=='2'){
                mins_before += 2;
            }
            if (time1.charAt(4)=='1'){
                mins_before += 1;
            }
            if (time1.charAt(4)=='0'){
                mins_before += 0;
            }
            hours += mins_before;
        }
        if(time1.charAt(3)=='4'){
            mins_before = 40;

            if (time1.charAt(4)=='9'){
                mins_before += 9;
            }
            if (time1.charAt(4)=='8'){
                mins_before += 8;
            }
            if (time1.charAt(4)=='7'){
                mins_before += 7;
            }
            if (time1.charAt(4)=='6'){
                mins_before += 6;
            }
            if (time1.charAt(4)=='5'){
                mins_before += 5;
            }
            if (time1.charAt(4)=='4'){
                mins_before += 4;
            }
            if (time1.charAt(4)=='3') {
                mins_before += 3;
            }
            if (time1.charAt(4)=='2'){
                mins_before += 2;
            }
            if (time1.charAt(4)=='1'){
                mins_before += 1;
            }
            if (time1.charAt(4)=='0'){
                mins_before += 0;
            }
            hours += mins_before;
        }
        // With a tens digit of 0 the units are added straight to hours, without going through
        // mins_before.
        if(time1.charAt(3)=='0'){


            if (time1.charAt(4)=='9'){
                hours += 9;
            }
            if (time1.charAt(4)=='8'){
                hours += 8;
            }
            if (time1.charAt(4)=='7'){
                hours += 7;
            }
            if (time1.charAt(4)=='6'){
                hours += 6;
            }
            if (time1.charAt(4)=='5'){
                hours += 5;
            }
            if (time1.charAt(4)=='4'){
                hours += 4;
            }
            if (time1.charAt(4)=='3') {
                hours += 3;
            }
            if (time1.charAt(4)=='2'){
                hours += 2;
            }
            if (time1.charAt(4)=='1'){
                hours += 1;
            }
            if (time1.charAt(4)=='0'){
                hours += 0;
            }


        }

        // Returns 0 to 1439 for a well-formed "HH:mm"; position 2 is never checked here.
        return hours;

    }



    // Parses an API "HH:mm" timing into minutes since midnight
    private int found_time(String fjr) {
        // Gives the same result as found_time_full, but uses else-if chains and adds minutes only
        // when position 2 is ':'. "04:37" gives 240 + 30 + 7 = 277. A string with one hour digit
        // such as "4:37" matches no hour branch, has '3' at position 2, and returns 0.
        int hours = 0;
        int mins_before;
        if (fjr.charAt(0) == '1') {
            if (fjr.charAt(1) == '0') {

                hours = 10 * 60;

            }
            else if (fjr.charAt(1) == '1'){
                hours = 11 * 60;
            }
            else if (fjr.charAt(1) == '2'){
                hours = 12 * 60;
            }
            else if (fjr.charAt(1) == '3'){
                hours = 13 * 60;
            }
            else if (fjr.charAt(1) == '4'){
                hours = 14 * 60;
            }
            else if (fjr.charAt(1) == '5'){
                hours = 15 * 60;
            }
            else if (fjr.charAt(1) == '6'){
                hours = 16 * 60;

            }
            else if (fjr.charAt(1) == '7'){
                hours = 17 * 60;

            }else if (fjr.charAt(1) == '8'){
                hours = 18 * 60;

            }else if (fjr.charAt(1) == '9'){
                hours = 19 * 60;

            }
        }
        else if(fjr.charAt(0)=='2'){
            if (fjr.charAt(1) == '0') {

                hours = 20 * 60;

            }
            else if (fjr.charAt(1) == '1'){
                hours = 21 * 60;
            }
            else if (fjr.charAt(1) == '2'){
                hours = 22 * 60;
            }
            else if (fjr.charAt(1) == '3'){
                hours = 23 * 60;
            }



        }
        else if(fjr.charAt(0)=='0'){
            if (fjr.charAt(1) == '0'){
                hours = 0*60;

            }
            else if (fjr.charAt(1) == '1'){
                // The literals 01 to 07 are octal in Java; they equal their decimal values for
                // these digits, and 8 and 9 have to be written without a leading zero.
                hours = 01 * 60;

            }else  if (fjr.charAt(1) == '2'){
                hours = 02 * 60;

            }else  if (fjr.charAt(1) == '3'){
                hours = 03 * 60;

            }else if(fjr.charAt(1)=='4'){

                hours = 04 * 60;

            }else if(fjr.charAt(1)=='5'){

                hours = 05 * 60;

            }else if(fjr.charAt(1)=='6'){

                hours = 06 * 60;

            }else if(fjr.charAt(1)=='7'){

                hours = 07 * 60;

            }else if(fjr.charAt(1)=='8'){

                hours = 8 * 60;

            }else if(fjr.charAt(1)=='9'){

                hours = 9 * 60;

            }
        }
        // Without ':' at position 2 the minutes are skipped entirely, and only the hour counts.
        if(fjr.charAt(2) == ':'){

            // A units digit of '0' needs no branch, since it adds nothing.
            if (fjr.charAt(3) == '0') {
                if (fjr.charAt(4) == '9') {
                    hours += 9;
                } else if (fjr.charAt(4) == '8') {
                    hours += 8;
                } else if (fjr.charAt(4) == '7') {
                    hours += 7;
                } else if (fjr.charAt(4) == '6') {
                    hours += 6;
                } else if (fjr.charAt(4) == '5') {
                    hours += 5;
                } else if (fjr.charAt(4) == '4') {
                    hours += 4;
                } else if (fjr.charAt(4) == '3') {
                    hours += 3;
                } else if (fjr.charAt(4) == '2') {
                    hours += 2;
                } else if (fjr.charAt(4) == '1') {
                    hours += 1;
                }

            }
            if(fjr.charAt(3)=='1'){
                mins_before = 10;

                if (fjr.charAt(4)=='9'){
                    mins_before += 9;
                }
                else if (fjr.charAt(4)=='8'){
                    mins_before += 8;
                }
                else if (fjr.charAt(4)=='7'){
                    mins_before += 7;
                }
                else if (fjr.charAt(4)=='6'){
                    mins_before += 6;
                }
                else if (fjr.charAt(4)=='5'){
                    mins_before += 5;
                }
                else if (fjr.charAt(4)=='4'){
                    mins_before += 4;
                }
                else if (fjr.charAt(4)=='3') {
                    mins_before += 3;
                }
                else if (fjr.charAt(4)=='2'){
                    mins_before += 2;
                }
                else if (fjr.charAt(4)=='1'){
                    mins_before += 1;
                }
                else if (fjr.charAt(4)=='0'){
                    mins_before += 0;
                }
                hours += mins_before;
            }


            if(fjr.charAt(3)=='2'){
                mins_before = 20;

                if (fjr.charAt(4)=='9'){
                    mins_before += 9;
                }
                else if (fjr.charAt(4)=='8'){
                    mins_before += 8;
                }
                else if (fjr.charAt(4)=='7'){
                    mins_before += 7;
                }
                else if (fjr.charAt(4)=='6'){
                    mins_before += 6;
                }
                else if (fjr.charAt(4)=='5'){
                    mins_before += 5;
                }
                else if (fjr.charAt(4)=='4'){
                    mins_before += 4;
                }
                else if (fjr.charAt(4)=='3') {
                    mins_before += 3;
                }
                else if (fjr.charAt(4)=='2'){
                    mins_before += 2;
                }
                else if (fjr.charAt(4)=='1'){
                    mins_before += 1;
                }
                else if (fjr.charAt(4)=='0'){
                    mins_before += 0;
                }
                hours += mins_before;

            }
            if(fjr.charAt(3)=='3'){
                mins_before = 30;

                if (fjr.charAt(4)=='9'){
                    mins_before += 9;
                }
                else if (fjr.charAt(4)=='8'){
                    mins_before += 8;
                }
                else if (fjr.charAt(4)=='7'){
                    mins_before += 7;
                }
                else if (fjr.charAt(4)=='6'){
                    mins_before += 6;
                }
                else if (fjr.charAt(4)=='5'){
                    mins_before += 5;
                }
                else if (fjr.charAt(4)=='4'){
                    mins_before += 4;
                }
                else if (fjr.charAt(4)=='3') {
                    mins_before += 3;
                }
                else if (fjr.charAt(4)=='2'){
                    mins_before += 2;
                }
                else if (fjr.charAt(4)=='1'){
                    mins_before += 1;
                }
                else if (fjr.charAt(4)=='0'){
                    mins_before += 0;
                }
                hours += mins_before;
            }
            if(fjr.charAt(3)=='4'){
                mins_before = 40;

                if (fjr.charAt(4)=='9'){
                    mins_before += 9;
                }
                else if (fjr.charAt(4)=='8'){
                    mins_before += 8;
                }
                else if (fjr.charAt(4)=='7'){
                    mins_before += 7;
                }
                else if (fjr.charAt(4)=='6'){
                    mins_before += 6;
                }
                else if (fjr.charAt(4)=='5'){
                    mins_before += 5;
                }
                else if (fjr.charAt(4)=='4'){
                    mins_before += 4;
                }
                else if (fjr.charAt(4)=='3') {
                    mins_before += 3;
                }
                else if (fjr.charAt(4)=='2'){
                    mins_before += 2;
                }
                else if (fjr.charAt(4)=='1'){
                    mins_before += 1;
                }
                else if (fjr.charAt(4)=='0'){
                    mins_before += 0;
                }
                hours += mins_before;
            }
            if(fjr.charAt(3)=='5'){
                mins_before = 50;

                if (fjr.charAt(4)=='9'){
                    mins_before += 9;
                }
                else if (fjr.charAt(4)=='8'){
                    mins_before += 8;
                }
                else if (fjr.charAt(4)=='7'){
                    mins_before += 7;
                }
                else if (fjr.charAt(4)=='6'){
                    mins_before += 6;
                }
                else if (fjr.charAt(4)=='5'){
                    mins_before += 5;
                }
                else if (fjr.charAt(4)=='4'){
                    mins_before += 4;
                }
                else if (fjr.charAt(4)=='3') {
                    mins_before += 3;
                }
                else if (fjr.charAt(4)=='2'){
                    mins_before += 2;
                }
                else if (fjr.charAt(4)=='1'){
                    mins_before += 1;
                }
                else if (fjr.charAt(4)=='0'){
                    mins_before += 0;
                }
                hours += mins_before;
            }

        }
        // Returns 0 when no hour branch matched and no minutes were added, which the countdown
        // treats like midnight.
        return hours;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode and grantResults are not read; the decision below rests only on the current
        // permission state.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the permission is granted, the screen loads again with the device's location.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // recreate runs onCreate again on a new instance, which now takes the
            // getCurrentAddress path; a grant of coarse location alone does not trigger this.
            recreate();
        }
    }

    /**
     * The location updates that getCurrentAddress requested end with the screen.
     */
    @Override
    protected void onDestroy() {
        // A recreate from the permission or location callbacks also passes through here, so each
        // replaced instance unregisters itself.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }


    /**
     * Registers this activity for network-provider updates and then copies the last known network
     * location into lat and lon. Without fine or coarse permission on M and later, it
     * returns before touching lat and lon.
     */
    public void getCurrentAddress() {


        // Replaces the manager onCreate stored, so onDestroy uses this one.
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        return;
                }




                // Any exception here, including a SecurityException from the location service, is
                // swallowed. The last-known lookup below still runs.
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);



            } catch (Exception ex) {
            }

            if (locationManager != null) {
                // The fix stored here is the location field that onLocationChanged later tests for
                // null.
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);


            }

            // getLastKnownLocation may return null. The resulting exception is caught here, and
            // lat and lon keep their earlier values, 0.0 on a first run, until onLocationChanged
            // loads the screen again.
            try {

                System.out.println(location.getLatitude());
                // lat and lon are written only after getLatitude has succeeded once, so a null
                // location leaves both unchanged.
                lat = location.getLatitude();

                lon = location.getLongitude();
                System.out.println(lat + "hhhhhhhhhhh " + lon);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * A screen that found no last known location loads again with the first one that arrives.
     */
    @Override
    public void onLocationChanged(Location location) {
        // this.location is the field, not the parameter; the delivered fix is not read here, and
        // the reloaded onCreate asks getLastKnownLocation again.
        if (this.location == null) {
            recreate();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Asks the Geocoder for up to 10 addresses near lat/lon. The first address with a non-null
     * admin area decides: it sets country, sub_city (the sub-admin area, or the sub-locality when
     * that is null) and province (the admin area, or the locality when that is empty). It then
     * returns the sub-admin area, which may be null. An IOException from the Geocoder leaves the
     * fields untouched and returns " ".
     */
    private String hereLocation(double lat, double lon) {

        String city = " ";

        // Locale.getDefault makes the Geocoder return place names in the device language. This is
        // why the URL chain compares against both Arabic and English spellings.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addressesList = null;

        try {
            addressesList = geocoder.getFromLocation(lat, lon, 10);

            if (addressesList.size() > 0) {


                // An address without an admin area but with a locality sets province and city and
                // lets the loop go on, so a later address that has an admin area still overrides
                // them.
                for (Address address : addressesList) {

                    if (address.getAdminArea() != null) {
                        country = address.getCountryName();
                        sub_city = address.getSubAdminArea();
                        if (sub_city != null) {

                            System.out.println("there is a sub city ");

                        } else {

                            sub_city = address.getSubLocality();

                        }
                        System.out.println("hhhhhhhhh55"+address.getAdminArea());
                        province = address.getAdminArea();
                        // getAdminArea was checked for null above, so only the empty case is left
                        // to replace; an empty admin area with a null locality leaves province
                        // null.
                        if (province.isEmpty()) {
                            System.out.println("nullllllllllllllll");
                            province = address.getLocality();
                        }

                        // Returns getSubAdminArea, not sub_city, so the sub-locality fallback only
                        // changes the label.
                        return address.getSubAdminArea();
                    } else if (address.getLocality() != null && address.getLocality().length() > 0) {

                        province = address.getLocality();

                        // This branch runs only when getAdminArea is null, so city becomes null; a
                        // list with locality-only addresses makes the method return null.
                        city = address.getAdminArea();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached when the list is empty, when no address had an admin area, or after an
        // IOException.
        return city;
    }
    /**
     * Picks a line by Gregorian day of month (1–30) and by the display name of the device
     * language. Day 31, or any language other than the three matched, returns " ". The English and
     * Turkish lists repeat every ten days, so days 1, 11 and 21 show the same text. The Arabic
     * list has a separate entry for each day.
     */
    private String today_duaa(int number1,String language) {

        // Used only by the English list, for days 4, 14 and 24.
        String duaa = " ﴾All praise belongs to Allah, who fed us and quenched our thirst and made us Muslims﴿ ";

        // Stays " " for any number outside 1 to 30, in every language branch.
        String duaa_final = " ";

        if (language.equals("العربية")) {

            if (number1 == 1) {

                duaa_final = " ﴿ رَبَّنَا تَقَبَّلْ مِنَّا إِنَّكَ أَنتَ السَّمِيعُ الْعَلِيمُ ﴾ ";

            } else if (number1 == 2) {


                duaa_final = " ﴿ رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ ﴾ ";

            } else if (number1 == 3) {


                duaa_final = " ﴿ سَمِعْنَا وَأَطَعْنَا غُفْرَانَكَ رَبَّنَا وَإِلَيْكَ الْمَصِير ﴾ ";

            } else if (number1 == 4) {


                duaa_final = " ﴿ رَبَّنَا لاَ تُؤَاخِذْنَا إِن نَّسِينَا أَوْ أَخْطَأْنَا ﴾ ";

            } else if (number1 == 5) {


                duaa_final = " ﴿ رَبَّنَا لاَ تُزِغْ قُلُوبَنَا بَعْدَ إِذْ هَدَيْتَنَا وَهَبْ لَنَا مِن لَّدُنكَ رَحْمَةً إِنَّكَ أَنتَ الْوَهَّابُ ﴾ ";

            } else if (number1 == 6) {


                duaa_final = " ﴿ رَبَّنَا إِنَّنَا آمَنَّا فَاغْفِرْ لَنَا ذُنُوبَنَا وَقِنَا عَذَابَ النَّار ﴾ ";

            } else if (number1 == 7) {


                duaa_final = " ﴿ رَبِّ هَبْ لِي مِن لَّدُنْكَ ذُرِّيَّةً طَيِّبَةً إِنَّكَ سَمِيعُ الدُّعَاءِ ﴾ ";

            } else if (number1 == 8) {

                duaa_final = " ﴿ ربَّنَا اغْفِرْ لَنَا ذُنُوبَنَا وَإِسْرَافَنَا فِي أَمْرِنَا وَثَبِّتْ أَقْدَامَنَا وانصُرْنَا عَلَى الْقَوْمِ الْكَافِرِينَِ ﴾ ";

            } else if (number1 == 9) {


                duaa_final = " ﴿ رَبَّنَا ظَلَمْنَا أَنفُسَنَا وَإِن لَّمْ تَغْفِرْ لَنَا وَتَرْحَمْنَا لَنَكُونَنَّ مِنَ الْخَاسِرِين ﴾ ";

            }

            // The Arabic list runs as one chain for days 1 to 9, a lone if for 10, then a chain
            // for 11 to 30 that tests 21, 25, 28, 22 and so on out of order; the tests are
            // disjoint, so each day still reaches its own entry.
            if (number1 == 10){
                duaa_final = " ﴿ أَنْتَ وَلِيُّنَا فَاغْفِرْ لَنَا وَارْحَمْنَا وَأَنْتَ خَيْرُ الْغَافِرِينَُ ﴾ ";
            }
            if (number1 == 11){
                duaa_final = " ﴿ رَبِّ اجْعَلْ هَـذَا الْبَلَدَ آمِنًا وَاجْنُبْنِي وَبَنِيَّ أَن نَّعْبُدَ الأَصْنَامََُ ﴾ ";
            }
            else if (number1 == 12){

                duaa_final = " ﴿ حَسْبِيَ اللَّهُ لا إِلَـهَ إِلاَّ هُوَ عَلَيْهِ تَوَكَّلْتُ وَهُوَ رَبُّ الْعَرْشِ الْعَظِيمِ  ِ﴾ ";

            }else if (number1 == 13){

                duaa_final = " ﴿ رَبَّنَا لاَ تَجْعَلْنَا فِتْنَةً لِّلْقَوْمِ الظَّالِمِينَ * وَنَجِّنَا بِرَحْمَتِكَ مِنَ الْقَوْمِ الْكَافِرِين ﴾ ";

            }  else if (number1 == 14){

                duaa_final = " ﴿ رَبِّ إِنِّي أَعُوذُ بِكَ أَنْ أَسْأَلَكَ مَا لَيْسَ لِي بِهِ عِلْمٌ وَإِلاَّ تَغْفِرْ لِي وَتَرْحَمْنِي أَكُن مِّنَ الْخَاسِرِينَ ﴾ ";

            }else if (number1 == 15){

                duaa_final = " ﴿ فَاطِرَ السَّمَاوَاتِ وَالْأَرْضِ أَنتَ وَلِيِّي فِي الدُّنْيَا وَالْآخِرَةِ ۖ تَوَفَّنِي مُسْلِمًا وَأَلْحِقْنِي بِالصَّالِحِينَ ﴾ ";

            } else if (number1 == 16){

                duaa_final = " ﴿ رَبَّنَا آتِنَا مِن لَّدُنكَ رَحْمَةً وَهَيِّئْ لَنَا مِنْ أَمْرِنَا رَشَدًا ﴾ ";

            }
            else if (number1 == 17){

                duaa_final = " ﴿ رَبِّ اشْرَحْ لِي صَدْرِي* وَيَسِّرْ لِي أَمْرِي* وَاحْلُلْ عُقْدَةً مِّن لِّسَانِي، يَفْقَهُوا قَوْلِي ِ﴾ ";

            } else if (number1 == 18){

                duaa_final = " ﴿ رَّبِّ زِدْنِي عِلْمًا ﴾ ";

            } else if (number1 == 19){

                duaa_final = " ﴿ لا إِلَهَ إِلا أَنتَ سُبْحَانَكَ إِنِّي كُنتُ مِنَ الظَّالِمِينَ ﴾ ";

            } else if (number1 == 20){

                duaa_final = " ﴿ رَبِّ لا تَذَرْنِي فَرْدًا وَأَنتَ خَيْرُ الْوَارِثِينَ ﴾ ";

            } else if (number1 == 21){

                duaa_final = " ﴿ رَبِّ أَعُوذُ بِكَ مِنْ هَمَزَاتِ الشَّيَاطِينِ * وَأَعُوذُ بِكَ رَبِّ أَنْ يَحْضُرُونََُ ﴾ ";

            } else if (number1 == 25){

                duaa_final = " ﴿ رَبِّ نَجِّنِي مِنَ الْقَوْمِ الظَّالِمِينََ ﴾ ";

            } else if (number1 == 28){

                duaa_final = " ﴿ رَبِّ انصُرْنِي عَلَى الْقَوْمِ الْمُفْسِدِينَ ﴾ ";

            } else if (number1 == 22){

                duaa_final = " ﴿ رَبَّنَا اصْرِفْ عَنَّا عَذَابَ جَهَنَّمَ إِنَّ عَذَابَهَا كَانَ غَرَامًا*إِنَّهَا سَاءَتْ مُسْتَقَرًّا وَمُقَامًا  ِ﴾ ";

            } else if (number1 == 23){

                duaa_final = " ﴿ رَبَّنَا هَبْ لَنَا مِنْ أَزْوَاجِنَا وَذُرِّيَّاتِنَا قُرَّةَ أَعْيُنٍ وَاجْعَلْنَا لِلْمُتَّقِينَ إِمَامًا ﴾ ";

            } else if (number1 == 24){

                duaa_final = " ﴿ رَبِّ هَبْ لِي حُكْمًا وَأَلْحِقْنِي بِالصَّالِحِينَ* وَاجْعَلْ لِي لِسَانَ صِدْقٍ فِي الآخِرِينَ * وَاجْعَلْنِي مِن وَرَثَةِ جَنَّةِ النَّعِيمِ ﴾ ";

            } else if (number1 == 26){

                duaa_final = " ﴿ عَسَى رَبِّي أَن يَهْدِيَنِي سَوَاءَ السَّبِيلِ ﴾ ";

            } else if (number1 == 27){

                duaa_final = " ﴿ رَبِّ إِنِّي لِمَا أَنزَلْتَ إِلَيَّ مِنْ خَيْرٍ فَقِيرٌ ﴾ ";

            }  else if (number1 == 29){

                duaa_final = " ﴿ رَّبَّنَا عَلَيْكَ تَوَكَّلْنَا وَإِلَيْكَ أَنَبْنَا وَإِلَيْكَ الْمَصِيرُ ﴾ ";

            } else if (number1 == 30){

                duaa_final = " ﴿ رَبِّ اغْفِرْ لِي وَلِوَالِدَيَّ وَلِمَن دَخَلَ بَيْتِيَ مُؤْمِنًا وَلِلْمُؤْمِنِينَ وَالْمُؤْمِنَاتِ ﴾ ";


            }
        } else if (language.equals("English")) {

            // The English and Turkish entries open with U+FD3E, not U+FD3F as the Arabic ones do,
            // and some of them start with no space or with two spaces.
            if (number1 == 1) {

                duaa_final = " ﴾ O Allah ,In Your Name, I die and I live  ﴿ ";

            } else if (number1 == 2) {


                duaa_final = "  ﴾I begin in the name of Allah, who is the Most Merciful, Most Gracious ﴿ ";

            } else if (number1 == 3) {


                duaa_final = " ﴾ In the name of Allah in the beginning and end\n  ﴿   ";

            } else if (number1 == 4) {


                duaa_final = duaa;

            } else if (number1 == 5) {


                duaa_final = " ﴾  O Allah, You grant us blessings in it and grant us better than it\n  ﴿   ";

            } else if (number1 == 6) {


                duaa_final = "  ﴾ Bismil-lah, tawakkaltu alal-lah, wala hawla wala quwwata illa billah ﴿ ";

            } else if (number1 == 7) {


                duaa_final = "  ﴾ Bismil-lahi walajna, wabismil-lahi kharajna, wa’ala rabbina tawakkalna\n  ﴿ ";

            } else if (number1 == 8) {

                duaa_final = "  ﴾Alhamdu lillah   ﴿.";

            } else if (number1 == 9){

                duaa_final = " ﴾Yaarha-muk-Allah ﴿. ";

            } else if (number1 == 10){

                duaa_final = "﴾  Yahdeekumul-lahu wayuslihu balakum\n  ﴿ ";

            } else if (number1 == 11) {

                duaa_final = " ﴾ O Allah ,In Your Name, I die and I live  ﴿ ";

            } else if (number1 == 12) {


                duaa_final = "  ﴾I begin in the name of Allah, who is the Most Merciful, Most Gracious ﴿ ";

            } else if (number1 == 13) {


                duaa_final = " ﴾ In the name of Allah in the beginning and end\n  ﴿   ";

            } else if (number1 == 14) {


                duaa_final = duaa;

            } else if (number1 == 15) {


                duaa_final = " ﴾  O Allah, You grant us blessings in it and grant us better than it\n  ﴿   ";

            } else if (number1 == 16) {


                duaa_final = "  ﴾ Bismil-lah, tawakkaltu alal-lah, wala hawla wala quwwata illa billah ﴿ ";

            } else if (number1 == 17) {


                duaa_final = "  ﴾ Bismil-lahi walajna, wabismil-lahi kharajna, wa’ala rabbina tawakkalna\n  ﴿ ";

            } else if (number1 == 18) {

                duaa_final = "  ﴾Alhamdu lillah   ﴿.";

            } else if (number1 == 19){

                duaa_final = " ﴾Yaarha-muk-Allah ﴿. ";

            } else if (number1 == 20){

                duaa_final = "﴾  Yahdeekumul-lahu wayuslihu balakum\n  ﴿ ";

            } else if (number1 == 21) {

                duaa_final = " ﴾ O Allah ,In Your Name, I die and I live  ﴿ ";

            } else if (number1 == 22) {


                duaa_final = "  ﴾I begin in the name of Allah, who is the Most Merciful, Most Gracious ﴿ ";

            } else if (number1 == 23) {


                duaa_final = " ﴾ In the name of Allah in the beginning and end\n  ﴿   ";

            } else if (number1 == 24) {


                duaa_final = duaa;

            } else if (number1 == 25) {


                duaa_final = " ﴾  O Allah, You grant us blessings in it and grant us better than it\n  ﴿   ";

            } else if (number1 == 26) {


                duaa_final = "  ﴾ Bismil-lah, tawakkaltu alal-lah, wala hawla wala quwwata illa billah ﴿ ";

            } else if (number1 == 27) {


                duaa_final = "  ﴾ Bismil-lahi walajna, wabismil-lahi kharajna, wa’ala rabbina tawakkalna\n  ﴿ ";

            } else if (number1 == 28) {

                duaa_final = "  ﴾Alhamdu lillah   ﴿.";

            } else if (number1 == 29){

                duaa_final = " ﴾Yaarha-muk-Allah ﴿. ";

            } else if (number1 == 30){

                duaa_final = "﴾  Yahdeekumul-lahu wayuslihu balakum\n  ﴿ ";

            }

        } else if (language.equals("Türkçe")) {

            // As in the English list, days 1, 11 and 21 show the same text, and so on through 10,
            // 20 and 30.
            if (number1 == 1) {

                duaa_final = " ﴾Ey Rabbimiz! Bizden kabul buyur! Şüphesiz sen hakkıyla işitensin, hakkıyla bilensin ﴿ ";

            } else if (number1 == 2) {


                duaa_final = "  ﴾Ey Rabbimiz! Bizi sana boyun eğenlerden kıl, neslimizden de sana itaat eden bir ümmet çıkar, bize ibadet usullerimizi göster, tevbemizi kabul et; zira, tevbeleri çokça kabul eden, çok merhametli olan ancak sensin ﴿ ";

            } else if (number1 == 3) {


                duaa_final = " ﴾Ey Rabbimiz! Bize dünyada da iyilik ver, ahirette de iyilik ver. Bizi cehennem azabından koru!﴿   ";

            } else if (number1 == 4) {


                duaa_final = " ﴾Ey Rabbimiz! Üzerimize sabır yağdır, ayaklarımızı sağlam bastır ve şu kâfir kavme karşı bize yardım et.﴿ ";

            } else if (number1 == 5) {


                duaa_final = " ﴾ Ey Rabbimiz! Bizi zalimler topluluğu ile beraber bulundurma!﴿   ";

            } else if (number1 == 6) {


                duaa_final = "  ﴾ Başarım ancak Allah’ın yardımı iledir. Ben yalnızca O’na dayandım ve ancak O’na döneceğim” ﴿ ";

            } else if (number1 == 7) {


                duaa_final = "  ﴾(Ey Rabbim!) Beni müslüman olarak vefât ettir ve beni sâlihler arasına kat! ﴿ ";

            } else if (number1 == 8) {

                duaa_final = "  ﴾.Rabbim! Küçüklüğümde onlar beni nasıl yetiştirmişlerse, şimdi de sen onlara (öyle) rahmet et! ﴿.";

            } else if (number1 == 9){

                duaa_final = " ﴾ Umarım Rabbim beni, bundan daha doğru olana ulaştırır ﴿. ";

            } else if (number1 == 10){

                duaa_final = "﴾ Rabbim, ilmimi artır  ﴿ ";

            } else if (number1 == 11) {

                duaa_final = " ﴾Ey Rabbimiz! Bizden kabul buyur! Şüphesiz sen hakkıyla işitensin, hakkıyla bilensin ﴿ ";

            } else if (number1 == 12) {


                duaa_final = "  ﴾Ey Rabbimiz! Bizi sana boyun eğenlerden kıl, neslimizden de sana itaat eden bir ümmet çıkar, bize ibadet usullerimizi göster, tevbemizi kabul et; zira, tevbeleri çokça kabul eden, çok merhametli olan ancak sensin ﴿ ";

            } else if (number1 == 13) {


                duaa_final = " ﴾Ey Rabbimiz! Bize dünyada da iyilik ver, ahirette de iyilik ver. Bizi cehennem azabından koru!﴿   ";

            } else if (number1 == 14) {


                duaa_final = " ﴾Ey Rabbimiz! Üzerimize sabır yağdır, ayaklarımızı sağlam bastır ve şu kâfir kavme karşı bize yardım et.﴿ ";

            } else if (number1 == 15) {


                duaa_final = " ﴾ Ey Rabbimiz! Bizi zalimler topluluğu ile beraber bulundurma!﴿   ";

            } else if (number1 == 16) {


                duaa_final = "  ﴾ Başarım ancak Allah’ın yardımı iledir. Ben yalnızca O’na dayandım ve ancak O’na döneceğim” ﴿ ";

            } else if (number1 == 17) {


                duaa_final = "  ﴾(Ey Rabbim!) Beni müslüman olarak vefât ettir ve beni sâlihler arasına kat! ﴿ ";

            } else if (number1 == 18) {

                duaa_final = "  ﴾.Rabbim! Küçüklüğümde onlar beni nasıl yetiştirmişlerse, şimdi de sen onlara (öyle) rahmet et! ﴿.";

            } else if (number1 == 19){

                duaa_final = " ﴾ Umarım Rabbim beni, bundan daha doğru olana ulaştırır ﴿. ";

            } else if (number1 == 20){

                duaa_final = "﴾ Rabbim, ilmimi artır  ﴿ ";

            } else if (number1 == 21) {

                duaa_final = " ﴾Ey Rabbimiz! Bizden kabul buyur! Şüphesiz sen hakkıyla işitensin, hakkıyla bilensin ﴿ ";

            } else if (number1 == 22) {


                duaa_final = "  ﴾Ey Rabbimiz! Bizi sana boyun eğenlerden kıl, neslimizden de sana itaat eden bir ümmet çıkar, bize ibadet usullerimizi göster, tevbemizi kabul et; zira, tevbeleri çokça kabul eden, çok merhametli olan ancak sensin ﴿ ";

            } else if (number1 == 23) {


                duaa_final = " ﴾Ey Rabbimiz! Bize dünyada da iyilik ver, ahirette de iyilik ver. Bizi cehennem azabından koru!﴿   ";

            } else if (number1 == 24) {


                duaa_final = " ﴾Ey Rabbimiz! Üzerimize sabır yağdır, ayaklarımızı sağlam bastır ve şu kâfir kavme karşı bize yardım et.﴿ ";

            } else if (number1 == 25) {


                duaa_final = " ﴾ Ey Rabbimiz! Bizi zalimler topluluğu ile beraber bulundurma!﴿   ";

            } else if (number1 == 26) {


                duaa_final = "  ﴾ Başarım ancak Allah’ın yardımı iledir. Ben yalnızca O’na dayandım ve ancak O’na döneceğim” ﴿ ";

            } else if (number1 == 27) {


                duaa_final = "  ﴾(Ey Rabbim!) Beni müslüman olarak vefât ettir ve beni sâlihler arasına kat! ﴿ ";

            } else if (number1 == 28) {

                duaa_final = "  ﴾.Rabbim! Küçüklüğümde onlar beni nasıl yetiştirmişlerse, şimdi de sen onlara (öyle) rahmet et! ﴿.";

            } else if (number1 == 29){

                duaa_final = " ﴾ Umarım Rabbim beni, bundan daha doğru olana ulaştırır ﴿. ";

            } else if (number1 == 30){

                duaa_final = "﴾ Rabbim, ilmimi artır  ﴿ ";

            }

        }else {

            // Any other display language gets a single space, for every day.
            duaa_final = " ";

        }


        return duaa_final;

    }


    /**
     * Timestamp.toString() gives "yyyy-mm-dd hh:mm:ss.f…" in the default time zone, so fixed
     * positions are used: 0–3 year, 5–6 month, 8–9 day, and 11–15 the 24-hour "HH:mm". Each part
     * keeps its leading zero.
     */
    public void get_current_timestamp() {

        Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());

        // One Timestamp is read once, so the date and the time come from the same instant.
        String curr_time_str = currentTimestamp.toString();

        System.out.println("phphphphphp" + currentTimestamp.toString());

        curr_month = "" + curr_time_str.charAt(5) + curr_time_str.charAt(6);
        curr_year = "" + curr_time_str.charAt(0) + curr_time_str.charAt(1) + curr_time_str.charAt(2) + curr_time_str.charAt(3);
        System.out.println(currentTimestamp);
        curr_day = "" + curr_time_str.charAt(8) + curr_time_str.charAt(9);
        // time is "HH:mm" in 24-hour form, the input found_time_full expects; "09:05" gives 540 +
        // 5 = 545.
        time = "" + curr_time_str.charAt(11) + curr_time_str.charAt(12) + curr_time_str.charAt(13) + curr_time_str.charAt(14) + curr_time_str.charAt(15);
    }

    /**
     * The timestamp is multiplied by 1000, so it is taken in seconds. The formatted string is not
     * kept, and " " is always returned.
     */
    public String get_current_time(long timestamp) {

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // A timestamp of 90 seconds becomes 90000 ms.
        calendar.setTimeInMillis(timestamp * 1000L);
        DateFormat.format("dd-MM-yyyy", calendar).toString();


        return " ";

    }

    /**
     * Sends the user to the home screen instead of finishing. This activity stays in its task and
     * is not destroyed by the back key.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // super.onBackPressed is not called, which is what keeps the activity from finishing.
        startActivity(i);


    }

    /**
     * Returns the first five characters, the "HH:mm" part of a timing. Shorter input throws
     * StringIndexOutOfBoundsException.
     */
    public String get_actual_time(String time) {

        // "04:37 (+03)" gives "04:37"; the characters are joined onto an empty string, so the
        // result is text rather than a sum of char codes.
        return ""+time.charAt(0) + time.charAt(1) + time.charAt(2) + time.charAt(3) + time.charAt(4);
    }

    /**
     * The service is stopped first so that it starts again with these extras. alarmHour carries
     * 720, which is 12 hours already converted to minutes, and alarmMinute carries 30.
     */
    public void ServiceCaller(Intent serviceIntent) {


        stopService(serviceIntent);

        Integer alarmHour = 12 * 60;
        Integer alarmMinute = 30;

        serviceIntent.putExtra("alarmHour", alarmHour);
        serviceIntent.putExtra("alarmMinute", alarmMinute);


        System.out.println("ttttttttttttttttr");
        // The service was stopped just above, so this start delivers the new extras to a fresh
        // start of it.
        startService(serviceIntent);


    }


}
