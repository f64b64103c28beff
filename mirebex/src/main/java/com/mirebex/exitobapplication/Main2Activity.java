/*
 * Shows the day's prayer times, a countdown to the next fajr or maghrib, the Hijri date and a
 * supplication chosen by the Hijri day. onCreate does all of it in one pass: getCurrentAddress
 * fills lat and lon, hereLocation names the place, and get_current_timestamp fills the date fields
 * and time, which together build url and url3. Two Volley JSON requests then go through
 * AppController. The first fills the prayer views, sets the countdown from found_time and
 * found_time_full, and starts FOREGROUND_SERVICE through ServiceCaller; the second fills the date
 * and the supplication. recreate reloads the screen after a permission grant, or on a location
 * update when no last known location was found.
 */
package com.mirebex.exitobapplication;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.obrador.mirebexApplication.R;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own LocationListener, so getCurrentAddress can register this object for
 * updates and onDestroy can unregister the same object.
 */
public class Main2Activity extends AppCompatActivity implements LocationListener {
    /**
     * Passed as minDistance in metres, alongside MIN_TIME_BW_UPDATES as minTime in milliseconds.
     * Both only throttle callbacks to onLocationChanged and have no effect on the
     * getLastKnownLocation read that supplies lat and lon.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;

    /**
     * Log tag for VolleyLog.d in the error listeners of both requests.
     */
    private static final String TAG = "tag";

    private static final int REQ_CODE_SPEECH_INPUT =100 ;

    /**
     * Prayer-times request for a fixed city. It is used unchanged only when onCreate takes the
     * permission-request branch; the other branch replaces it with the geocoded city or the
     * baghdad fallback before the request object is built.
     */
    String url = "https://muslimsalat.com/damascus.json?key=YOUR_MUSLIMSALAT_API_KEY";

    /**
     * Replaced with today's date once the timestamp has been read.
     */
    String url3 = "https://api.aladhan.com/v1/gToH?date=08-04-2020";

    /**
     * Both JsonObjectRequests are queued under this one tag.
     */
    String tag_json_obj = "json_obj_req";

    /**
     * Views are looked up in onCreate. The ones the response listeners write (prayer times,
     * countdown, imsak, Hijri date, supplication) are all found before either request is queued.
     */
    TextView fajer;
    TextView still_time_view;
    TextView mughreb ;
    TextView duhr_t;
    TextView asr_t;
    TextView isha_t;
    TextView date_vtxtm;
    TextView date_vtxt;
    TextView location_view;
    TextView still_time_txt;
    TextView imsak_t;
    Switch aSwitch1;
    Switch aSwitch2;
    Switch aSwitch3;
    TextView quran_t;
    /**
     * Last known network location, filled by getCurrentAddress. It stays null when the provider
     * has none cached, or when getCurrentAddress is not called, and onLocationChanged uses that
     * null to decide whether to reload the screen.
     */
    Location location;
    ProgressDialog pDialog;
    LocationManager locationManager;
    String provider;
    private NotificationManagerCompat notificationManager;


    /**
     * Raw maghrib text from the first response, in the 12-hour "h:mm am/pm" form that found_time
     * and get_actual_time read by character position.
     */
    public String mmaghreb ="";
    /**
     * Current local time as "HH:mm" on a 24-hour clock. get_current_timestamp cuts it from the
     * timestamp string, and found_time_full turns it into cur.
     */
    public String time="";
    /**
     * Both start at 0 and change only when getCurrentAddress finds a last known location, so
     * hereLocation may be asked about the point 0,0.
     */
    public double lat=0;
    public double lon=0;
    public String month_number ="";
    /**
     * Current time in minutes since midnight, from 0 to 1439. It is computed only in the branch
     * where permission is already held; in the other branch it stays 0. Every countdown test needs
     * cur above 0 or above a non-negative prayer time, so at 0 no countdown is built.
     */
    public int cur = 0;
    /**
     * Minutes left until maghrib and until fajr, later split into hours and minutes for
     * still_time.
     */
    public int still_mg=0;
    public int still_fj=0;

    /**
     * Maghrib in minutes since midnight, so "6:45 pm" gives 1125. It is static, so a single value
     * is shared by every instance of the activity. ServiceCaller reads it, so it must be assigned
     * before ServiceCaller runs.
     */
    public static int mughrib_time;
    /**
     * Fajr in minutes since midnight, so "4:35 am" gives 275. It is also the base for the imsak
     * time.
     */
    public int fajer_time = 0;

    /**
     * Place name from hereLocation, or "baghdad" when geocoding yielded nothing. It is encoded
     * into the prayer-times URL and shown in the location label.
     */
    public String city="";
    /**
     * Admin area that hereLocation stores along with a sub-admin-area match. Otherwise it stays
     * "", and it is shown after city in the location label.
     */
    public String sub_city="";
    /**
     * Gregorian date parts from get_current_timestamp. Each is zero-padded because it is cut from
     * fixed positions: two digits for month and day and four for year, joined day-month-year in
     * url3.
     */
    public String curr_month="";
    public String curr_day="";
    public String curr_year="";

    /**
     * Hijri parts from the second response, kept as text. month is the Arabic month name, day the
     * Arabic weekday, and day_number the day of the month, which is parsed into the supplication
     * index.
     */
    public String month="";
    public String day="";
    public String year="";
    public String day_number="";
    /**
     * Countdown text. It starts as "" and each countdown branch replaces it with a newly built
     * string.
     */
    public String still_time="";


