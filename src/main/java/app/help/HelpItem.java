/*
 * Holds one help entry: an image name that HelpAdapter resolves to a drawable, plus the title and
 * description text.
 */
package app.help;

public class HelpItem {

    public String image;
    public String title;
    public String description;

    public HelpItem(String image, String title, String description){
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
