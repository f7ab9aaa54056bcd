/*
 * Supplies an a_2 value as an rx Observable, taking a ready one when it is usable and otherwise
 * fetching one through a callback. getSession first reads r.a().f().b(); a usable value is emitted
 * at once, or else the returned Observable asks r.a().a for a result on subscription and relays
 * that result or error to the subscriber.
 */
package news.briefly.presentationlayer.additional;

import com.twitter.sdk.android.core.r;
import com.twitter.sdk.android.core.s;

public class TwitterSessionHelper
{

    public rx.Observable<com.twitter.sdk.android.core.a_2> getSession()
    {
        com.twitter.sdk.android.core.a_2 session = (com.twitter.sdk.android.core.a_2) r.a().f().b();

        // The cached value is used only when it and its d() are non-null and d().a() is false;
        // every other case falls through to the callback path.
        if (session != null && session.d() != null && !session.d().a())
        {
            return rx.Observable.just(session);
        }
        else
        {
            // Observable.create defers the work, so r.a().a runs once for each subscription rather
            // than when getSession is called.
            return rx.Observable.create(new rx.Observable.OnSubscribe()
            {
                @Override
                public void call(Object o)
                {
                    // The raw OnSubscribe receives an untyped argument, which is cast to a
                    // Subscriber and handed to the typed method below.
                    subscribe((rx.Subscriber) o);
                }

                public void subscribe(final rx.Subscriber<? super com.twitter.sdk.android.core.a_2> subscriber)
                {


                    r.a().a(new com.twitter.sdk.android.core.e_2<com.twitter.sdk.android.core.a_2>()
                    {
                        @Override
                        public void a(com.twitter.sdk.android.core.l<com.twitter.sdk.android.core.a_2> result)
                        {
                            if (!subscriber.isUnsubscribed())
                            {
                                // Exactly one item followed by completion, so downstream sees a
                                // single-value stream.
                                subscriber.onNext(result.a);
                                subscriber.onCompleted();
                            }
                        }

                        @Override
                        public void a(s exception)
                        {
                            exception.printStackTrace();
                            // Both the success and failure paths skip delivery when
                            // subscriber.isUnsubscribed() is true.
                            if (!subscriber.isUnsubscribed())
                            {
                                subscriber.onError(exception);
                            }
                        }
                    });


                }
            });
        }
    }
}
