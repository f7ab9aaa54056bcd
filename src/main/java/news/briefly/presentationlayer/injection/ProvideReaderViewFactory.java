/*
 * Supplies BookmarkAddRequest by resolving a business.model PostRepository and two schedulers and
 * passing them to PresenterModule.newReaderView. Each get() builds a new request, since neither
 * this class nor newReaderView keeps one.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.business.presenter.reader.BookmarkAddRequest;
import news.briefly.business.model.PostRepository;
import rx.Scheduler;

public final class ProvideReaderViewFactory implements Factory<BookmarkAddRequest> {
  private final PresenterModule module;

  /**
   * Business-model PostRepository, not the data-layer class of the same name that
   * ProvideHeadlineFactory uses.
   */
  private final Provider<PostRepository> sourceProvider;

  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> mainScheduler;

  public ProvideReaderViewFactory(
      PresenterModule module,
      Provider<PostRepository> sourceProvider,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler) {  
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert ioScheduler != null;
    this.ioScheduler = ioScheduler;
    assert mainScheduler != null;
    this.mainScheduler = mainScheduler;
  }

  @Override
  public BookmarkAddRequest get() {  
    // Provider values go in the order newReaderView declares: repository, then ioScheduler, then
    // mainScheduler; a null result throws NullPointerException with this message.
    return checkNotNull(
        module.newReaderView(
            sourceProvider.get(),
            ioScheduler.get(),
            mainScheduler.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookmarkAddRequest> create(
      PresenterModule module,
      Provider<PostRepository> sourceProvider,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler) {  
    return new ProvideReaderViewFactory(module, sourceProvider, ioScheduler, mainScheduler);
  }
}
