package com.tornetec.qcwe.bean;

/**
 * Request body of the feedback form.
 */
public class JkwlQcwFeedback {

    private String feedType; //FeedType name, "BUG" or "SUGGEST"
    private String feedText;

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getFeedText() {
        return feedText;
    }

    public void setFeedText(String feedText) {
        this.feedText = feedText;
    }
}
