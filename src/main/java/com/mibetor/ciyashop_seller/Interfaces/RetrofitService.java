/*
 * Declares Retrofit calls that each take their full target URL per request through @Url and return
 * the raw response body unparsed. Two send a JSON body by POST or PUT, one issues a GET whose
 * query string is built from a map, and one posts a single multipart part.
 */
package com.mibetor.ciyashop_seller.Interfaces;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService
{
    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> getResponseData(@Url String url, @Body RequestBody param);


    @Headers("Content-Type: application/json")
    @PUT
    Call<ResponseBody> putResponseData(@Url String url, @Body RequestBody param);

    // Plain old get
    @GET
    Call<ResponseBody> getData(@Url String url, @QueryMap Map<String, String> options);

    @Multipart
    @POST
    Call<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);
}
