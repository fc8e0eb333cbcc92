package com.microsoft.appcenter.analytics;

/** Plain stand-in for App Center's analytics service: a name to start. */
public final class Analytics {
}
