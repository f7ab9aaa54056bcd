package news.briefly.datalayer.repository;

import b.a.b_2;
import javax.a.a_2;
import news.briefly.datalayer.statistic.StatisticFactory;

/**
 * Each provide() call yields a new StatisticRepository built from the provider's current
 * StatisticFactory.
 */
public final class StatisticRepositoryFactory implements b_2 {
  private final a_2<StatisticFactory> statisticStoreProvider;

  public StatisticRepositoryFactory(
      a_2<StatisticFactory> statisticStoreProvider) {
    assert statisticStoreProvider != null;
    this.statisticStoreProvider = statisticStoreProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public StatisticRepository provide() {
    return new StatisticRepository(statisticStoreProvider.get());
  }

  public static b_2<StatisticRepository> create(
      a_2<StatisticFactory> statisticStoreProvider) {
    return new StatisticRepositoryFactory(statisticStoreProvider);
  }
}
