package news.briefly.business.presenter.feed;

import android.support.annotation.NonNull;

import news.briefly.business.model.CommentRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.CommentRequest;

import rx.b_2;
import rx.e_2;

/**
 * Sends one CommentRequest through addComment on the comment repository.
 */
public class CommentUseCase extends UseCase {

    private final CommentRepository commentRepository;
    private CommentRequest comment;

    public CommentUseCase(@NonNull CommentRepository commentRepository, e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.commentRepository = commentRepository;
    }

    public void setComment(CommentRequest comment) {
        this.comment = comment;
    }

    @Override
    protected b_2 buildObservable() {
        // setComment must run before execute. While comment is null, building fails with a
        // NullPointerException that is raised synchronously from execute.
        if (comment == null) {
            throw new NullPointerException("Use #setCommentEntity(@param CommentEntity object) for set up comment object");
        }
        return commentRepository.addComment(comment);
    }
}
