/*
 * A grid cell placeholder that keeps only an image resource id and discards the text argument.
 */
package app.remote;

public class RemoteGridItem {

    public final int imageResId;

    public RemoteGridItem(String text, int imgResId) {
        this.imageResId = imgResId;
    }

}
