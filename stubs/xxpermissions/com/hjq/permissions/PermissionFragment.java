// Part of the XXPermissions stand-in (the library is not served by Maven Central): a Fragment
// without a view that asks Android for permissions once it is started, hands the granted ones on
// and removes itself.
package com.hjq.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks Android once, on its first start, for the listed permissions, then removes itself and
 * passes only the granted names to its result, clearing that result first so it runs once.
 */
public final class PermissionFragment extends Fragment {
    interface Result {
        void onResult(List<String> granted);
    }

    private List<String> permissions = new ArrayList<>();
    private Result result;
    private boolean asked;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);

    static void launch(FragmentActivity activity, List<String> permissions, Result result) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.result = result;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (asked || result == null) return;
        asked = true;
        launcher.launch(permissions.toArray(new String[0]));
    }

    private void onAnswer(Map<String, Boolean> answer) {
        List<String> granted = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : answer.entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) granted.add(e.getKey());
        }
        Result r = result;
        result = null;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (r != null) r.onResult(granted);
    }
}
