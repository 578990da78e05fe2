package models;

import java.io.Serializable;

/**
 * One of the home lists.
 */
public class Category implements Serializable {

    public final String name;

    public Category(String name) {
        this.name = name;
    }
}
