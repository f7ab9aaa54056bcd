/*
 * Dagger factory that creates a new PostAlarmScheduler from the provided Context on every get
 * call.
 */
package news.briefly.presentationlayer.additional;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostAlarmSchedulerFactory implements Factory<PostAlarmScheduler> {
  private final Provider<Context> contextProvider;

  public PostAlarmSchedulerFactory(Provider<Context> contextProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider shows up at the first
    // get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostAlarmScheduler get() {  
    return new PostAlarmScheduler(contextProvider.get());
  }

  public static Factory<PostAlarmScheduler> create(Provider<Context> contextProvider) {  
    return new PostAlarmSchedulerFactory(contextProvider);
  }
}
