/*
 * Asks the deleted-post repository for deleted post ids under a partial id. The id starts at -1,
 * which marks it unset: execute without setPartialId throws IllegalArgumentException from
 * buildObservable. Because -1 is the marker, a partial id of -1 cannot be requested.
 */
package news.briefly.business.presenter.home;

import news.briefly.business.model.DeletedPostRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class PartialIdUseCase extends UseCase {

    private final DeletedPostRepository deletedPostRepository;
    private int partialId;

    public PartialIdUseCase(DeletedPostRepository deletedPostRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.deletedPostRepository = deletedPostRepository;
        this.partialId = -1;
    }

    public void setPartialId(int partialId) {
        this.partialId = partialId;
    }

    @Override
    protected Observable buildObservable() {
        if (partialId == -1) {
            throw new IllegalArgumentException("partalId is undefined");
        }

        return deletedPostRepository.getDeletedPostIds(partialId);
    }
}
