/*
 * Drives the feedback screen, opened from the Me tab, and checks both its input rules and what
 * reaches the test server. The first test picks a type from the picker, types text, submits and
 * reads back the stored record, where the label "改进建议" arrives as the type code "SUGGEST". The
 * second test checks that the submit button tracks both inputs together.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tornetec.qcwe.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FeedbackTest extends TestBase {

    @Test
    public void feedbackIsStoredAndScreenCloses() throws Exception {
        // The seeded login is needed because meTab waits for the account's phone to appear on the
        // Me tab.
        ShopBase.loginSeed();
        Activity main = MeTest.meTab(this);
        main.findViewById(R.id.ll_feedback).performClick();
        Activity feedback = next(main);
        assertTrue(feedback instanceof FeedbackActivity);
        feedback.findViewById(R.id.view_character).performClick();
        findText(feedback, "改进建议").performClick();
        assertEquals("改进建议", MeTest.text(feedback, R.id.tv_character_tip));
        ((EditText) feedback.findViewById(R.id.et_plate_number)).setText("希望增加夜间租赁");
        feedback.findViewById(R.id.btn_next).performClick();
        // The toast and the stored record are only checked once the screen is finishing, so they
        // are read after the submission rather than right after the click.
        waitFor(feedback::isFinishing);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = server.feedbacks();
        assertEquals(1, stored.size());
        assertEquals("SUGGEST", stored.get(0).get("feedType").getAsString());
        assertEquals("希望增加夜间租赁", stored.get(0).get("feedText").getAsString());
    }

    @Test
    public void submitNeedsBothTypeAndText() throws Exception {
        ShopBase.loginSeed();
        Activity main = MeTest.meTab(this);
        main.findViewById(R.id.ll_feedback).performClick();
        Activity feedback = next(main);
        EditText text = feedback.findViewById(R.id.et_plate_number);
        text.setText("内容");
        // Text alone keeps the button disabled while no type has been picked.
        assertFalse(feedback.findViewById(R.id.btn_next).isEnabled());
        feedback.findViewById(R.id.view_character).performClick();
        findText(feedback, "异常报错").performClick();
        assertTrue(feedback.findViewById(R.id.btn_next).isEnabled());
        text.setText("");
        // Clearing the text disables it again even though a type is still chosen.
        assertFalse(feedback.findViewById(R.id.btn_next).isEnabled());
    }
}
