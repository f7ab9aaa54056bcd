// Stand-in for AppsFlyer's conversion listener (com.appsflyer.AppsFlyerConversionListener): receives the install's attribution data.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onInstallConversionDataLoaded(Map<String, String> conversionData);
}
