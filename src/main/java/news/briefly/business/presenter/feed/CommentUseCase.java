/*
 * Sends one comment request through the comment repository and returns its Observable, built anew
 * on each execute. Callers must call setComment before execute; the request stays stored until
 * replaced, so a later execute with no new setComment sends the same request again.
 */
package news.briefly.business.presenter.feed;

import android.support.annotation.NonNull;

import news.briefly.business.model.CommentRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.CommentRequest;

import rx.Observable;
import rx.Scheduler;

public class CommentUseCase extends UseCase {

    private final CommentRepository commentRepository;
    private CommentRequest comment;

    public CommentUseCase(@NonNull CommentRepository commentRepository, Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.commentRepository = commentRepository;
    }

    public void setComment(CommentRequest comment) {
        this.comment = comment;
    }

    @Override
    protected Observable buildObservable() {
        // The check runs when the Observable is built, not in setComment, so a missing request
        // surfaces as a NullPointerException thrown out of execute.
        if (comment == null) {
            throw new NullPointerException("Use #setCommentEntity(@param CommentEntity object) for set up comment object");
        }
        return commentRepository.addComment(comment);
    }
}
