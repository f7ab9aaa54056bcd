package news.briefly.datalayer.network2;

import android.content.Context;

import com.gentech.betterme.R;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Wraps the adapter that platform supplies for each call type, so I/O and HttpException failures are
 * replaced by NoConnectionException.
 */
public class ConnectionErrorAdapterFactory extends CallAdapter.Factory {

    private Context context;
    private final RxJavaCallAdapterFactory platform;

    //region CONSTRUCTORS
    private ConnectionErrorAdapterFactory(Context context) {
        this.context = context;
        // The platform is looked up once per factory and reused for every adapter it creates.
        this.platform = RxJavaCallAdapterFactory.create();
    }
    //endregion

    //region PUBLIC STATIC METHODS
    public static CallAdapter.Factory create(Context context) { return new ConnectionErrorAdapterFactory(context); }
    //endregion

    //region FACTORY OVERRIDDEN METHODS
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ConnectionErrorCallAdapter(retrofit, platform.get(type, annotations, retrofit), context);
    }
    //endregion

    private static class ConnectionErrorCallAdapter implements CallAdapter {

        private final Retrofit retrofit;
        private final CallAdapter<?, ?> delegateAdapter;
        private final Context context;

        //region CONSTRUCTORS
        public ConnectionErrorCallAdapter(Retrofit retrofit, CallAdapter<?, ?> delegateAdapter, Context context) {
            this.retrofit = retrofit;
            this.delegateAdapter = delegateAdapter;
            this.context = context;
        }
        //endregion

        //region ADAPTER OVERRIDDEN METHODS
        @Override
        public Type responseType() {
            // The response type is taken unchanged from the wrapped adapter.
            return delegateAdapter.responseType();
        }

        @Override
        public rx.Observable<?> adapt(retrofit2.Call call) {
            // The wrapped adapter's result is cast to rx.Observable, so it must be of that type or the
            // cast throws.
            return ((rx.Observable)delegateAdapter.adapt(call))
                    .onErrorResumeNext(new rx.functions.Func1<Throwable, rx.Observable>() {
                        @Override
                        public rx.Observable call(Throwable throwable) {
                            // I/O and HTTP failures are reported as a missing internet connection
                            if(throwable instanceof IOException || throwable instanceof retrofit2.adapter.rxjava.HttpException) {
                                // The original throwable is dropped; only the string resource
                                // text, read from context at failure time, is passed on. Every
                                // other error passes through unchanged.
                                return rx.Observable.error(new NoConnectionException(context.getString(R.string.error_internet_connection)));
                            } else {
                                return rx.Observable.error(throwable);
                            }

                        }
                    });
        }
        //endregion

    }
}