    /**
     * Builds the screen in one call, in this order: location and date, then the URLs, then the
     * views, then the two requests whose listeners fill the views when responses arrive. Whether
     * location permission is held decides which branch builds the URLs; a later grant reloads the
     * screen through onRequestPermissionsResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Created before the request so the first response listener can capture it and hand it to
        // ServiceCaller. The service is therefore started only after prayer times have arrived and
        // been parsed.
        Intent serviceIntent = new Intent(this, FOREGROUND_SERVICE.class);

        aSwitch1 = findViewById(R.id.Switch_fjr);
        aSwitch2 = findViewById(R.id.Switch_dh);
        aSwitch3 = findViewById(R.id.Switch_fj);


        // Refresh starts Main2Activity again from a plain Intent with no extras or flags, so that
        // activity's onCreate repeats the location lookup, the timestamp read and both requests
        // from scratch.
        Button refresh = findViewById(R.id.refresh_btn);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this,Main2Activity.class);
                startActivity(intent);
                System.out.println("error");

            }
        });


        notificationManager = NotificationManagerCompat.from(Main2Activity.this);
        location_view = findViewById(R.id.location_txt);
        // Set here, reassigned in getCurrentAddress, and used by onDestroy to remove this
        // listener.
        locationManager=(LocationManager)getSystemService(LOCATION_SERVICE);

        Criteria criteria=new Criteria();

        provider=locationManager.getBestProvider(criteria,false);
        // This branch runs only from API level M (23) upward, and only when neither fine nor
        // coarse permission is held. On older levels location permissions are granted at install,
        // so the else branch runs. Only fine location is requested, with request code 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The permission request is asynchronous, and onRequestPermissionsResult reloads once
            // it is granted. So this pass continues with lat and lon still 0, the initial url and
            // url3 with today's date.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},8);
            // In this branch lat and lon are still at their initial 0, and url is not rebuilt
            // afterwards, so the name found here only reaches the location label.
            city = hereLocation(lat,lon);
            // Fills the date fields and time. cur is not derived here, so it stays 0.
            get_current_timestamp();
            url3 = "https://api.aladhan.com/v1/gToH?date="+curr_day+"-"+curr_month+"-"+curr_year;

        }
        else
        {
            // getCurrentAddress must run first because it fills lat and lon, which hereLocation
            // turns into a city name. With no last known location both stay 0.
            getCurrentAddress();
            System.out.println(city);
            city = hereLocation(lat,lon);

            System.out.println("hohoooo2 ");
            System.out.println(city);
            // This must follow the timestamp read, because found_time_full parses the time that
            // call fills. For "14:35", cur is 840 + 30 + 5 = 875.
            get_current_timestamp();
            cur= found_time_full(time);

            // hereLocation hands back its initial " " when no address gave a name, and null when a
            // matched address had no admin area. This test sends both cases to the fallback.
            if(city != null && city!=" ")
            {
                // The city name goes into the path encoded, as the geocoder may give spaces or
                // non-ASCII letters. url3 takes today's Gregorian date in day-month-year order,
                // which the gToH endpoint converts to Hijri.
                url = "https://muslimsalat.com/"+Uri.encode(city)+".json?key=YOUR_MUSLIMSALAT_API_KEY";
                url3 = "https://api.aladhan.com/v1/gToH?date="+curr_day+"-"+curr_month+"-"+curr_year;
            }
            else
            {
                // This is the fallback when geocoding finds nothing. url3 still takes today's date.
                city="baghdad";
                // The fallback city is used both in the request path and, through city, in the
                // location label.
                url = "https://muslimsalat.com/baghdad.json?key=YOUR_MUSLIMSALAT_API_KEY";
                url3 = "https://api.aladhan.com/v1/gToH?date="+curr_day+"-"+curr_month+"-"+curr_year;
                System.out.println(city);

            }
        }


    date_vtxt = findViewById(R.id.hijri_date);
    still_time_txt = findViewById(R.id.time_next);
    imsak_t=findViewById(R.id.imsak_txt);
    fajer= findViewById(R.id.fajrt);
    duhr_t = findViewById(R.id.duhr_txt);
    asr_t = findViewById(R.id.asr_txt);
    isha_t = findViewById(R.id.isha_txt);
    mughreb = findViewById(R.id.mughribt);
    quran_t = findViewById(R.id.quran_duaa);

    // First request: a GET on url with no body. The listener expects country, state and city at
    // the top level, and an items array whose first entry holds fajr, dhuhr, asr, isha and maghrib
    // as 12-hour strings.
    JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
    @Override
    public void onResponse(JSONObject response) {

        try {

            // Assembled from the response only for the console print below; the location label
            // uses the geocoded names instead.
            String adress_str = response.get("country").toString()+","+
                                response.get("state").toString()+","+
                                response.get("city").toString();
            System.out.println("lool"+adress_str);
            // Every field is read before any view is set. A missing key therefore throws
            // JSONException here and leaves all prayer views untouched.
            String fajer_string = response.getJSONArray("items").getJSONObject(0).get("fajr").toString();
            String duhr_string = response.getJSONArray("items").getJSONObject(0).get("dhuhr").toString();
            String asr_string = response.getJSONArray("items").getJSONObject(0).get("asr").toString();
            String isha_string = response.getJSONArray("items").getJSONObject(0).get("isha").toString();
            mmaghreb = response.getJSONArray("items").getJSONObject(0).get("maghrib").toString();

            // get_actual_time drops the am/pm suffix, so "4:35 am" is shown as "4:35 ".
            fajer.setText(get_actual_time(fajer_string));
            mughreb.setText(get_actual_time(mmaghreb));
            duhr_t.setText(get_actual_time(duhr_string));
            asr_t.setText(get_actual_time(asr_string));
            isha_t.setText(get_actual_time(isha_string));

            // "6:45 pm" becomes 6*60 + 40 + 5 + 720 = 1125, and "4:35 am" becomes 4*60 + 30 + 5 =
            // 275.
            mughrib_time = found_time(mmaghreb);
            fajer_time = found_time(fajer_string);

            // This call comes after mughrib_time is assigned because ServiceCaller copies that
            // static field into the intent extras. Placed earlier, it would pass the previous
            // value, or 0 on the first run.
            ServiceCaller(serviceIntent);
            System.out.println("taleb"+mughrib_time+" "+cur);

            // The three tests split the day at fajr and maghrib. With fajr 275 and maghrib 1125,
            // cur 120 matches here and gives 155 minutes. cur 875 matches the middle test and
            // gives 250. When cur equals either prayer time, or is 0, no test matches and
            // still_time keeps "".
            if(cur>0&&cur<fajer_time)
            {
                still_fj = fajer_time-cur;
                // Integer division and remainder split the minutes, so 155 gives hour 2 and minute
                // 35, inserted as plain integers into the Arabic label text.
                int hour = still_fj/60;
                int minute = still_fj%60;
                still_time= hour+" ساعات "+minute+" دقائق للفجر";

            }
            else
                if(cur>found_time(fajer_string)&&cur<found_time(mmaghreb))
                {
                    // With maghrib 1125 and cur 875 this is 250, shown as 4 hours and 10 minutes.
                    still_mg = mughrib_time-cur;
                    int hour = still_mg/60;
                    int minute = still_mg%60;
                    still_time= hour +" ساعات "+minute+" دقائق للمغرب";
                    System.out.println("hhhh"+still_time);
                }
                else  if(cur>found_time(mmaghreb)&&cur<1440)
                {
                    // minutes left until tomorrow's fajr
                    still_fj = 1440-cur+fajer_time;
                    // With cur 1300 and fajr 275 this is 1440 - 1300 + 275 = 415, which is 6 hours
                    // and 55 minutes. Tomorrow's fajr is taken to fall at today's time.
                    int hour = still_fj/60;
                    int minute = still_fj%60;
                    still_time= hour+" ساعات "+minute+" دقائق للفجر";
                }

            // still_time starts as "" and is only ever given built strings, so the label is set on
            // every successful parse. When no test matched, it shows just a space.
            if(still_time != null)
            {
                still_time_txt.setText(" " + still_time);
            }

            // imsak is ten minutes before fajr
            int imsak_h = (fajer_time-10)/60;
            int imsak_m = (fajer_time-10)%60;

            imsak_t.setText(imsak_h+":"+imsak_m);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Failed requests end here. The error is logged under TAG and a toast with empty text
            // is shown, leaving the prayer views with their layout text.
            VolleyLog.d(TAG, "Error: " + error.getMessage());
            Toast.makeText(Main2Activity.this, "", Toast.LENGTH_SHORT).show();
        }
    });




        // Adding request to request queue
    AppController.getInstance().addToRequestQueue(req, tag_json_obj);

        // Second request: a Gregorian-to-Hijri conversion on url3, which both branches build from
        // today's date. The listener reads day, weekday.ar, month.ar, month.number and year under
        // data.hijri.
        JsonObjectRequest req3 = new JsonObjectRequest(Request.Method.GET, url3, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("rrrr");
                try {
                    System.out.println(response);
                     // As in the first request, all keys are read before the date label is set. A
                     // missing key therefore skips both the date and the supplication.
                     day_number = response.getJSONObject("data").getJSONObject("hijri").get("day").toString();

                System.out.println("hohooo4 "+day_number);

                     day = response.getJSONObject("data").getJSONObject("hijri").getJSONObject("weekday").get("ar").toString();
                     month = response.getJSONObject("data").getJSONObject("hijri").getJSONObject("month").get("ar").toString();
                     month_number = response.getJSONObject("data").getJSONObject("hijri").getJSONObject("month").get("number").toString();

                System.out.println("hohooo4 "+month_number);

                     year = response.getJSONObject("data").getJSONObject("hijri").get("year").toString();


                date_vtxt.setText(day_number+" , "+month+" , "+year);

                // two-digit Hijri day of month
                int c=((day_number.charAt(0)-48)*10)+(day_number.charAt(1)-48);
                // today_duaa returns " " for any day outside 1 to 30, so the view then shows only
                // a space.
                String duaa = today_duaa(c);
                quran_t.setText(duaa);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // Handled as in the first request: logged, with an empty toast, leaving the date
                // and supplication views as laid out.
                Toast.makeText(Main2Activity.this, "", Toast.LENGTH_SHORT).show();
            }
        });
        System.out.println("gogooooooo");

        // Set during onCreate, before either response arrives. With the fallback and no geocoder
        // match it shows "baghdad , ", since sub_city is still "". In the permission-request
        // branch city can be null, and the label then keeps its layout text.
        if(city!=null &&sub_city!= null)
        {
            location_view.setText(city+" , "+sub_city);
        }
        AppController.getInstance().addToRequestQueue(req3, tag_json_obj);

    }






    // Converts a 24-hour "HH:mm" string to minutes since midnight.
    private int found_time_full(String time)
    {
        // Reads the hour from indexes 0 and 1 and the minutes from 3 and 4 by comparing each
        // character with literal digits; the colon at index 2 is never checked. The hour block and
        // minute blocks add up, so "14:35" gives 840 + 30 + 5 = 875. The input must have at least
        // five characters.
        int f_time = 0;
        // Covers hours 20 to 23. A second digit from 4 to 9 leaves the hour part at 0.
        if (time.charAt(0) == '2')
            if (time.charAt(1) == '3')
                f_time = 23 * 60;
            else if (time.charAt(1) == '0')
                f_time = 20 * 60;
            else if (time.charAt(1) == '1')
                f_time = 21 * 60;
            else if (time.charAt(1) == '2')
                f_time = 22 * 60;
            else if (time.charAt(1) == '3')
                f_time = 23 * 60;


        // Covers hours 00 to 09. These ifs are independent, but index 1 matches at most one of
        // them.
        if (time.charAt(0) == '0')
        {
            if (time.charAt(1) == '0')
                f_time = 0 * 60;
            if (time.charAt(1) == '1')
                f_time = 1 * 60;
            if (time.charAt(1) == '2')
                f_time = 2 * 60;
            if (time.charAt(1) == '3')
                f_time = 3 * 60;
            if (time.charAt(1) == '4')
                f_time = 4 * 60;
            if (time.charAt(1) == '5')
                f_time = 5 * 60;
            if (time.charAt(1) == '6')
                f_time = 6 * 60;
            if (time.charAt(1) == '7')
                f_time = 7 * 60;
            if (time.charAt(1) == '8')
                f_time = 8 * 60;
            if (time.charAt(1) == '9')
                f_time = 9 * 60;
            }

        // Covers hours 10 to 19.
        if (time.charAt(0) == '1')
        {
            if (time.charAt(1) == '3')
                f_time = 13 * 60;
            else if (time.charAt(1) == '0')
                f_time = 10 * 60;
            else if (time.charAt(1) == '1')
                f_time = 11 * 60;
            else if (time.charAt(1) == '2')
                f_time = 12 * 60;
            else if (time.charAt(1) == '4')
                f_time = 14 * 60;
            else if (time.charAt(1) == '5')
                f_time = 15 * 60;
            else if (time.charAt(1) == '6')
                f_time = 16 * 60;
            else if (time.charAt(1) == '7')
                f_time = 17 * 60;
            else if (time.charAt(1) == '8')
                f_time = 18 * 60;
            else if (time.charAt(1) == '9')
                f_time = 19 * 60;
        }

        // Each minute block first adds the tens value for index 3 and then the units for index 4,
        // so the units tests are repeated inside every tens block. Index 3 matches at most one
        // block, so the block order (1, 2, 3, 5, 4, 0) does not change the result. A tens digit
        // outside 0 to 5 adds nothing, units included.
        if (time.charAt(3) == '1') {
            f_time += 10;
            if (time.charAt(4) == '9')
            {
                f_time += 9;
            }
            if (time.charAt(4) == '8')
            {
                f_time += 8;
            }
            if (time.charAt(4) == '7') {
                f_time += 7;
            }
            if (time.charAt(4) == '6') {
                f_time += 6;
            }
            if (time.charAt(4) == '5') {
                f_time += 5;
            }
            if (time.charAt(4) == '4') {
                f_time += 4;
            }
            if (time.charAt(4) == '3') {
                f_time += 3;
            }
            if (time.charAt(4) == '2') {
                f_time += 2;
            }
            if (time.charAt(4) == '1') {
                f_time += 1;
            }
            if (time.charAt(4) == '0') {
                f_time += 0;
            }
        }

        if (time.charAt(3) == '2') {
            f_time += 20;
            if (time.charAt(4) == '9')
            {
                f_time += 9;
            }
            if (time.charAt(4) == '8')
            {
                f_time += 8;
            }
            if (time.charAt(4) == '7') {
                f_time += 7;
            }
            if (time.charAt(4) == '6') {
                f_time += 6;
            }
            if (time.charAt(4) == '5') {
                f_time += 5;
            }
            if (time.charAt(4) == '4') {
                f_time += 4;
            }
            if (time.charAt(4) == '3') {
                f_time += 3;
            }
            if (time.charAt(4) == '2') {
                f_time += 2;
            }
            if (time.charAt(4) == '1') {
                f_time += 1;
            }
            if (time.charAt(4) == '0') {
                f_time += 0;
            }
        }

        if (time.charAt(3) == '3') {
            f_time += 30;
            if (time.charAt(4) == '9')
            {
                f_time += 9;
            }
            if (time.charAt(4) == '8')
            {
                f_time += 8;
            }
            if (time.charAt(4) == '7') {
                f_time += 7;
            }
            if (time.charAt(4) == '6') {
                f_time += 6;
            }
            if (time.charAt(4) == '5') {
                f_time += 5;
            }
            if (time.charAt(4) == '4') {
                f_time += 4;
            }
            if (time.charAt(4) == '3') {
                f_time += 3;
            }
            if (time.charAt(4) == '2') {
                f_time += 2;
            }
            if (time.charAt(4) == '1') {
                f_time += 1;
            }
            if (time.charAt(4) == '0') {
                f_time += 0;
            }
        }

        if (time.charAt(3) == '5') {
            f_time += 50;
            if (time.charAt(4) == '9')
            {
                f_time += 9;
            }
            if (time.charAt(4) == '8')
            {
                f_time += 8;
            }
            if (time.charAt(4) == '7') {
                f_time += 7;
            }
            if (time.charAt(4) == '6') {
                f_time += 6;
            }
            if (time.charAt(4) == '5') {
                f_time += 5;
            }
            if (time.charAt(4) == '4') {
                f_time += 4;
            }
            if (time.charAt(4) == '3') {
                f_time += 3;
            }
            if (time.charAt(4) == '2') {
                f_time += 2;
            }
            if (time.charAt(4) == '1') {
                f_time += 1;
            }
            if (time.charAt(4) == '0') {
                f_time += 0;
            }
        }

        if (time.charAt(3) == '4') {
            f_time += 40;
            if (time.charAt(4) == '9')
            {
                f_time += 9;
            }
            if (time.charAt(4) == '8')
            {
                f_time += 8;
            }
            if (time.charAt(4) == '7') {
                f_time += 7;
            }
            if (time.charAt(4) == '6') {
                f_time += 6;
            }
            if (time.charAt(4) == '5') {
                f_time += 5;
            }
            if (time.charAt(4) == '4') {
                f_time += 4;
            }
            if (time.charAt(4) == '3') {
                f_time += 3;
            }
            if (time.charAt(4) == '2') {
                f_time += 2;
            }
            if (time.charAt(4) == '1') {
                f_time += 1;
            }
            if (time.charAt(4) == '0') {
                f_time += 0;
            }
        }

        // A tens digit of 0 adds only the units, so "07:05" gives 420 + 5 = 425.
        if (time.charAt(3) == '0') {
            if (time.charAt(4) == '9')
            {
                f_time += 9;
            }
            if (time.charAt(4) == '8')
            {
                f_time += 8;
            }
            if (time.charAt(4) == '7') {
                f_time += 7;
            }
            if (time.charAt(4) == '6') {
                f_time += 6;
            }
            if (time.charAt(4) == '5') {
                f_time += 5;
            }
            if (time.charAt(4) == '4') {
                f_time += 4;
            }
            if (time.charAt(4) == '3') {
                f_time += 3;
            }
            if (time.charAt(4) == '2') {
                f_time += 2;
            }
            if (time.charAt(4) == '1') {
                f_time += 1;
            }
            if (time.charAt(4) == '0') {
                f_time += 0;
            }
        }

        return f_time;
    }


    // Converts a 12-hour "h:mm am/pm" prayer time to minutes since midnight.
    private int found_time(String time)
    {
        // Reads the string by position in two layouts. A one-digit hour puts the minutes at
        // indexes 2 and 3 and the suffix at 5, as in "6:45 pm". A two-digit hour puts them at 3
        // and 4 with the suffix at 6, as in "11:20 am". The hour part is set first, the block
        // matching the colon's position adds the minutes, and pm adds 720. "11:20 am" gives 660 +
        // 20 + 0 = 680.
        int f_time = 0;
        // Hours 2 to 9 are tested from index 0 alone, because every two-digit hour in this 12-hour
        // form starts with 1.
        if (time.charAt(0) == '2')
            f_time = 2*60;

            if (time.charAt(0) == '3')
                f_time = 3*60;
        if (time.charAt(0) == '4')
            f_time = 4*60;

        if (time.charAt(0) == '5')
            f_time = 5*60;
        if (time.charAt(0) == '6')
            f_time = 6*60;
        if (time.charAt(0) == '7')
            f_time = 7*60;
        if (time.charAt(0) == '8')
            f_time = 8*60;
        if (time.charAt(0) == '9')
            f_time = 9*60;

        // Index 1 tells a lone 1 ("1:05") apart from 10, 11 and 12. 12 counts as 0, so "12:10 am"
        // is 10 and the pm suffix below makes "12:10 pm" 730. A first character of 0, or anything
        // else not matched here or above, leaves the hour part at 0.
        if (time.charAt(0) == '1')
            if (time.charAt(1) == ':')
                f_time = 1 * 60;
            else  if (time.charAt(1) == '0')
                f_time = 10 * 60;
            else if (time.charAt(1) == '1')
                f_time = 11 * 60;
            else if (time.charAt(1) == '2')
                f_time = 0;

        // One-digit hour: the colon is at index 1, so the tens digit is at 2 and the units at 3.
        // "6:45 pm" adds 40 and then 5 here, for 405.
        if (time.charAt(1) == ':') {

            if (time.charAt(2) == '1') {
                f_time+= 10;

                if (time.charAt(3) == '9')
                    {
                        f_time += 9;
                    }
                if (time.charAt(3) == '8')
                    {
                        f_time += 8;
                    }
                if (time.charAt(3) == '7')
                    {
                        f_time += 7;
                    }
                if (time.charAt(3) == '6')
                    {
                        f_time += 6;
                    }
                if (time.charAt(3) == '5')
                    {
                        f_time += 5;
                    }
                if (time.charAt(3) == '4')
                    {
                        f_time += 4;
                    }
                    if (time.charAt(3) == '3')
                    {
                        f_time += 3;
                    }
                    if (time.charAt(3) == '2')
                    {
                        f_time += 2;
                    }
                    if (time.charAt(3) == '1')
                    {
                        f_time += 1;
                    }
                    if (time.charAt(3) == '0')
                    {
                        f_time += 0;
                    }


                }

            if (time.charAt(2) == '2') {
                f_time += 20;

                if (time.charAt(3) == '9')
                {
                    f_time += 9;
                }
                if (time.charAt(3) == '8')
                {
                    f_time += 8;
                }
                if (time.charAt(3)== '7')
                {
                    f_time += 7;
                }
                if (time.charAt(3) == '6')
                {
                    f_time += 6;
                }
                if (time.charAt(3) == '5')
                {
                    f_time += 5;
                }
                if (time.charAt(3) == '4')
                {
                    f_time += 4;
                }
                if (time.charAt(3) == '3')
                {
                    f_time += 3;
                }
                if (time.charAt(3) == '2')
                {
                    f_time += 2;
                }
                if (time.charAt(3) == '1')
                {
                    f_time += 1;
                }
                if (time.charAt(3) == '0')
                {
                    f_time += 0;
                }
                }

            if (time.charAt(2) == '3') {
                f_time += 30;

                if (time.charAt(3) == '9')
                {
                    f_time += 9;
                }
                if (time.charAt(3) == '8')
                {
                    f_time += 8;
                }
                if (time.charAt(3)== '7')
                {
                    f_time += 7;
                }
                if (time.charAt(3) == '6')
                {
                    f_time += 6;
                }
                if (time.charAt(3) == '5')
                {
                    f_time += 5;
                }
                if (time.charAt(3) == '4')
                {
                    f_time += 4;
                }
                if (time.charAt(3) == '3')
                {
                    f_time += 3;
                }
                if (time.charAt(3) == '2')
                {
                    f_time += 2;
                }
                if (time.charAt(3) == '1')
                {
                    f_time += 1;
                }
                if (time.charAt(3) == '0')
                {
                    f_time += 0;
                }
            }

            if (time.charAt(2) == '4') {
                f_time += 40;

                if (time.charAt(3) == '9')
                {
                    f_time += 9;
                }
                if (time.charAt(3) == '8')
                {
                    f_time += 8;
                }
                if (time.charAt(3)== '7')
                {
                    f_time += 7;
                }
                if (time.charAt(3) == '6')
                {
                    f_time += 6;
                }
                if (time.charAt(3) == '5')
                {
                    f_time += 5;
                }
                if (time.charAt(3) == '4')
                {
                    f_time += 4;
                }
                if (time.charAt(3) == '3')
                {
                    f_time += 3;
                }
                if (time.charAt(3) == '2')
                {
                    f_time += 2;
                }
                if (time.charAt(3) == '1')
                {
                    f_time += 1;
                }
                if (time.charAt(3) == '0')
                {
                    f_time += 0;
                }
            }

            if (time.charAt(2) == '5') {
                f_time += 50;
                if (time.charAt(3) == '9')
                {
                    f_time += 9;
                }
                if (time.charAt(3) == '8')
                {
                    f_time += 8;
                }
                if (time.charAt(3)== '7')
                {
                    f_time += 7;
                }
                if (time.charAt(3) == '6')
                {
                    f_time += 6;
                }
                if (time.charAt(3) == '5')
                {
                    f_time += 5;
                }
                if (time.charAt(3) == '4')
                {
                    f_time += 4;
                }
                if (time.charAt(3) == '3')
                {
                    f_time += 3;
                }
                if (time.charAt(3) == '2')
                {
                    f_time += 2;
                }
                if (time.charAt(3) == '1')
                {
                    f_time += 1;
                }
                if (time.charAt(3) == '0')
                {
                    f_time += 0;
                }
            }

            // A tens digit of 0 adds only the units, so "5:07 am" gives 300 + 7 = 307.
            if (time.charAt(2) == '0') {
                if (time.charAt(3) == '9')
                {
                    f_time += 9;
                }
                if (time.charAt(3) == '8')
                {
                    f_time += 8;
                }
                if (time.charAt(3)== '7')
                {
                    f_time += 7;
                }
                if (time.charAt(3) == '6')
                {
                    f_time += 6;
                }
                if (time.charAt(3) == '5')
                {
                    f_time += 5;
                }
                if (time.charAt(3) == '4')
                {
                    f_time += 4;
                }
                if (time.charAt(3) == '3')
                {
                    f_time += 3;
                }
                if (time.charAt(3) == '2')
                {
                    f_time += 2;
                }
                if (time.charAt(3) == '1')
                {
                    f_time += 1;
                }
                if (time.charAt(3) == '0')
                {
                    f_time += 0;
                }
            }
        }

            // Two-digit hour: the colon is at index 2, so the tens digit is at 3 and the units at
            // 4. For a one-digit hour index 2 holds a minute digit, so only one of the two minute
            // sections runs for a given string.
            if (time.charAt(2) == ':')
            {
                if (time.charAt(3) == '1') {
                    f_time += 10;

                    if (time.charAt(4) == '9')
                    {
                        f_time += 9;
                    }
                    if (time.charAt(4) == '8')
                    {
                        f_time += 8;
                    }
                    if (time.charAt(4) == '7')
                    {
                        f_time += 7;
                    }
                    if (time.charAt(4) == '6')
                    {
                        f_time += 6;
                    }
                    if (time.charAt(4) == '5')
                    {
                        f_time += 5;
                    }
                    if (time.charAt(4) == '4')
                    {
                        f_time += 4;
                    }
                    if (time.charAt(4) == '3')
                    {
                        f_time += 3;
                    }
                    if (time.charAt(4) == '2')
                    {
                        f_time += 2;
                    }
                    if (time.charAt(4) == '1')
                    {
                        f_time += 1;
                    }
                    if (time.charAt(4) == '0')
                    {
                        f_time += 0;
                    }


                }

                if (time.charAt(3) == '2') {
                    f_time += 20;

                    if (time.charAt(4) == '9')
                    {
                        f_time += 9;
                    }
                    if (time.charAt(4) == '8')
                    {
                        f_time += 8;
                    }
                    if (time.charAt(4)== '7')
                    {
                        f_time += 7;
                    }
                    if (time.charAt(4) == '6')
                    {
                        f_time += 6;
                    }
                    if (time.charAt(4) == '5')
                    {
                        f_time += 5;
                    }
                    if (time.charAt(4) == '4')
                    {
                        f_time += 4;
                    }
                    if (time.charAt(4) == '3')
                    {
                        f_time += 3;
                    }
                    if (time.charAt(4) == '2')
                    {
                        f_time += 2;
                    }
                    if (time.charAt(4) == '1')
                    {
                        f_time += 1;
                    }
                    if (time.charAt(4) == '0')
                    {
                        f_time += 0;
                    }
                }

                if (time.charAt(3) == '3') {
                    f_time += 30;

                    if (time.charAt(4) == '9')
                    {
                        f_time += 9;
                    }
                    if (time.charAt(4) == '8')
                    {
                        f_time += 8;
                    }
                    if (time.charAt(4)== '7')
                    {
                        f_time += 7;
                    }
                    if (time.charAt(4) == '6')
                    {
                        f_time += 6;
                    }
                    if (time.charAt(4) == '5')
                    {
                        f_time += 5;
                    }
                    if (time.charAt(4) == '4')
                    {
                        f_time += 4;
                    }
                    if (time.charAt(4) == '3')
                    {
                        f_time += 3;
                    }
                    if (time.charAt(4) == '2')
                    {
                        f_time += 2;
                    }
                    if (time.charAt(4) == '1')
                    {
                        f_time += 1;
                    }
                    if (time.charAt(4) == '0')
                    {
                        f_time += 0;
                    }
                }

                if (time.charAt(3) == '4') {
                    f_time += 40;

                    if (time.charAt(4) == '9')
                    {
                        f_time += 9;
                    }
                    if (time.charAt(4) == '8')
                    {
                        f_time += 8;
                    }
                    if (time.charAt(4)== '7')
                    {
                        f_time += 7;
                    }
                    if (time.charAt(4) == '6')
                    {
                        f_time += 6;
                    }
                    if (time.charAt(4) == '5')
                    {
                        f_time += 5;
                    }
                    if (time.charAt(4) == '4')
                    {
                        f_time += 4;
                    }
                    if (time.charAt(4) == '3')
                    {
                        f_time += 3;
                    }
                    if (time.charAt(4) == '2')
                    {
                        f_time += 2;
                    }
                    if (time.charAt(4) == '1')
                    {
                        f_time += 1;
                    }
                    if (time.charAt(4) == '0')
                    {
                        f_time += 0;
                    }
                }

                if (time.charAt(3) == '5') {
                    f_time += 50;

                    if (time.charAt(4) == '9')
                    {
                        f_time += 9;
                    }
                    if (time.charAt(4) == '8')
                    {
                        f_time += 8;
                    }
                    if (time.charAt(4)== '7')
                    {
                        f_time += 7;
                    }
                    if (time.charAt(4) == '6')
                    {
                        f_time += 6;
                    }
                    if (time.charAt(4) == '5')
                    {
                        f_time += 5;
                    }
                    if (time.charAt(4) == '4')
                    {
                        f_time += 4;
                    }
                    if (time.charAt(4) == '3')
                    {
                        f_time += 3;
                    }
                    if (time.charAt(4) == '2')
                    {
                        f_time += 2;
                    }
                    if (time.charAt(4) == '1')
                    {
                        f_time += 1;
                    }
                    if (time.charAt(4) == '0')
                    {
                        f_time += 0;
                    }
                }

                // A tens digit of 0 here adds only the units, so "10:05" gives 600 + 5 = 605.
                if (time.charAt(3) == '0') {

                    if (time.charAt(4) == '9')
                    {
                        f_time += 9;
                    }
                    if (time.charAt(4) == '8')
                    {
                        f_time += 8;
                    }
                    if (time.charAt(4)== '7')
                    {
                        f_time += 7;
                    }
                    if (time.charAt(4) == '6')
                    {
                        f_time += 6;
                    }
                    if (time.charAt(4) == '5')
                    {
                        f_time += 5;
                    }
                    if (time.charAt(4) == '4')
                    {
                        f_time += 4;
                    }
                    if (time.charAt(4) == '3')
                    {
                        f_time += 3;
                    }
                    if (time.charAt(4) == '2')
                    {
                        f_time += 2;
                    }
                    if (time.charAt(4) == '1')
                    {
                        f_time += 1;
                    }
                    if (time.charAt(4) == '0')
                    {
                        f_time += 0;
                    }
                }

        }


        // The suffix letter is at index 5 after a one-digit hour and at index 6 after a two-digit
        // hour. "6:45 am" has 'a' at 5 and 'm' at 6, so neither test matches, while "6:45 pm" gets
        // 405 + 720 = 1125. The string needs a seventh character unless index 5 is 'p'.
        if (time.charAt(5) == 'p'|| time.charAt(6) == 'p')
            f_time += 720 ;

        return f_time;
    }


    /**
     * Checks the current fine-location state instead of grantResults, whatever the request code. A
     * grant reloads the screen, and this time onCreate takes the branch that reads the location. A
     * denial leaves this pass as it is, and no new request is made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the permission is granted, the screen loads again with the device's location.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            recreate();
    }

    /**
     * The location updates that getCurrentAddress requested end with the screen.
     */
    @Override
    protected void onDestroy() {
        // Unregisters this listener before the base class tears down, so the LocationManager stops
        // calling onLocationChanged, and with it recreate, on a destroyed screen.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }


    /**
     * Fills lat and lon from the network provider's last known location. Without
     * location permission it returns early and both keep their current values. With no last known
     * location the resulting exception is caught and they stay unchanged.
     */
    public void getCurrentAddress()
    {

        // Fetched again here, so this method does not depend on onCreate having set the field
        // first.
        locationManager=(LocationManager)getSystemService(LOCATION_SERVICE);
        if(locationManager!=null)
        {
            try
            {
                // Below API level M the permission test is skipped, since permissions are granted
                // at install there.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
                {
                    if(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    {

                        return;
                    }
                }
                // Updates come no more often than every 60000 ms (1000 * 60 * 1) and 10 metres of
                // movement. They go to onLocationChanged, which acts only when there was no last
                // known location; the coordinates used come from getLastKnownLocation below.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,MIN_TIME_BW_UPDATES,MIN_DISTANCE_CHANGE_FOR_UPDATES,this);
            }catch (Exception e)
            {
            }

            if(locationManager!=null)
            {
                // Reads the cached network fix, which is null when none is cached. The catch below
                // absorbs the resulting exception.
                location=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            try {
                System.out.println(location.getLatitude());
                lat=location.getLatitude();
                lon = location.getLongitude();
                System.out.println(lat+"hhhhhhhhhhh "+lon);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Asks the Geocoder for up to 10 addresses at the point, picks a name from them, and also sets
     * the field sub_city. The first address with a sub-admin area decides: its sub-admin area is
     * returned, its admin area goes to sub_city, and the loop stops. Without one, the last address
     * with a non-empty locality gives its admin area. If nothing matches, the initial " " comes
     * back.
     */
    private String hereLocation(double lat, double lon) {

        String currentLocation=" ";

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addressList=null;

        try {

            addressList= geocoder.getFromLocation(lat,lon,10);

            if (addressList.size()>0)
            {

                // Addresses are taken in the order the geocoder returned them. The break is what
                // makes the first sub-admin match final.
                for (Address address:addressList)
                {
                    if(address.getSubAdminArea()!= null)
                    {
                        // sub_city takes the admin area, the wider region, while the return value
                        // is the narrower sub-admin area. The location label shows them in that
                        // order.
                        sub_city = address.getAdminArea();
                        currentLocation = address.getSubAdminArea();
                        break;
                    }

                    else if(address.getLocality()!= null && address.getLocality().length()>0)
                    {
                        // Only the returned name changes here; sub_city is left as it was. The
                        // loop continues, so a later address can still replace this name.
                        currentLocation = address.getAdminArea();
                    }
                }
            }

        } catch (IOException e) {
            // getFromLocation throws IOException when the lookup fails. Nothing has been picked at
            // that point, so " " is returned.
            e.printStackTrace();
        }


        return currentLocation;

    }


    /**
     * Cuts today's date and time out of java.sql.Timestamp's string form, "yyyy-mm-dd
     * hh:mm:ss.fffffffff" in the default time zone. The year comes from indexes 0-3, the month
     * from 5-6, the day from 8-9, and "HH:mm" from 11-15. Both url3 and cur depend on these
     * fields, so onCreate calls this before either is built.
     */
    public void get_current_timestamp() {
        Timestamp timestamp = new Timestamp (System.currentTimeMillis());
        String sp =timestamp.toString();
        System.out.println("phphphphphp"+ timestamp.toString());
        // The leading "" makes each char concatenate as text. Without it, two chars would be added
        // as numbers.
        curr_month =""+sp.charAt(5)+sp.charAt(6);
        curr_year = ""+ sp.charAt(0)+sp.charAt(1)+sp.charAt(2)+sp.charAt(3);
        System.out.println(timestamp);
        curr_day = "" + sp.charAt(8)+ sp.charAt(9);
        time = "" +sp.charAt(11)+sp.charAt(12)+sp.charAt(13)+sp.charAt(14)+sp.charAt(15);
    }

    public String get_current_time(long time){
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(time * 1000);
        String date = DateFormat.format("dd-MM-yyyy", calendar).toString();
        return " ";
    }


    // Strips the am/pm suffix from a prayer time.
    public String get_actual_time(String time)
    {
        // Indexes 0 to 5 are read up front, so the string needs at least six characters even when
        // the suffix starts at index 5.
        char c1 = time.charAt(0);
        char c2 = time.charAt(1);
        char c3 = time.charAt(2);
        char c4 = time.charAt(3);
        char c5 = time.charAt(4);
        char c6 = time.charAt(5);

        // One-digit hour: the suffix starts at index 5, so five characters are kept and "4:35 am"
        // becomes "4:35 " with its trailing space. Two-digit hour: the suffix starts at 6, so six
        // are kept and "11:20 pm" becomes "11:20 ".
        if(time.charAt(5) == 'p'||time.charAt(5) == 'a')
            return ""+c1+c2+c3+c4+c5;

        if(time.charAt(6) == 'p'||time.charAt(6) == 'a')
            return ""+c1+c2+c3+c4+c5+c6;

        // When neither position holds a suffix letter, null is returned, and the TextView given it
        // shows nothing.
        return null;

    }


    /**
     * Restarts FOREGROUND_SERVICE with the maghrib time as extras. The first response listener is
     * its only caller, and it calls this after mughrib_time is set.
     */
    public void ServiceCaller(Intent i)
    {
        // Stopping first means a running instance is stopped and then started again with the new
        // extras, rather than just receiving another start.
        stopService(i);

       int alarmHour =mughrib_time;
       int alarmMinute =mughrib_time;

        i.putExtra("alarmHour",alarmHour);
        i.putExtra("alarmMinute", alarmMinute);
        System.out.println("ttttttttttttttttr");



        startService(i);
    }


    // Returns the supplication for the given Hijri day of the month.
    private String today_duaa(int c)
    {
        // Maps the Hijri day of the month to one fixed Unicode-escaped text. The default " "
        // covers 0, negative values and anything above 30.
        String duaa=" ";
        if(c==1)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u062a\u064e\u0642\u064e\u0628\u0651\u064e\u0644\u0652 \u0645\u0650\u0646\u0651\u064e\u0627 \u0625\u0650\u0646\u0651\u064e\u0643\u064e \u0623\u064e\u0646\u062a\u064e \u0627\u0644\u0633\u0651\u064e\u0645\u0650\u064a\u0639\u064f \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0645\u064f \ufd3e ";
        else
        if(c==2)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0622\u062a\u0650\u0646\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u062f\u0651\u064f\u0646\u0652\u064a\u064e\u0627 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b \u0648\u064e\u0641\u0650\u064a \u0627\u0644\u0622\u062e\u0650\u0631\u064e\u0629\u0650 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b \u0648\u064e\u0642\u0650\u0646\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064e \u0627\u0644\u0646\u0651\u064e\u0627\u0631\u0650 \ufd3e ";
        else
        if(c==3)
            duaa = " \ufd3f \u0633\u064e\u0645\u0650\u0639\u0652\u0646\u064e\u0627 \u0648\u064e\u0623\u064e\u0637\u064e\u0639\u0652\u0646\u064e\u0627 \u063a\u064f\u0641\u0652\u0631\u064e\u0627\u0646\u064e\u0643\u064e \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0648\u064e\u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064e \u0627\u0644\u0652\u0645\u064e\u0635\u0650\u064a\u0631 \ufd3e ";
        else
        if(c==4)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0644\u0627\u064e \u062a\u064f\u0624\u064e\u0627\u062e\u0650\u0630\u0652\u0646\u064e\u0627 \u0625\u0650\u0646 \u0646\u0651\u064e\u0633\u0650\u064a\u0646\u064e\u0627 \u0623\u064e\u0648\u0652 \u0623\u064e\u062e\u0652\u0637\u064e\u0623\u0652\u0646\u064e\u0627 \ufd3e ";
        else
        if(c==5)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0644\u0627\u064e \u062a\u064f\u0632\u0650\u063a\u0652 \u0642\u064f\u0644\u064f\u0648\u0628\u064e\u0646\u064e\u0627 \u0628\u064e\u0639\u0652\u062f\u064e \u0625\u0650\u0630\u0652 \u0647\u064e\u062f\u064e\u064a\u0652\u062a\u064e\u0646\u064e\u0627 \u0648\u064e\u0647\u064e\u0628\u0652 \u0644\u064e\u0646\u064e\u0627 \u0645\u0650\u0646 \u0644\u0651\u064e\u062f\u064f\u0646\u0643\u064e \u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064b \u0625\u0650\u0646\u0651\u064e\u0643\u064e \u0623\u064e\u0646\u062a\u064e \u0627\u0644\u0652\u0648\u064e\u0647\u0651\u064e\u0627\u0628\u064f \ufd3e ";
        else
        if(c==6)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0625\u0650\u0646\u0651\u064e\u0646\u064e\u0627 \u0622\u0645\u064e\u0646\u0651\u064e\u0627 \u0641\u064e\u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0630\u064f\u0646\u064f\u0648\u0628\u064e\u0646\u064e\u0627 \u0648\u064e\u0642\u0650\u0646\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064e \u0627\u0644\u0646\u0651\u064e\u0627\u0631 \ufd3e ";
        else
        if(c==7)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0647\u064e\u0628\u0652 \u0644\u0650\u064a \u0645\u0650\u0646 \u0644\u0651\u064e\u062f\u064f\u0646\u0652\u0643\u064e \u0630\u064f\u0631\u0651\u0650\u064a\u0651\u064e\u0629\u064b \u0637\u064e\u064a\u0651\u0650\u0628\u064e\u0629\u064b \u0625\u0650\u0646\u0651\u064e\u0643\u064e \u0633\u064e\u0645\u0650\u064a\u0639\u064f \u0627\u0644\u062f\u0651\u064f\u0639\u064e\u0627\u0621\u0650 \ufd3e ";
        else
        if(c==8)
            duaa = " \ufd3f \u0631\u0628\u0651\u064e\u0646\u064e\u0627 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0630\u064f\u0646\u064f\u0648\u0628\u064e\u0646\u064e\u0627 \u0648\u064e\u0625\u0650\u0633\u0652\u0631\u064e\u0627\u0641\u064e\u0646\u064e\u0627 \u0641\u0650\u064a \u0623\u064e\u0645\u0652\u0631\u0650\u0646\u064e\u0627 \u0648\u064e\u062b\u064e\u0628\u0651\u0650\u062a\u0652 \u0623\u064e\u0642\u0652\u062f\u064e\u0627\u0645\u064e\u0646\u064e\u0627 \u0648\u0627\u0646\u0635\u064f\u0631\u0652\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u0652\u0643\u064e\u0627\u0641\u0650\u0631\u0650\u064a\u0646\u064e\u0650 \ufd3e ";
        else
        if(c==9)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0638\u064e\u0644\u064e\u0645\u0652\u0646\u064e\u0627 \u0623\u064e\u0646\u0641\u064f\u0633\u064e\u0646\u064e\u0627 \u0648\u064e\u0625\u0650\u0646 \u0644\u0651\u064e\u0645\u0652 \u062a\u064e\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0648\u064e\u062a\u064e\u0631\u0652\u062d\u064e\u0645\u0652\u0646\u064e\u0627 \u0644\u064e\u0646\u064e\u0643\u064f\u0648\u0646\u064e\u0646\u0651\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u062e\u064e\u0627\u0633\u0650\u0631\u0650\u064a\u0646 \ufd3e ";
        else duaa=" ";

        // The tests form groups: days 1 to 9 in an else-if chain ending in " ", then 10 alone, 11
        // to 19, 20 alone, and 21 to 30. A later group never matches a day an earlier group
        // handled, so each day from 1 to 30 ends with exactly one text. For 15, the first chain
        // sets " " and the 11 to 19 chain then sets day 15's text.
        if(c==10)
            duaa=" \ufd3f \u0623\u064e\u0646\u0652\u062a\u064e \u0648\u064e\u0644\u0650\u064a\u0651\u064f\u0646\u064e\u0627 \u0641\u064e\u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0648\u064e\u0627\u0631\u0652\u062d\u064e\u0645\u0652\u0646\u064e\u0627 \u0648\u064e\u0623\u064e\u0646\u0652\u062a\u064e \u062e\u064e\u064a\u0652\u0631\u064f \u0627\u0644\u0652\u063a\u064e\u0627\u0641\u0650\u0631\u0650\u064a\u0646\u064e\u064f \ufd3e ";

        if(c==11)
            duaa=" \ufd3f \u0623\u0631\u064e\u0628\u0651\u0650 \u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u0647\u064e\u0640\u0630\u064e\u0627 \u0627\u0644\u0652\u0628\u064e\u0644\u064e\u062f\u064e \u0622\u0645\u0650\u0646\u064b\u0627 \u0648\u064e\u0627\u062c\u0652\u0646\u064f\u0628\u0652\u0646\u0650\u064a \u0648\u064e\u0628\u064e\u0646\u0650\u064a\u0651\u064e \u0623\u064e\u0646 \u0646\u0651\u064e\u0639\u0652\u0628\u064f\u062f\u064e \u0627\u0644\u0623\u064e\u0635\u0652\u0646\u064e\u0627\u0645\u064e\u064e\u064f \ufd3e ";

        else if(c==12)
            duaa = " \ufd3f \u062d\u064e\u0633\u0652\u0628\u0650\u064a\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0644\u0627 \u0625\u0650\u0644\u064e\u0640\u0647\u064e \u0625\u0650\u0644\u0627\u0651\u064e \u0647\u064f\u0648\u064e \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650 \u062a\u064e\u0648\u064e\u0643\u0651\u064e\u0644\u0652\u062a\u064f \u0648\u064e\u0647\u064f\u0648\u064e \u0631\u064e\u0628\u0651\u064f \u0627\u0644\u0652\u0639\u064e\u0631\u0652\u0634\u0650 \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u0650  \u0650\ufd3e ";

        else if(c==13)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0644\u0627\u064e \u062a\u064e\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0641\u0650\u062a\u0652\u0646\u064e\u0629\u064b \u0644\u0651\u0650\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u0638\u0651\u064e\u0627\u0644\u0650\u0645\u0650\u064a\u0646\u064e * \u0648\u064e\u0646\u064e\u062c\u0651\u0650\u0646\u064e\u0627 \u0628\u0650\u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u0652\u0643\u064e\u0627\u0641\u0650\u0631\u0650\u064a\u0646 \ufd3e ";

        else if(c==14)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0625\u0650\u0646\u0651\u0650\u064a \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0623\u064e\u0646\u0652 \u0623\u064e\u0633\u0652\u0623\u064e\u0644\u064e\u0643\u064e \u0645\u064e\u0627 \u0644\u064e\u064a\u0652\u0633\u064e \u0644\u0650\u064a \u0628\u0650\u0647\u0650 \u0639\u0650\u0644\u0652\u0645\u064c \u0648\u064e\u0625\u0650\u0644\u0627\u0651\u064e \u062a\u064e\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a \u0648\u064e\u062a\u064e\u0631\u0652\u062d\u064e\u0645\u0652\u0646\u0650\u064a \u0623\u064e\u0643\u064f\u0646 \u0645\u0651\u0650\u0646\u064e \u0627\u0644\u0652\u062e\u064e\u0627\u0633\u0650\u0631\u0650\u064a\u0646\u064e \ufd3e ";

        else if(c==15)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0642\u064e\u062f\u0652 \u0622\u062a\u064e\u064a\u0652\u062a\u064e\u0646\u0650\u064a \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u0650 \u0648\u064e\u0639\u064e\u0644\u0651\u064e\u0645\u0652\u062a\u064e\u0646\u0650\u064a \u0645\u0650\u0646 \u062a\u064e\u0623\u0652\u0648\u0650\u064a\u0644\u0650 \u0627\u0644\u0652\u0623\u064e\u062d\u064e\u0627\u062f\u0650\u064a\u062b\u0650 \u06da \u0641\u064e\u0627\u0637\u0650\u0631\u064e \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0627\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u0623\u064e\u0646\u062a\u064e \u0648\u064e\u0644\u0650\u064a\u0651\u0650\u064a \u0641\u0650\u064a \u0627\u0644\u062f\u0651\u064f\u0646\u0652\u064a\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0622\u062e\u0650\u0631\u064e\u0629\u0650 \u06d6 \u062a\u064e\u0648\u064e\u0641\u0651\u064e\u0646\u0650\u064a \u0645\u064f\u0633\u0652\u0644\u0650\u0645\u064b\u0627 \u0648\u064e\u0623\u064e\u0644\u0652\u062d\u0650\u0642\u0652\u0646\u0650\u064a \u0628\u0650\u0627\u0644\u0635\u0651\u064e\u0627\u0644\u0650\u062d\u0650\u064a\u0646\u064e \ufd3e ";

        else if(c==16)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0622\u062a\u0650\u0646\u064e\u0627 \u0645\u0650\u0646 \u0644\u0651\u064e\u062f\u064f\u0646\u0643\u064e \u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064b \u0648\u064e\u0647\u064e\u064a\u0651\u0650\u0626\u0652 \u0644\u064e\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u0623\u064e\u0645\u0652\u0631\u0650\u0646\u064e\u0627 \u0631\u064e\u0634\u064e\u062f\u064b\u0627 \ufd3e ";

        else if(c==17)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0627\u0634\u0652\u0631\u064e\u062d\u0652 \u0644\u0650\u064a \u0635\u064e\u062f\u0652\u0631\u0650\u064a* \u0648\u064e\u064a\u064e\u0633\u0651\u0650\u0631\u0652 \u0644\u0650\u064a \u0623\u064e\u0645\u0652\u0631\u0650\u064a* \u0648\u064e\u0627\u062d\u0652\u0644\u064f\u0644\u0652 \u0639\u064f\u0642\u0652\u062f\u064e\u0629\u064b \u0645\u0651\u0650\u0646 \u0644\u0651\u0650\u0633\u064e\u0627\u0646\u0650\u064a\u060c \u064a\u064e\u0641\u0652\u0642\u064e\u0647\u064f\u0648\u0627 \u0642\u064e\u0648\u0652\u0644\u0650\u064a \u0650\ufd3e ";

        else if(c==18)
            duaa = " \ufd3f \u0631\u0651\u064e\u0628\u0651\u0650 \u0632\u0650\u062f\u0652\u0646\u0650\u064a \u0639\u0650\u0644\u0652\u0645\u064b\u0627 \ufd3e ";

        else if(c==19)
            duaa = " \ufd3f \u0644\u0627 \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627 \u0623\u064e\u0646\u062a\u064e \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e\u0643\u064e \u0625\u0650\u0646\u0651\u0650\u064a \u0643\u064f\u0646\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u0651\u064e\u0627\u0644\u0650\u0645\u0650\u064a\u0646\u064e \ufd3e ";

        // Day 20 stands alone, and the chain below starts again at 21, so nothing set above is
        // overwritten for days 1 to 19.
        if(c==20)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0644\u0627 \u062a\u064e\u0630\u064e\u0631\u0652\u0646\u0650\u064a \u0641\u064e\u0631\u0652\u062f\u064b\u0627 \u0648\u064e\u0623\u064e\u0646\u062a\u064e \u062e\u064e\u064a\u0652\u0631\u064f \u0627\u0644\u0652\u0648\u064e\u0627\u0631\u0650\u062b\u0650\u064a\u0646\u064e \ufd3e ";

        if(c==21)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0647\u064e\u0645\u064e\u0632\u064e\u0627\u062a\u0650 \u0627\u0644\u0634\u0651\u064e\u064a\u064e\u0627\u0637\u0650\u064a\u0646\u0650 * \u0648\u064e\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0631\u064e\u0628\u0651\u0650 \u0623\u064e\u0646\u0652 \u064a\u064e\u062d\u0652\u0636\u064f\u0631\u064f\u0648\u0646\u064e\u064e\u064f \ufd3e ";

        else if(c==22)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0627\u0635\u0652\u0631\u0650\u0641\u0652 \u0639\u064e\u0646\u0651\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064e \u062c\u064e\u0647\u064e\u0646\u0651\u064e\u0645\u064e \u0625\u0650\u0646\u0651\u064e \u0639\u064e\u0630\u064e\u0627\u0628\u064e\u0647\u064e\u0627 \u0643\u064e\u0627\u0646\u064e \u063a\u064e\u0631\u064e\u0627\u0645\u064b\u0627*\u0625\u0650\u0646\u0651\u064e\u0647\u064e\u0627 \u0633\u064e\u0627\u0621\u064e\u062a\u0652 \u0645\u064f\u0633\u0652\u062a\u064e\u0642\u064e\u0631\u0651\u064b\u0627 \u0648\u064e\u0645\u064f\u0642\u064e\u0627\u0645\u064b\u0627  \u0650\ufd3e ";

        else if(c==23)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0647\u064e\u0628\u0652 \u0644\u064e\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u0623\u064e\u0632\u0652\u0648\u064e\u0627\u062c\u0650\u0646\u064e\u0627 \u0648\u064e\u0630\u064f\u0631\u0651\u0650\u064a\u0651\u064e\u0627\u062a\u0650\u0646\u064e\u0627 \u0642\u064f\u0631\u0651\u064e\u0629\u064e \u0623\u064e\u0639\u0652\u064a\u064f\u0646\u064d \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0644\u0650\u0644\u0652\u0645\u064f\u062a\u0651\u064e\u0642\u0650\u064a\u0646\u064e \u0625\u0650\u0645\u064e\u0627\u0645\u064b\u0627 \ufd3e ";

        else if(c==24)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0647\u064e\u0628\u0652 \u0644\u0650\u064a \u062d\u064f\u0643\u0652\u0645\u064b\u0627 \u0648\u064e\u0623\u064e\u0644\u0652\u062d\u0650\u0642\u0652\u0646\u0650\u064a \u0628\u0650\u0627\u0644\u0635\u0651\u064e\u0627\u0644\u0650\u062d\u0650\u064a\u0646\u064e* \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u0644\u0650\u064a \u0644\u0650\u0633\u064e\u0627\u0646\u064e \u0635\u0650\u062f\u0652\u0642\u064d \u0641\u0650\u064a \u0627\u0644\u0622\u062e\u0650\u0631\u0650\u064a\u0646\u064e * \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u0650\u064a \u0645\u0650\u0646 \u0648\u064e\u0631\u064e\u062b\u064e\u0629\u0650 \u062c\u064e\u0646\u0651\u064e\u0629\u0650 \u0627\u0644\u0646\u0651\u064e\u0639\u0650\u064a\u0645\u0650 \ufd3e ";

        else if(c==25)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0646\u064e\u062c\u0651\u0650\u0646\u0650\u064a \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u0638\u0651\u064e\u0627\u0644\u0650\u0645\u0650\u064a\u0646\u064e\u064e \ufd3e ";

        else if(c==26)
            duaa = " \ufd3f \u0639\u064e\u0633\u064e\u0649 \u0631\u064e\u0628\u0651\u0650\u064a \u0623\u064e\u0646 \u064a\u064e\u0647\u0652\u062f\u0650\u064a\u064e\u0646\u0650\u064a \u0633\u064e\u0648\u064e\u0627\u0621\u064e \u0627\u0644\u0633\u0651\u064e\u0628\u0650\u064a\u0644\u0650 \ufd3e ";

        else if(c==27)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0625\u0650\u0646\u0651\u0650\u064a \u0644\u0650\u0645\u064e\u0627 \u0623\u064e\u0646\u0632\u064e\u0644\u0652\u062a\u064e \u0625\u0650\u0644\u064e\u064a\u0651\u064e \u0645\u0650\u0646\u0652 \u062e\u064e\u064a\u0652\u0631\u064d \u0641\u064e\u0642\u0650\u064a\u0631\u064c \ufd3e ";

        else if(c==28)
            duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0627\u0646\u0635\u064f\u0631\u0652\u0646\u0650\u064a \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u0652\u0645\u064f\u0641\u0652\u0633\u0650\u062f\u0650\u064a\u0646\u064e \ufd3e ";

        else if(c==29)
            duaa = " \ufd3f \u0631\u0651\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064e \u062a\u064e\u0648\u064e\u0643\u0651\u064e\u0644\u0652\u0646\u064e\u0627 \u0648\u064e\u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064e \u0623\u064e\u0646\u064e\u0628\u0652\u0646\u064e\u0627 \u0648\u064e\u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064e \u0627\u0644\u0652\u0645\u064e\u0635\u0650\u064a\u0631\u064f \ufd3e ";

        else if(c==30)
                duaa = " \ufd3f \u0631\u064e\u0628\u0651\u0650 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a \u0648\u064e\u0644\u0650\u0648\u064e\u0627\u0644\u0650\u062f\u064e\u064a\u0651\u064e \u0648\u064e\u0644\u0650\u0645\u064e\u0646 \u062f\u064e\u062e\u064e\u0644\u064e \u0628\u064e\u064a\u0652\u062a\u0650\u064a\u064e \u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064b\u0627 \u0648\u064e\u0644\u0650\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u0650\u064a\u0646\u064e \u0648\u064e\u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064e\u0627\u062a\u0650 \ufd3e ";

        return duaa;


    }

    /**
     * A screen that found no last known location loads again with the first update requested in
     * getCurrentAddress. The other overrides exist only to satisfy LocationListener.
     */
    @Override
    public void onLocationChanged(Location location) {
        // this.location is the field filled by getCurrentAddress, not the parameter. The new fix
        // is not stored; the recreated screen reads the last known location again instead.
        if (this.location == null)
            recreate();
    }

    @Override
    public void onProviderDisabled(String s) {}

    @Override
    public void onProviderEnabled(String s) {}

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {}

}
