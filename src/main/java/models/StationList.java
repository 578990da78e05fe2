package models;

import java.io.Serializable;

/**
 * A page of stations: its stations are fetched by path.
 */
public class StationList implements Serializable {

    public String title;
    public String path;
    public String image;
}
