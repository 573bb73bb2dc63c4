package app.lineup.formation;

import com.blankj.utilcode.util.SPUtils;

import api.ApiService;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import jd.m0_2;

import vb.c0_2;
import vb.e0_2;
import vb.g0_2;
import vb.h0_2;
import vb.y_2;

public class ApiClient {

    private volatile static ApiClient instance;
    private ApiService api;

    private ApiClient() {
        c0_2 client = new c0_2.a_2()
                .a(new TokenLoggingInterceptor())
                .c(15, TimeUnit.SECONDS)
                .b();
        api = new m0_2.b_2()
                .g(client)
                .b(ld.a_2.f())
                .a(kd.h_2.d())
                .c("http://api.example/")
                .e()
                .b(ApiService.class);


    }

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

    private static class TokenLoggingInterceptor implements y_2
    {
        @Override
        public g0_2 intercept(y_2.a_2 chain) {
            Logger logger = Logger.getLogger("LoggingInterceptor");

            e0_2 request = chain.T();
            e0_2 newRequest = request.h()
                    .a("token", SPUtils.getInstance("sp_user_info").getString("head_token"))
                    .b();
            try {
                final e0_2 copy = newRequest;
                final ic.d_2 buffer = new ic.d_2();
                copy.a().writeTo(buffer);
                buffer.B(Charset.forName("utf-8"));
                buffer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            long t1 = System.nanoTime();
            g0_2 response = chain.b(newRequest);
            long t2 = System.nanoTime();
            h0_2 responseBody = response.V(1048576);
            byte[] response_body_byte = responseBody.G().getBytes();
            responseBody.close();
            return response;
        }
    }
}
