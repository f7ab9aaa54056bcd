package news.briefly.datalayer.network2;

import android.content.Context;

import com.gentech.betterme.R;

import g.a.a.e_2;
import g.c_2;
import g.m;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Wraps the adapter that platform supplies for each call type, so I/O and g.a.a.b_2 failures are
 * replaced by NoConnectionException.
 */
public class ConnectionErrorAdapterFactory extends c_2.a_2 {

    private Context context;
    private final e_2 platform;

    //region CONSTRUCTORS
    private ConnectionErrorAdapterFactory(Context context) {
        this.context = context;
        // The platform is looked up once per factory and reused for every adapter it creates.
        this.platform = e_2.a();
    }
    //endregion

    //region PUBLIC STATIC METHODS
    public static c_2.a_2 create(Context context) { return new ConnectionErrorAdapterFactory(context); }
    //endregion

    //region FACTORY OVERRIDDEN METHODS
    @Override
    public c_2<?> a(Type type, Annotation[] annotations, m retrofit) {
        return new ConnectionErrorCallAdapter(retrofit, platform.a(type, annotations, retrofit), context);
    }
    //endregion

    private static class ConnectionErrorCallAdapter implements c_2 {

        private final m retrofit;
        private final c_2<?> delegateAdapter;
        private final Context context;

        //region CONSTRUCTORS
        public ConnectionErrorCallAdapter(m retrofit, c_2<?> delegateAdapter, Context context) {
            this.retrofit = retrofit;
            this.delegateAdapter = delegateAdapter;
            this.context = context;
        }
        //endregion

        //region ADAPTER OVERRIDDEN METHODS
        @Override
        public Type a() {
            // The response type is taken unchanged from the wrapped adapter.
            return delegateAdapter.a();
        }

        @Override
        public Object b(g.b_2 call) {
            return adapt(call);
        }
        //endregion

        public <R> rx.b_2<?> adapt(g.b_2<R> call) {
            // The wrapped adapter's result is cast to rx.b_2, so it must be of that type or the
            // cast throws.
            return ((rx.b_2)delegateAdapter.b(call))
                    .e(new rx.c.e_2<Throwable, rx.b_2>() {
                        @Override
                        public rx.b_2 a(Throwable throwable) {
                            // I/O and HTTP failures are reported as a missing internet connection
                            if(throwable instanceof IOException || throwable instanceof g.a.a.b_2) {
                                // The original throwable is dropped; only the string resource
                                // text, read from context at failure time, is passed on. Every
                                // other error passes through unchanged.
                                return rx.b_2.b(new NoConnectionException(context.getString(R.string.error_internet_connection)));
                            } else {
                                return rx.b_2.b(throwable);
                            }

                        }
                    });
        }

    }
}
