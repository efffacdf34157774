package com.lxj.logisticscompany.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: posted objects reach the registered consumers of their type on the main
 * thread. Nothing is kept for later registrations.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Disposable register(Class<T> type, Consumer<T> consumer) {
        return bus.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
