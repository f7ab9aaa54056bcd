/*
 * Dagger factory for CommentRepository. get() delegates to create(), which reads both providers
 * and builds a new repository on every call. The static create() only wraps the providers.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.repository.source.comment.post.CommentPoster;
import news.briefly.datalayer.repository.source.comment.list.CommentListLoader;

public final class CommentRepositoryFactory implements Factory {
    private final Provider<CommentListLoader> remoteProvider;
    private final Provider<CommentPoster> localProvider;

    @Override
    public Object get() {
        return create();
    }

    public CommentRepositoryFactory(Provider<CommentListLoader> remoteProvider,
                                    Provider<CommentPoster> localProvider) {
        // Null checks are active only with assertions enabled. Otherwise a null provider fails
        // when create() runs.
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public CommentRepository create() {
        // The argument order, list loader then poster, must stay aligned with the
        // CommentRepository constructor.
        return new CommentRepository(remoteProvider.get(), localProvider.get());
    }

    public static Factory<CommentRepository> create(Provider<CommentListLoader> remoteProvider,
                                                    Provider<CommentPoster> localProvider) {
        return new CommentRepositoryFactory(remoteProvider,
                localProvider);
    }
}
