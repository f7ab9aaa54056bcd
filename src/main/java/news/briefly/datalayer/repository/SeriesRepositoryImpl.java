/*
 * Loads the list of series once per instance, from the API with a database fallback on error, and
 * keeps it in memory. On every call it picks the one series that matches the user's day-of-use
 * count from settings. Later calls reuse the cached list and only redo the pick, so a changed day
 * count takes effect without reloading.
 */
package news.briefly.datalayer.repository;

import java.util.List;

import news.briefly.business.model.SeriesRepository;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.remote.series.SeriesRepositories;

public class SeriesRepositoryImpl implements SeriesRepository {
    private final SeriesRepositories seriesSource;
    private final AppPreferences settings;
    /**
     * Null until the first list is emitted. It is set by doOnNext after the error fallback, so a
     * list read from the database is cached as well.
     */
    private List<SeriesEntity> cachedSeries;

    public SeriesRepositoryImpl(SeriesRepositories seriesSource, AppPreferences settings) {
        this.seriesSource = seriesSource;
        this.settings = settings;
    }

    @Override
    public rx.Observable<SeriesEntity> getSeries() {
        // The API and the database fallback are called with the same arguments, 17, 50 and 0.
        return (cachedSeries != null ? rx.Observable.just(cachedSeries) :
                seriesSource.createApiRepository().getSeries(17, 50, 0)
                        .onErrorResumeNext(throwable -> fallbackOnError(throwable))
                        .doOnNext(series -> { cacheSeries(series); }))
                .map(series -> pickCurrentSeries(series));
    }

    private rx.Observable<List<SeriesEntity>> fallbackOnError(Throwable ex) {
        ex.printStackTrace();
        return seriesSource.createDatabaseRepository().getSeries(17, 50, 0);
    }

    final void cacheSeries(List<SeriesEntity> series) {
        this.cachedSeries = series;
    }

    /**
     * Example with 5 series: a day count of 2 picks index 2, the third series, while a day count
     * of 7 picks the last one, index 4. A null or empty list yields null. The day count must be
     * non-null and not negative, or unboxing or get() throws.
     */
    private SeriesEntity pickCurrentSeries(List<SeriesEntity> series) {
        Integer currentDayInUse = settings.getUseDayCount();
        SeriesEntity currentSeries = null;
        if (series != null && !series.isEmpty()) {
            if (currentDayInUse >= series.size()) {
                currentSeries = series.get(series.size() - 1);
            } else {
                currentSeries = series.get(currentDayInUse);
            }
        }
        timber.log.Timber.d("Fetched " + (series != null ? series.size() : 0) + " series, current day in use: " +
                currentDayInUse + ", so current series entity = " + currentSeries);
        return currentSeries;
    }
}
