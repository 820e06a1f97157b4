/*
 * Static helpers used across screens. They reformat date strings between fixed patterns, build
 * relative "ago" labels, compute great-circle distance in kilometres, show one shared progress
 * dialog and toasts, check input, and download a bitmap from a URL. The methods work on their own,
 * except the dialog pair, which share the static progressDialog field, so hideProgressDialoge acts
 * only on the dialog most recently shown. A date converter that cannot parse its input logs the
 * error and returns that input unchanged.
 */
package com.acme.dtsdealer.utilities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtilities {

    /**
     * Holds only the latest dialog from ShowProgressDialoge; it is null before the first show and
     * after a dismiss.
     */
    private static ProgressDialog progressDialog;

    /**
     * Current Date
     * @return date
     */
    public static String getDate() {

        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the month abbreviation in English whatever the device language, unlike
        // the converters below, which use the default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.US);

        return df.format(calendar.getTime());
    }
    /**
     * Returns the current moment as a Date, milliseconds included.
     */
    public static Date getDateTime() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * @return Calculate Distance
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        // Spherical law of cosines: the cosine of the central angle comes from both latitudes and
        // the longitude difference.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Rounding can take it just past 1 or -1, where acos gives NaN.
        dist = Math.acos(Math.max(-1, Math.min(1, dist)));
        // Degrees of arc times 60 gives nautical miles, and times 1.1515 gives statute miles; e.g.
        // two points one degree of latitude apart give 1 × 60 × 1.1515 ≈ 69.09 miles.
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;

        // Miles to kilometres, so that example returns about 111.19 km.
        return (dist * 1.609344);
    }

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    /**
     * Show Custom Progress Dialoge
     * @param con - Context
     * @param message - String
     */
    public static void ShowProgressDialoge(Context con, String message) {

        // A new dialog replaces the stored reference without dismissing one already showing, so
        // pair each show with a hide.
        progressDialog = new ProgressDialog(con);
        progressDialog.setTitle("Happy Box");
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * Hide Custom Progress Dialoge
     */
    public static void hideProgressDialoge() {

        // Does nothing when no dialog was shown or it was already dismissed; clearing the field
        // makes a repeated hide a no-op.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;

        }
    }

    /**
     * @param message  Show Toast
     * @param activity
     */
    public static void ShowToast(String message, Activity activity) {

        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

    }
    public static boolean isValid(String ed) {

        // Only the exact empty string is rejected; unlike the EditText overload there is no trim,
        // so a string of spaces passes.
        if (ed.equalsIgnoreCase("")) {
            return false;
        }

        return true;
    }
    /**
     * @param ed
     * Check Editext is Valid
     */
    public static boolean isValid(EditText ed) {
        // Trimming makes an entry of only spaces count as empty.
        String value = ed.getText().toString().trim();

        if (value.equalsIgnoreCase("")) {
            return false;
        }

        return true;
    }


    /**
     * @param emailField
     * Check Valid Email or Not
     */
    public static boolean isValidEmail(String emailField) {

        // An empty address counts as valid, so a blank optional field passes; a required field
        // needs isValid as well.
        if (emailField.equalsIgnoreCase("")) {
            return true;
        }

        // The local part is letters, digits, _, - and +, in dot-separated pieces; the domain needs
        // at least one dot and must end in a label of two or more letters, so user@localhost
        // fails.
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(emailField);
        if (matcher.matches())
            return true;
        else
            return false;
    }

    /**
     * @param ed
     * Set Empty Text
     */
    public static void setEmpty(EditText ed) {
        ed.setText("");
    }




    public static Bitmap convertBitMap(String url) {

        Bitmap bm = null;
        InputStream in = null;
        BufferedInputStream bis = null;
        try {
            // Any failure, from a malformed URL to a network error, is caught below and leaves bm
            // null; data the decoder cannot read also gives null.
            URL aURL = new URL(url);
            URLConnection con = aURL.openConnection();
            con.connect();
            in = con.getInputStream();
            bis = new BufferedInputStream(in, 8192);
            bm = BitmapFactory.decodeStream(bis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the connection's streams on success and on failure
            // alike.
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;

    }
    /**
     * @param reqdate  Convert String date format
     */
    public static String conDate(String reqdate ) {
        // Parses month/day/year and formats it as day, abbreviated month and year, both in the
        // device locale.
        SimpleDateFormat to = new SimpleDateFormat("dd MMM yyyy");

        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

        try {
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year, so such input comes back unchanged.
            dateFormat.setLenient(false);
            Date todayDate = dateFormat.parse(reqdate );
            return to.format(todayDate);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return reqdate;
    } public static String conDate1(String reqdate ) {
        // Same output as conDate, but read from a 24-hour year-month-day timestamp; the time part
        // is dropped.
        SimpleDateFormat to = new SimpleDateFormat("dd MMM yyyy");

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            dateFormat.setLenient(false);
            Date todayDate = dateFormat.parse(reqdate );
            reqdate = to.format(todayDate);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return reqdate;
    }public static String conUserDate(String reqdate ) {
        // Like conDate1 without the year, giving just the day and abbreviated month.
        SimpleDateFormat to = new SimpleDateFormat("dd MMM");

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            dateFormat.setLenient(false);
            Date todayDate = dateFormat.parse(reqdate );
            reqdate = to.format(todayDate);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return reqdate;
    }
    /**
     * @param reqdate  reConvert String date format
     */
    public static String conReDate(String reqdate ) {
        // Inverse of conDate. Text from getDate, which is always English, parses only when the
        // device locale uses the same month abbreviations; otherwise the input comes back
        // unchanged.
        SimpleDateFormat to = new SimpleDateFormat("MM/dd/yyyy");

        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");

        try {

            dateFormat.setLenient(false);
            Date todayDate = dateFormat.parse(reqdate );
            return to.format(todayDate);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return reqdate;
    }

    /**
     * @param reqdate  Convert String time format
     */
    public static String conTime(String reqdate ) {
        // Keeps only the time of a year-month-day timestamp, on a 12-hour clock with an AM/PM
        // marker.
        SimpleDateFormat to = new SimpleDateFormat("hh:mm a");

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            dateFormat.setLenient(false);
            Date todayDate = dateFormat.parse(reqdate );
            reqdate = to.format(todayDate);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return reqdate;
    }

    /**
     * @param dateTime Convert String time ago format
     */
    public static String getTimeAgo( String dateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Both start as the current time, so if parsing fails below the difference stays near zero
        // and the result is null.
        Date startDate = new Date();
        Date endDate = new Date();

        // Rebuilds the current local time as text without zero padding or milliseconds; the
        // lenient formatter still parses it, so endDate becomes now truncated to the whole second.
        String dateStop = (endDate.getYear() + 1900) + "-" + (endDate.getMonth() + 1) + "-" + endDate.getDate() + " " + endDate.getHours() + ":" + endDate.getMinutes() + ":" + endDate.getSeconds();

        try {
            //Dates to compare
            startDate = formatter.parse(dateTime);
            endDate = formatter.parse(dateStop);

            Log.e("Difference ItemData", startDate.toString() + "---" + endDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Difference EER", e.toString());

        }

        // Negative when dateTime lies in the future; every elapsed value is then zero or negative,
        // so the result is null.
        long different = endDate.getTime() - startDate.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        String result = "";

        // Each unit is what remains after the larger ones; e.g. 90 minutes (5,400,000 ms) gives 0
        // days, 1 hour, 30 minutes and 0 seconds.
        long elapsedSeconds = different / secondsInMilli % 60;
        long elapsedMinutes = different / minutesInMilli % 60;
        long elapsedHours = different / hoursInMilli % 24;
        long elapsedDays = different / daysInMilli;

        Log.e("Difference", startDate.toString());
        Log.e("Difference", endDate.toString());
        Log.e("Difference", elapsedDays + " days, ");
        Log.e("Difference", elapsedHours + " hours, ");
        Log.e("Difference", elapsedMinutes + " minutes, ");
        Log.e("Difference", elapsedSeconds + " seconds.");

        // Only the largest non-zero unit is reported, so that example returns "1h ago"; a gap
        // under one second returns null.
        if (elapsedDays > 0) {
            result = elapsedDays + "d ago";
        } else if (elapsedHours > 0) {
            result = elapsedHours + "h ago";
        } else if (elapsedMinutes > 0) {
            result = elapsedMinutes + "m ago";
        } else if (elapsedSeconds > 0) {
            result = elapsedSeconds + "s ago";
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Returns true if the first date is before the second one
     * @param todatstr
     * @param filterstr
     */
    public static Boolean compareDate(String todatstr, String filterstr)
    {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dateFormat.setLenient(false);
            Date date1 = dateFormat.parse(todatstr);
            Date date2 = dateFormat.parse(filterstr);
            // Equal days, a later first date and unparsable input all return false; only a
            // strictly earlier first date returns true.
            if (date1.equals(date2))
            {

                Log.e("equals",date1 + "datefirstbefore Date2 " + date2);
                return false ;
            }
            if (date1.before(date2))
            {
                Log.e("after","Date1 is after Date2");
                return true ;
            }

            Log.e("before : ",date1 + "+ before Date2 " + date2);
            return false ;
        } catch (Exception e) {
            Log.e("ExceptionDate1",e.toString());
            return false;
        }
    }


}
