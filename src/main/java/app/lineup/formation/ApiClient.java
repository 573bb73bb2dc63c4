/*
 * Builds one Retrofit ApiService for the whole app, wired to OkHttp with a 15-second connect
 * timeout, Gson conversion and RxJava2 call adapters. Every request passes through an interceptor
 * that adds a "token" header. The interceptor reads that header from the "sp_user_info"
 * preferences at send time, so a token saved after startup is picked up without rebuilding the
 * client. Callers reach the service through getInstance().getApi().
 */
package app.lineup.formation;

import com.blankj.utilcode.util.SPUtils;

import api.ApiService;
import app.config.ServerConfig;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Volatile so that a thread which sees the field non-null in getInstance also sees the fully
     * built client.
     */
    private volatile static ApiClient instance;
    private ApiService api;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenLoggingInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        // Numbers inside the untyped replies keep their text (200, not 200.0), since callers turn
        // the reply back into JSON text.
        api = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerConfig.baseUrl)
                .build()
                .create(ApiService.class);


    }

    /**
     * Builds the client on first use. The second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (Object.class) {
                if (instance == null)
                    instance = new ApiClient();
            }
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }

    private static class TokenLoggingInterceptor implements Interceptor
    {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Logger logger = Logger.getLogger("LoggingInterceptor");

            Request request = chain.request();
            Request newRequest = request.newBuilder()
                    .addHeader("token", SPUtils.getInstance("sp_user_info").getString("head_token"))
                    .build();
            // Errors while copying the request body are printed, and the request is still sent.
            try {
                final Buffer buffer = new Buffer();
                if (newRequest.body() != null) {
                    newRequest.body().writeTo(buffer);
                }
                buffer.readString(Charset.forName("utf-8"));
                buffer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            long t1 = System.nanoTime();
            Response response = chain.proceed(newRequest);
            long t2 = System.nanoTime();
            // peekBody copies up to 1048576 bytes without consuming the original stream, so the
            // response returned below can still be read by Retrofit.
            ResponseBody responseBody = response.peekBody(1048576);
            byte[] response_body_byte = responseBody.string().getBytes();
            responseBody.close();
            return response;
        }
    }
}
