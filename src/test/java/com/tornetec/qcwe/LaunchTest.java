package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.tornetec.qcwe.activity.LoginActivity;
import com.tornetec.qcwe.base.App;

import org.junit.Test;

public class LaunchTest extends TestBase {

    @Test
    public void launcherShowsLoginScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertTrue(activity.getApplication() instanceof App);
        assertTrue(activity.findViewById(R.id.et_phone) instanceof EditText);
        assertTrue(activity.findViewById(R.id.et_verify) instanceof EditText);
        assertEquals("登录", ((Button) activity.findViewById(R.id.btn_login)).getText().toString());
    }
}
