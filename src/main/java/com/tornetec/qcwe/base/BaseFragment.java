/*
 * Gives fragments a toast helper; requireActivity throws when the fragment is not attached to an
 * activity.
 */
package com.tornetec.qcwe.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    protected void showToast(String message) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
