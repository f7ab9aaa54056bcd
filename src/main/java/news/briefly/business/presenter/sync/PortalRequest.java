/*
 * Loads the categories of one portal from a CategoryRepository. setPortalId must be called first,
 * because buildObservable throws IllegalArgumentException while the id is still null.
 */
package news.briefly.business.presenter.sync;

import news.briefly.business.model.CategoryRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class PortalRequest extends UseCase {

    /**
     * Boxed and null by default, so an unset id can be told apart from any int, including 0.
     */
    private Integer portalId = null;

    private final CategoryRepository portalRepository;

    public PortalRequest(CategoryRepository portalRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.portalRepository = portalRepository;
    }

    /**
     * The int is autoboxed into the field, so once set, the id can't return to null.
     */
    public void setPortalId(int portalId) {
        this.portalId = portalId;
    }

    @Override
    protected Observable buildObservable() {
        if (portalId == null) {
            throw new IllegalArgumentException("portalId is undefined use #setPortalId(int portalId)");
        } else {
            return portalRepository.getCategories(portalId);
        }
    }
}
