/*
 * Builds one shared Retrofit instance lazily from a base URL held in preferences and hands out
 * service proxies from it. Create builds that instance on first use, records the caller's
 * resetter, and returns a proxy. If no usable URL is stored, Create returns null and tries again
 * on the next call. The nested converter factory handles plain String bodies in both directions,
 * and any other type falls through to Gson.
 */
package com.acme.dtsdealer.apicallers;

import android.util.Log;

import com.acme.dtsdealer.utilities.GeneralUtilities;
import com.acme.dtsdealer.utilities.SharedPreferencesUtility;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//Do not create instance of this class.
//Do not use the sService fields. Use the GetService method.
public abstract class BaseRetrofitUtility {
    /**
     * One entry is added per successful Create, duplicates included.
     */
    private static List<RetrofitServiceResetter> sServiceResetters;

    protected interface RetrofitServiceResetter {
        void Reset();
    }

    static {
        sServiceResetters = new ArrayList<>();
    }

    private static Retrofit sRetrofit;

    private static void InitOAuthPath() {
        String path = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kBASE_URL, "");
        // A null, empty or whitespace-only URL leaves sRetrofit null rather than failing.
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a malformed URL or one
        // whose path lacks a trailing "/".
        if (!GeneralUtilities.IsNullOrWhitespace(path)) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(path)
                    .addConverterFactory(new StringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Log.e("InitOAuthPath: ", sRetrofit.toString());
        }
    }

    protected static <TRetrofitService> TRetrofitService Create(Class<TRetrofitService> serviceClass, RetrofitServiceResetter serviceResetter) {
        if (sRetrofit == null) {
            InitOAuthPath();
        }

        // Checked again because InitOAuthPath may have left the instance null.
        if (sRetrofit != null) {
            sServiceResetters.add(serviceResetter);
            return sRetrofit.create(serviceClass);
        }

        return null;
    }

    public static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new Converter<ResponseBody, String>() {
                    @Override
                    public String convert(ResponseBody value) throws IOException {
                        // Removes every double quote and decodes only "%26" and "%20", so the body
                        // "x%20y%26z" with its quotes becomes x y&z and other escapes stay as they
                        // are.
                        return value.string().replace("\"", "").replace("%26", "&").replace("%20", " ");
                    }
                };
            }
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new Converter<String, RequestBody>() {
                    @Override
                    public RequestBody convert(String value) throws IOException {
                        // Strings are sent unchanged as text/plain, with no JSON quoting added, so
                        // a prebuilt JSON string passes through as written.
                        return RequestBody.create(MediaType.parse("text/plain"), value);
                    }
                };
            }
            return null;
        }
    }
}
