/*
 * A book as Gson parses it from the books list: its title and image address.
 */
package models;

import java.io.Serializable;

public class Book implements Serializable {

    public String title;
    public String image;
}
