package news.briefly.presentationlayer.additional;

import com.twitter.sdk.android.core.r;
import com.twitter.sdk.android.core.s;

public class TwitterSessionHelper
{

    /**
     * Returns the stored session right away when it passes the check below. Otherwise a request is
     * made on subscription and its result or error is passed on.
     */
    public rx.b_2<com.twitter.sdk.android.core.a_2> getSession()
    {
        com.twitter.sdk.android.core.a_2 session = (com.twitter.sdk.android.core.a_2) r.a().f().b();

        // The stored session is reused only when it and its d() value are non-null and d().a() is
        // false.
        if (session != null && session.d() != null && !session.d().a())
        {
            return rx.b_2.b(session);
        }
        else
        {
            // Nothing is requested until subscription, and each subscription starts its own
            // request.
            return rx.b_2.a(new rx.b_2.a_2()
            {
                @Override
                public void call(Object o)
                {
                    subscribe((rx.h_2) o);
                }

                public void subscribe(final rx.h_2<? super com.twitter.sdk.android.core.a_2> subscriber)
                {


                    r.a().a(new com.twitter.sdk.android.core.e_2<com.twitter.sdk.android.core.a_2>()
                    {
                        @Override
                        public void a(com.twitter.sdk.android.core.l<com.twitter.sdk.android.core.a_2> result)
                        {
                            if (!subscriber.b())
                            {
                                subscriber.a(result.a);
                            }
                        }

                        @Override
                        public void a(s exception)
                        {
                            exception.printStackTrace();
                            // Both the success and failure paths skip delivery when subscriber.b()
                            // is true.
                            if (!subscriber.b())
                            {
                                subscriber.a(exception);
                            }
                        }
                    });


                }
            });
        }
    }
}
