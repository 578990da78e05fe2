/*
 * A movie parsed from the movies list; being Serializable lets it travel in the "movie" extra.
 */
package models;

import java.io.Serializable;

public class Movie implements Serializable {

    public String title;
    public String fileId;
    public String image;
}
