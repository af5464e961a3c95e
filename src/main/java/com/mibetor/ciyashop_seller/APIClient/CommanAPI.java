/*
 * Builds one Retrofit service shared by every instance, with its callbacks posted to the main
 * looper, and wraps it in small per-request objects that each remember a tag and a listener. Each
 * public method passes its URL through route, hands a JSON body, a query map or a multipart part
 * to the matching service call, and enqueues it with a fresh callback. That callback turns
 * whatever comes back into a single listener call, so screens only deal with strings.
 */
package com.mibetor.ciyashop_seller.APIClient;

import android.os.Handler;
import android.os.Looper;

import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Interfaces.RetrofitService;
import com.mibetor.ciyashop_seller.Utils.Constant;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends one kind of request for a screen and hands every reply to its listener on the main thread,
 * as Response(tag, body, success): the body text on a 2xx, else the error body or the failure's
 * message with success false.
 */
public class CommanAPI {
    private static final String MEDIA_URL = "https://shop.example/wp-json/wp/v2/media";
    /**
     * Handler on the main looper. Its post method is the callback executor below, so onResponse,
     * onFailure and every listener call run on the UI thread, where screens may touch views.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once when the class loads and shared by every CommanAPI instance.
     */
    private static final RetrofitService service = new Retrofit.Builder()
            .baseUrl("https://shop.example/")
            .callbackExecutor(mainHandler::post)
            .build()
            .create(RetrofitService.class);

    /**
     * Echoed back as the first argument of every reply, so one listener can tell its requests
     * apart, e.g. "image_upload" versus "addProduct".
     */
    private final String tag;
    private final OnDataResponceListner listener;

    public CommanAPI(String tag, OnDataResponceListner listener) {
        this.tag = tag;
        this.listener = listener;
    }

    public void getResponse(String url, String json) {
        service.getResponseData(route(url), json(json)).enqueue(callback());
    }

    public void getPUTResponse(String url, String json) {
        service.putResponseData(route(url), json(json)).enqueue(callback());
    }

    public void getProducts(String url, Map<String, String> params) {
        service.getData(route(url), params).enqueue(callback());
    }

    /**
     * The part is named "file" and always labelled image/jpeg, whatever the file holds. The file's
     * own name is sent as the upload's filename.
     */
    public void uploadFile(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        service.uploadFile(route(MEDIA_URL), part).enqueue(callback());
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * With Constant.shopBaseUrl set, the request goes to that host, keeping its path and query.
     */
    private static String route(String url) {
        if (Constant.shopBaseUrl.isEmpty()) {
            return url;
        }
        HttpUrl base = HttpUrl.get(Constant.shopBaseUrl);
        return HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    private Callback<ResponseBody> callback() {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // string() reads the body to the end and closes it, so it can be consumed
                        // only once. A read error falls into the catch below and is reported as a
                        // failure.
                        listener.Response(tag, response.body().string(), true);
                    } else {
                        listener.Response(tag, response.errorBody().string(), false);
                    }
                } catch (IOException e) {
                    listener.Response(tag, e.getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors, timeouts and cancellations arrive here with no HTTP status. Only
                // the throwable's message reaches the listener.
                listener.Response(tag, t.getMessage(), false);
            }
        };
    }
}
