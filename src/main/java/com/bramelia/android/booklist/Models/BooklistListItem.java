/*
 * Gson fills these public fields by name from the API's JSON. rating is a float that feeds the
 * info screen's stars and text.
 */
package com.bramelia.android.booklist.Models;

/**
 * One book as the API's lists carry it.
 */
public class BooklistListItem {
    public String id;
    public String title;
    public String author;
    public String publisher;
    public String isbn;
    public String category;
    public String type;
    public float rating;
    public String synopsis;

    public String getId() {
        return id;
    }
}
