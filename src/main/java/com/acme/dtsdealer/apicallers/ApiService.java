/*
 * Pairs each ApiInterface call with its fixed server action name and starts it asynchronously, so
 * screens pass only their own values and a Retrofit Callback. Every method fetches the shared
 * service from RetrofitUtility.GetService and enqueues the call. Results reach the callback, on
 * the main thread under Retrofit's Android default, and no method returns a value or blocks.
 */
package com.acme.dtsdealer.apicallers;

import com.acme.dtsdealer.models.DashboardResponseModel;
import com.acme.dtsdealer.models.GetItemResponseModel;
import com.acme.dtsdealer.models.LoginModel;
import com.acme.dtsdealer.models.ResponseData;
import com.acme.dtsdealer.models.RunnerLocationResponse;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;
import com.google.gson.JsonObject;

import retrofit2.Callback;

public class ApiService {

    public static void loginUser(String email, String password, String deviceToken, Callback<LoginModel> callback) {
        // GetService returns null while no base URL is stored, and this line would then throw a
        // NullPointerException. The base URL preference must therefore be set before any request
        // in this class.
        RetrofitUtility.GetService().loginUser("login", email, password, deviceToken).enqueue(callback);

    }

    public static void forgetPassword(String email, Callback<JsonObject> callback) {
        RetrofitUtility.GetService().forgetPassword("dealerforgotpassword", email).enqueue(callback);
    }

    public static void getDashboard(String dealerId, Callback<DashboardResponseModel> callback) {
        RetrofitUtility.GetService().getDashboard("dealerDashboard", dealerId).enqueue(callback);
    }

    public static void getRunnerLocation(String orderId, Callback<RunnerLocationResponse> callback) {
        RetrofitUtility.GetService().getRunnerLocation("getRunnerLocation", orderId).enqueue(callback);
    }

    public static void orderReceived(String orderId, Callback<RunnerLocationResponse> callback) {
        RetrofitUtility.GetService().orderReceived("orderReceived", orderId).enqueue(callback);
    }

    public static void delearOrderCancel(String orderId, Callback<RunnerLocationResponse> callback) {
        RetrofitUtility.GetService().delearOrderCancel("delearOrderCancel", orderId).enqueue(callback);
    }

    public static void orderDelivered(String orderId, Callback<RunnerLocationResponse> callback) {
        // The server action for this call is "runnerEndJourney"; the method name does not match
        // it.
        RetrofitUtility.GetService().orderDelivered("runnerEndJourney", orderId).enqueue(callback);
    }

    public static void getItemData(String orderId, Callback<GetItemResponseModel> callback) {
        RetrofitUtility.GetService().getItemData("delearOrderDetails", orderId).enqueue(callback);
    }

    public static void addJoinItem(String data, Callback<ResponseData> callback) {
        // The token is read from preferences at each call, so a token saved later is picked up
        // without rebuilding the service. The same applies to the two methods below.
        RetrofitUtility.GetService().addJoinItem("Bearer " + SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kApiToken, ""), data).enqueue(callback);
    }

    public static void updateIntegratedData(String data, Callback<ResponseData> callback) {
        RetrofitUtility.GetService().updateIntegratedData("Bearer " + SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kApiToken, ""), data).enqueue(callback);
    }

    public static void updateMedicalData(String data, Callback<ResponseData> callback) {
        RetrofitUtility.GetService().updateMedicalData("Bearer " + SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kApiToken, ""), data).enqueue(callback);
    }

}
