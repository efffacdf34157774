package com.lxj.logisticscompany.Http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a reply with the success code to LonNext; any other code, and any failure on the way,
 * reaches LonError as an ApiException with the server's code and message.
 */
public abstract class LUObserver<T> implements Observer<LUHttpResponse<T>> {
    public static final int SUCCESS = 200;

    protected abstract void LonNext(LUHttpResponse<T> response);

    protected abstract void LonError(ApiException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LUHttpResponse<T> response) {
        if (response.getCode() == SUCCESS) {
            LonNext(response);
        } else {
            LonError(new ApiException(new Throwable(response.getMsg()), response.getCode()));
        }
    }

    @Override
    public void onError(Throwable e) {
        LonError(e instanceof ApiException ? (ApiException) e : new ApiException(e, -1));
    }

    @Override
    public void onComplete() {
    }
}
