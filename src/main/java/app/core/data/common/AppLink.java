/*
 * A Parcelable record of another app's package name, display name and link, so that a list of them
 * can travel inside an Intent bundle.
 */
package app.core.data.common;

import android.os.Parcel;
import android.os.Parcelable;

/** Another app to advertise: it travels to the next screen in the splash's "args". */
public class AppLink implements Parcelable {
    public final String packageName;
    public final String name;
    public final String link;

    public AppLink(String packageName, String name, String link) {
        this.packageName = packageName;
        this.name = name;
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: package name, then name,
        // then link.
        dest.writeString(packageName);
        dest.writeString(name);
        dest.writeString(link);
    }

    public static final Creator<AppLink> CREATOR = new Creator<AppLink>() {
        @Override
        public AppLink createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads come back in the order
            // they were written.
            return new AppLink(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AppLink[] newArray(int size) {
            return new AppLink[size];
        }
    };
}
