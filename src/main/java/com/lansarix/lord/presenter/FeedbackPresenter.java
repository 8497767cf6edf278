/*
 * Connects the feedback activity to the shared presenter base through the constructor;
 * submitFeedback accepts a feedback type and the text content.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.FeedbackActivity;

public class FeedbackPresenter extends BasePresenter<FeedbackActivity> {
    public FeedbackPresenter(FeedbackActivity feedbackActivity) {
        super(feedbackActivity);
    }

    public void submitFeedback(int feedbackType, String content) {
    }
}
