/*
 * Requests the storage permission through PermissionX and reports the outcome. A full grant is
 * broadcast on the LiveEventBus key "permission" with the value "get", so whatever observes that
 * key can go on. A refusal only shows a toast. PermissionX calls the explain-reason callback while
 * the user can still be asked again, and the settings callback once further prompts can't be
 * shown.
 */
package com.tornetec.qcwe.util;

import android.Manifest;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * 申请权限
 */
public class PermissionUtil {

    /**
     * This is a shared, non-final array; each call requests whatever it holds at that moment.
     */
    protected static String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static void requestPermissions(FragmentActivity activity) {
        PermissionX.init(activity)
                .permissions(needPermissions)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        // Confirming asks again for the denied permissions; cancelling ends in
                        // onResult with allGranted false.
                        scope.showRequestReasonDialog(deniedList, "绑定二维码功能需要存储权限才能正常使用", "确定", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "绑定二维码功能需要存储权限才能正常使用，到设置中打开？", "确定");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            LiveEventBus.get("permission").post("get");
                        } else {
                            Toast.makeText(activity, "您拒绝了必要权限，保存二维码功能无法正常使用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
