/*
 * Pairs a count kept as a String, which nothing here parses, with an int currentItem that defaults
 * to 0.
 */
package com.galdevex.libs.entity;

public class UpdateListCountEntity {
    private String count;
    private int currentItem;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
