/*
 * Keeps one Retrofit client, hands out service implementations from it and sends picture uploads
 * through it. Each getInstance call reads the server property again and builds a new client only
 * when the address differs from the cached one, so a change takes effect on the next call. The
 * client decodes replies with Gson and returns RxJava 2 observables, which upFile runs through the
 * shared transformers.
 */
package com.lxj.logisticscompany.Http;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.vondear.rxtool.view.RxToast;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the service interfaces against the server named by the system property
 * "logistics.server" (default: this machine).
 */
public class RetrofitClient {
    public static final String SERVER_PROPERTY = "logistics.server";
    private static RetrofitClient instance;
    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized, so concurrent callers cannot interleave the check and the rebuild of the
     * cached client.
     */
    public static synchronized RetrofitClient getInstance() {
        // Retrofit rejects a base URL that does not end in a slash, so an address set through the
        // property needs a trailing slash too.
        String url = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080/");
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** Receives the reply of a finished upload; its data holds the file's address under "src". */
    public interface FileResult {
        void result(LUHttpResponse data);
    }

    /** Uploads a picture through api/upload/fileupload; failures are toasted. */
    public static void upFile(File file, FileResult fileResult) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Token", AccountHelper.getToken())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        getInstance().create(ApiService.class).fileupload(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        fileResult.result(response);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }
}
