// Stand-in for the AppsFlyer SDK (the served 6.13.0 lacks ad revenue, and nothing may be sent
// from here): keeps each ad revenue log in memory.
package com.appsflyer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    /** One logAdRevenue call: the revenue data and a copy of the extra parameters. */
    public static final class AdRevenueLog {
        public final AFAdRevenueData data;
        public final Map<String, Object> additionalParameters;

        AdRevenueLog(AFAdRevenueData data, Map<String, Object> additionalParameters) {
            this.data = data;
            this.additionalParameters = additionalParameters;
        }
    }

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private final List<AdRevenueLog> adRevenueLogs = new ArrayList<>();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public synchronized void logAdRevenue(AFAdRevenueData data, Map<String, Object> additionalParameters) {
        Map<String, Object> copy = additionalParameters == null
                ? new HashMap<>() : new HashMap<>(additionalParameters);
        adRevenueLogs.add(new AdRevenueLog(data, copy));
    }

    /** The ad revenue logged so far, oldest first. */
    public synchronized List<AdRevenueLog> getAdRevenueLogs() {
        return new ArrayList<>(adRevenueLogs);
    }
}
