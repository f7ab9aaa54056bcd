package news.briefly.domain.callbacks;

import rx.h_2;

import h.a.a_2;

/**
 * Errors go to a_2.a and the other two callbacks are empty, so subclasses override only what they
 * use.
 */
public class DefaultSubscriber<T> extends h_2<T> {

    @Override
    public void m_() {

    }

    @Override
    public void a(Throwable e) {
        a_2.a(e);
    }

    @Override
    public void a(T t) {

    }

}
