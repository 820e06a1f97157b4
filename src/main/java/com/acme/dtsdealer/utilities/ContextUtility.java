package com.acme.dtsdealer.utilities;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Static references stay held until replaced. Passing null to a setter clears one.
 */
public class ContextUtility {

    protected static Application sApplication;
    protected static Activity    sActivity;
    protected static Service sService;

    /**
     * Returns true if a static activity instance has been initialized and is non-null, false otherwise.  */
    public static boolean ActivityIsInitialized(){
        return sActivity != null;
    }

    /**
     * Stores the static application reference. */
    public static void SetApplication(Application application){
        sApplication = application;
    }

    /**
     * Stores the static service reference. */
   public static void SetService(Service service){
       sService = service;
   }

    /**
     * Stores the static activity reference. */
    public static void SetActivity(Activity activity){
        sActivity = activity;
    }

    /**
     * Returns the stored activity, else the application, else the service; null if none is set. */
    public static Context GetContext() throws IllegalStateException{
        // Priority is activity, then application, then service.
        Context retVal = null;

        if(sActivity != null)
        {
            retVal = sActivity;
        }
        else if(sApplication != null)
        {
            retVal = sApplication;
        }
        else if(sService != null){
            retVal = sService;
        }

        return retVal;
    }

    /**
     * Returns the application context of the stored activity or service. This method will throw an
     * IllegalStateException if neither reference has been set. */
    public static Context GetApplicationContext() throws IllegalStateException {
        // Unlike GetContext, this ignores the stored Application. Setting only the Application
        // still throws.
        if(sActivity == null && sService == null)
        {
            throw new IllegalStateException("You must call Cllearwork.Init() from your Activity or Service's onCreate()");
        }
        if (sActivity == null){
            return sService.getApplicationContext();
        }
        return sActivity.getApplicationContext();
    }

    /**
     * Returns the package name of the stored context. */
    public static String GetPackageName(){
        Context context = GetContext();
        // GetContext returns null when nothing is set, and this line then throws
        // NullPointerException.
        return context.getPackageName();
    }


    /**
     * Returns the stored activity. */
    public static Activity GetActivity(){
        return sActivity;
    }



}
