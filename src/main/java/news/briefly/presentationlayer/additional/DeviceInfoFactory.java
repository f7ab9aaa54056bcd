/*
 * Dagger factory that builds a DeviceInfo from the Context its provider supplies. Each get call
 * makes a new instance; nothing is cached here.
 */
package news.briefly.presentationlayer.additional;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<Context> contextProvider;

  public DeviceInfoFactory(Provider<Context> contextProvider) {  
    // The assert runs only when the JVM has assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {  
    return new DeviceInfo(contextProvider.get());
  }

  public static Factory<DeviceInfo> create(Provider<Context> contextProvider) {  
    return new DeviceInfoFactory(contextProvider);
  }
}
