/*
 * Reads and writes app settings in one private SharedPreferences file, keyed by the text of an
 * enum constant, usually one from Preferences. Overloads without a Context take it from
 * ContextUtility.GetContext, which is null until an activity, application or service has been
 * stored there, so that must happen first. Puts use apply, which updates memory at once and saves
 * in the background. DeletePref and ClearPrefs use commit, which writes before returning. Lists
 * and enums are stored through the string accessors.
 */
package com.acme.dtsdealer.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreferencesUtility {
    /**
     * Each constant's name is the stored key, so renaming or removing a constant orphans whatever
     * was saved under it.
     */
    public enum Preferences{
        kIsLogin,
        kUserId,
        kFirstName,
        kLastName,
        kEmail,
        kPassword,
        kProfilePhoto,
        kDate,
        kPhone,
        kIsSIMApply,
        kMyreferralCode,
        kDesignation,
        kLocation,
        kImeiNo,
        kApiToken,
        kType,
        kFirebaseToken,
        kBASE_URL,
        kVER_CODE
    }
    /**
     * Changing this name points every accessor at a new, empty file.
     */
    public static final String kACMEPreferencesName = "DTS_Dealer_Preferences";

    public static boolean GetBoolean(Enum index, boolean valueIfNull) {
        return GetBoolean(ContextUtility.GetContext(), index, valueIfNull);
    }

    public static boolean GetBoolean(Context context, Enum index, boolean valueIfNull) {
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        // Reading a key that was saved as another type, such as a string, throws
        // ClassCastException.
        return preferences.getBoolean(index.toString(), valueIfNull);
    }

    public static void PutBoolean(Enum index, boolean value) {
        Context context = ContextUtility.GetContext();
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(index.toString(), value);
        editor.apply();
    }

    public static String GetString(Enum index, String valueIfNull) {
        return GetString(ContextUtility.GetContext(), index, valueIfNull);
    }

    public static String GetString(Context context, Enum index, String valueIfNull) {
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        return preferences.getString(index.toString(), valueIfNull);
    }

    public static void PutString(Enum index, String value) {
        Context context = ContextUtility.GetContext();
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(index.toString(), value);
        editor.apply();
    }
    public static void PutString(Context context,Enum index, String value) {

        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(index.toString(), value);
        editor.apply();
    }

    public static List<String> GetStringArray(Enum index, List<String> arrayIfNull){
        // A missing key returns arrayIfNull, while a stored empty string returns an empty list.
        String strArray = GetString(index, null);
        if (strArray == null){
            return arrayIfNull;
        }
        //make an array of strings from string using \n as seperator
        List<String> values = strArray.isEmpty() ? new ArrayList<String>() : Arrays.asList(strArray.split("\n"));
        return values;
    }

    public static void PutStringArray(Enum index, List<String> stringArray){
        String strArray = "";
        //for more than one string add them one by one using \n as separator
        for(int i=0;i<stringArray.size()-1;i++){
            strArray += stringArray.get(i)+"\n";
        }
        // An empty list stores "", which GetStringArray tells apart from a missing key.
        if (!stringArray.isEmpty())
            strArray += stringArray.get(stringArray.size()-1);
        PutString(index, strArray);
    }

    public static void DeletePref(Enum index){
        Context context = ContextUtility.GetContext();
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(index.toString());
        editor.commit();
    }
    public static void ClearPrefs(){
        Context context = ContextUtility.GetContext();
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public static <TEnumType extends Enum<TEnumType>> TEnumType GetEnum(Enum index, TEnumType valueIfNull) {
        // Only the constant's name is stored. The default's class picks the enum type, and a
        // stored name that is not one of its constants makes valueOf throw
        // IllegalArgumentException.
        String stringValue = GetString(index, valueIfNull.name());
        return (TEnumType) Enum.valueOf((Class) valueIfNull.getClass(), stringValue);
    }

    public static <TEnumType extends Enum<TEnumType>> void PutEnum(Enum index, TEnumType enumElement) {
        PutString(index, enumElement.name());
    }

    public static void PutInt(Enum index, Integer value){
        Context context = ContextUtility.GetContext();
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // value is unboxed to int here, so a null Integer throws NullPointerException.
        editor.putInt(index.toString(),value);
        editor.apply();
    }

    public static Integer GetInt(Enum index, Integer valueIfNull){
        SharedPreferences preferences = ContextUtility.GetContext().getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        // valueIfNull is unboxed for getInt, so a null default throws NullPointerException too.
        return preferences.getInt(index.toString(),valueIfNull);
    }
    public static Integer GetInt(Context context,Enum index, Integer valueIfNull){
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        return preferences.getInt(index.toString(),valueIfNull);
    }
    public static void PutInt(Context context,Enum index, int value) {
        SharedPreferences preferences = context.getSharedPreferences(kACMEPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(index.toString(), value);
        editor.apply();
    }

}
