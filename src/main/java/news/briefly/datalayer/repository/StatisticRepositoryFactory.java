/*
 * Dagger factory that builds a new StatisticRepository on each provide() call from the injected
 * StatisticFactory provider; get() and the static create entry point both lead to provide().
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import news.briefly.datalayer.statistic.StatisticFactory;

public final class StatisticRepositoryFactory implements Factory {
  private final Provider<StatisticFactory> statisticStoreProvider;

  public StatisticRepositoryFactory(
      Provider<StatisticFactory> statisticStoreProvider) {
    // Checked only when JVM assertions are enabled.
    assert statisticStoreProvider != null;
    this.statisticStoreProvider = statisticStoreProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public StatisticRepository provide() {
    // The provider is queried on every call, so factory sharing depends on its scope.
    return new StatisticRepository(statisticStoreProvider.get());
  }

  public static Factory<StatisticRepository> create(
      Provider<StatisticFactory> statisticStoreProvider) {
    return new StatisticRepositoryFactory(statisticStoreProvider);
  }
}
