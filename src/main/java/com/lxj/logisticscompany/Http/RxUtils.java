package com.lxj.logisticscompany.Http;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The two transformers every request goes through. They return raw types, since some callers
 * subscribe observers of the raw envelope.
 */
public class RxUtils {

    /** Runs the request on the io scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Turns every failure into an ApiException. */
    public static <T> ObservableTransformer exceptionTransformer() {
        return upstream -> ((Observable<?>) upstream).onErrorResumeNext((Throwable e) ->
                Observable.error(e instanceof ApiException ? e : new ApiException(e, -1)));
    }
}
