package com.valvotro.newdoctor.utils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 应用内事件总线：按标签注册，按标签发送。Each register returns its own Observable; post delivers
 * the value to every Observable registered under the tag, on the posting thread. Subscribers
 * switch threads themselves (observeOn). unregister with the same tag and Observable.
 */
public class RxBus {
    private static volatile RxBus instance;

    private final Map<Object, List<Subject<Object>>> subjects = new ConcurrentHashMap<>();

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public static RxBus getDefault() {
        return get();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> register(Object tag) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(tag, list);
        }
        Subject<Object> subject = PublishSubject.create().toSerialized();
        list.add(subject);
        return (Observable<T>) subject;
    }

    public synchronized void unregister(Object tag, Observable<?> observable) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list == null || observable == null) {
            return;
        }
        list.remove(observable);
        if (observable instanceof Subject) {
            ((Subject<?>) observable).onComplete();
        }
        if (list.isEmpty()) {
            subjects.remove(tag);
        }
    }

    /**
     * RxJava 2 carries no null values (a null would end every subscription under the tag), so a
     * null content is not delivered.
     */
    public void post(Object tag, Object content) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list == null || content == null) {
            return;
        }
        for (Subject<Object> subject : list) {
            subject.onNext(content);
        }
    }
}
