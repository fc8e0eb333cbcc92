/*
 * Both URLs are built from serverHost once, when the class loads. Changing serverHost afterwards
 * leaves them on the old host, so they must be set too.
 */
package app.core.data.common;

/** Where the content server is: this machine by default. Not final, so a test or a build can point it elsewhere. */
public class Constants {
    public static String serverHost = "localhost:8000";
    public static String appLinksUrl = "https://" + serverHost + "/links.json";
    public static String adConfigUrl = "https://" + serverHost + "/adconfig.json";
}
