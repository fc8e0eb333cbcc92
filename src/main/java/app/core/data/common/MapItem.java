/*
 * One content entry. Gson writes these field names as the stored JSON keys, so renaming one, such
 * as id, changes what is saved and what readers look up. final fixes only the references: the list
 * and array inside can still change.
 */
package app.core.data.common;

import java.util.ArrayList;

/** A map or a mod from the content server, as the splash stores it (with Gson) for the next screen. */
public class MapItem {
    public final ArrayList<String> imageUrls;
    public final String title;
    public final String text;
    public final String[] downloadUrls;
    public final String id;

    public MapItem(ArrayList<String> imageUrls, String title, String text, String[] downloadUrls, String id) {
        this.imageUrls = imageUrls;
        this.title = title;
        this.text = text;
        this.downloadUrls = downloadUrls;
        this.id = id;
    }
}
