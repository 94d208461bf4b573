/*
 * Process-wide event bus keyed by string tag. register adds a new serialized PublishSubject to the
 * tag's list and returns it. post pushes the content to every subject of that tag on the caller's
 * thread. unregister removes the returned Observable and drops the tag once its list is empty.
 * Posts to a tag with no subjects are discarded, and a subscriber receives only events posted
 * after it subscribes.
 */
package com.galdevex.libs.utils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：每个 tag 对应一组 PublishSubject
 */
public class RxBus {
    private static final RxBus sInstance = new RxBus();
    private final Map<String, List<Subject<Object>>> mSubjects = new ConcurrentHashMap<>();

    public static RxBus get() {
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> register(String tag, Class<T> clazz) {
        List<Subject<Object>> list = mSubjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            mSubjects.put(tag, list);
        }
        // toSerialized keeps onNext calls from different threads from overlapping for one
        // subscriber.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        list.add(subject);
        // clazz is not checked; a post with a different type fails only at the subscriber's cast.
        return (Observable<T>) (Observable<?>) subject;
    }

    public synchronized void unregister(String tag, Observable<?> observable) {
        List<Subject<Object>> list = mSubjects.get(tag);
        if (list != null) {
            // List.remove uses equals, which for these subjects is identity, so the exact
            // Observable returned by register must be passed.
            list.remove(observable);
            if (list.isEmpty()) mSubjects.remove(tag);
        }
    }

    public void post(String tag, Object content) {
        // Not synchronized; CopyOnWriteArrayList iterates a snapshot while register or unregister
        // changes the list.
        List<Subject<Object>> list = mSubjects.get(tag);
        if (list != null) {
            for (Subject<Object> subject : list) {
                subject.onNext(content);
            }
        }
    }
}
