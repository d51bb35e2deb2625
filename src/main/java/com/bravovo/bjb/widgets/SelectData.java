package com.bravovo.bjb.widgets;

/**
 * One grid item: an image URL and its text.
 */
public class SelectData {
    private final String url;
    private final String textString;

    /**
     * Both fields are final, so an item never changes after it is built.
     */
    public SelectData(String url, String textString) {
        this.url = url;
        this.textString = textString;
    }

    public String getUrl() {
        return url;
    }

    public String getTextString() {
        return textString;
    }
}
