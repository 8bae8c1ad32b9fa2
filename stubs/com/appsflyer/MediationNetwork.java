// Stand-in for the AppsFlyer SDK (the served 6.13.0 lacks ad revenue): mediation networks.
package com.appsflyer;

public enum MediationNetwork {
    GOOGLE_ADMOB
}
