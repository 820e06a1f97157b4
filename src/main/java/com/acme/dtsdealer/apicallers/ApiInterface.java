/*
 * Declares the Retrofit endpoints of the dealer backend, which all target one PHP script. The
 * "action" query parameter selects the operation, except for the JSON posts, which carry a bare
 * query flag in the path. Each method only describes a request: ApiService supplies the action
 * names and enqueues the calls. Retrofit builds the implementation against the base URL set up in
 * BaseRetrofitUtility.
 */
package com.acme.dtsdealer.apicallers;

import com.acme.dtsdealer.models.DashboardResponseModel;
import com.acme.dtsdealer.models.GetItemResponseModel;
import com.acme.dtsdealer.models.ImageUploadModel;
import com.acme.dtsdealer.models.LoginModel;
import com.acme.dtsdealer.models.ResponseData;
import com.acme.dtsdealer.models.RunnerLocationResponse;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Every relative URL here points at the same script, so endpoints differ only by their
     * parameters and body.
     */
    String SUB_URL = "/appacme/hsrpDts/api.php?";

    /**
     * Form-encoded POST: the password goes in the body as a field, while action, user name and
     * device token go in the query string.
     */
    @FormUrlEncoded
    @POST(SUB_URL)
    Call<LoginModel> loginUser(@Query("action") String action, @Query("user_name") String user_name, @Field("password") String password, @Query("device_token") String device_token);

    @GET(SUB_URL)
    Call<JsonObject> forgetPassword(@Query("action") String action, @Query("email") String email);

    @GET(SUB_URL)
    Call<DashboardResponseModel> getDashboard(@Query("action") String action, @Query("delaer_id") String delaer_id);

    /**
     * This and the next three calls share one shape, action plus the order id under "oder_id", and
     * all decode into RunnerLocationResponse.
     */
    @GET(SUB_URL)
    Call<RunnerLocationResponse> getRunnerLocation(@Query("action") String action, @Query("oder_id") String oder_id);

    @GET(SUB_URL)
    Call<RunnerLocationResponse> orderReceived(@Query("action") String action, @Query("oder_id") String oder_id);

    @GET(SUB_URL)
    Call<RunnerLocationResponse> delearOrderCancel(@Query("action") String action, @Query("oder_id") String oder_id);

    @GET(SUB_URL)
    Call<RunnerLocationResponse> orderDelivered(@Query("action") String action, @Query("oder_id") String oder_id);

    /**
     * Unlike the order-state calls, this one sends the id under "order_id".
     */
    @GET(SUB_URL)
    Call<GetItemResponseModel> getItemData(@Query("action") String action, @Query("order_id") String oder_id);


    @Multipart
    @POST(SUB_URL)
    Call<ImageUploadModel> uploadFile(@Query("action") String action, @Part("oder_id") RequestBody oder_id, @Part("oder_type") RequestBody oder_type, @Part("remark") RequestBody remark, @Part("id") RequestBody id, @Part("status") RequestBody status, @Part MultipartBody.Part file);

    @POST("/appacme/hsrpDts/api.php?addjoininspector")
    @Headers("Content-Type: application/json")
    Call<ResponseData> addJoinItem(@Header("Authorization") String authorization, @Body String data2);

    @POST("/appacme/hsrpDts/api.php?medicalinspectiondatasubmit")
    @Headers("Content-Type: application/json")
    Call<ResponseData> updateMedicalData(@Header("Authorization") String authorization, @Body String data2);

    @POST("/appacme/hsrpDts/api.php?integratedinspectiondatasubmit")
    @Headers("Content-Type: application/json")
    Call<ResponseData> updateIntegratedData(@Header("Authorization") String authorization, @Body String data2);
}
