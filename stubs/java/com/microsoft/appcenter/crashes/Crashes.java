package com.microsoft.appcenter.crashes;

/** Plain stand-in for App Center's crash reports service: a name to start. */
public final class Crashes {
}
