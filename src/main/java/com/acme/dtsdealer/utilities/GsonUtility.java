/*
 * Wraps one Gson instance, created once in the static initializer, for turning objects and lists
 * into JSON and JSON back into a given class; GetGson hands out that same instance.
 */
package com.acme.dtsdealer.utilities;

import com.google.gson.Gson;

import java.util.List;

/**
 * Handles all Gson operations
 * Make any change to Gson initialization here
 */
public class GsonUtility {
    /**
     * Gson instances can be shared across threads, so one is reused for every call.
     */
    private static Gson sGson;

    static {
        //initialize Gson
        sGson = new Gson();
    }

    public static <TGsonObject> String GetJsonString(TGsonObject gsonObject){
        return sGson.toJson(gsonObject);
    }

    public static <TGsonType> TGsonType GetGsonObject(String jsonValue, Class<TGsonType> classtype){
        return sGson.fromJson(jsonValue, classtype);
    }

    public static <TGsonType> String ObjectToString(Object object){
        return sGson.toJson(object);
    }

    public static <TGsonType> String ListToString(List<TGsonType> list){
        return sGson.toJson(list);
    }

    public static Gson GetGson(){
        return sGson;
    }
}
