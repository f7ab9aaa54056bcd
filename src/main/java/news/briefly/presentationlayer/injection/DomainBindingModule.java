/*
 * Maps concrete data-layer repositories onto the business-layer interfaces the rest of the app
 * depends on, and creates the preferences store from a Context. Apart from provideLocalStore, each
 * method returns its argument unchanged, typed as the interface, so the binding factories only
 * change the static type callers see. Several data-layer classes share simple names with business
 * interfaces, so those parameters are fully qualified.
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;
import android.support.annotation.NonNull;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.repository.AuthorizationRepositoryImpl;
import news.briefly.datalayer.repository.BookmarkRepository;
import news.briefly.datalayer.repository.PostDeleteRepositoryImpl;
import news.briefly.datalayer.repository.PostRepositoryImpl;
import news.briefly.datalayer.repository.SeriesRepositoryImpl;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.model.CategoryPostRepository;
import news.briefly.business.model.CategoryRepository;
import news.briefly.business.model.ConfigRepository;
import news.briefly.business.model.DeletedPostRepository;
import news.briefly.business.model.PostQueryRepository;
import news.briefly.business.model.PostRepository;
import news.briefly.business.model.SeriesRepository;
import news.briefly.business.model.UserPropertyRepository;
import news.briefly.business.model.UserRepository;

public class DomainBindingModule {

    /**
     * Expose local preferences store.
     * @param context Application context.
     * @return Preferences store.
     */
    @NonNull
    public AppPreferences provideLocalStore(@NonNull Context context) {

        // A new AppPreferences is built on each call; sharing a single store is left to whoever
        // calls this method.
        return new AppPreferences(context);
    }


    /**
     * No conversion happens; returning the argument compiles only because
     * AuthorizationRepositoryImpl is an AuthorizationRepository.
     */
    AuthorizationRepository bindRepositoryA(AuthorizationRepositoryImpl source) {

        return source;
    }

    DeletedPostRepository provideDeletedPostRepository(PostDeleteRepositoryImpl source) {

        return source;
    }

    /**
     * A BookmarkRepository is what callers receive when they ask for a PostRepository.
     */
    PostRepository bindRepositoryG(BookmarkRepository source) {

        return source;
    }

    /**
     * The parameter is the data-layer PostRepository, which is distinct from the business
     * PostRepository bound by bindRepositoryG.
     */
    CategoryPostRepository provideCategoryPostRepository(news.briefly.datalayer.repository.PostRepository source) {

        return source;
    }

    UserRepository provideUserRepository(news.briefly.datalayer.repository.UserRepository source) {

        return source;
    }

    ConfigRepository bindRepositoryR(news.briefly.datalayer.repository.ConfigRepository source) {

        return source;
    }

    CategoryRepository bindRepositoryK(news.briefly.datalayer.repository.CategoryRepository source) {

        return source;
    }

    UserPropertyRepository provideUserPropertyRepository(news.briefly.datalayer.repository.UserPropertyRepository source) {

        return source;
    }

    SeriesRepository provideSeriesRepository(SeriesRepositoryImpl source) {

        return source;
    }

    PostQueryRepository providePostQueryRepository(PostRepositoryImpl source) {

        return source;
    }


}
