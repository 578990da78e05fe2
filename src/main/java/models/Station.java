/*
 * A station parsed from the stations list. Rows show its name and logo, and the view button opens
 * its url.
 */
package models;

import java.io.Serializable;

public class Station implements Serializable {

    public String name;
    public String title;
    public String description;
    public String logo;
    public String url;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
