package com.driver.towr.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.driver.towr.injection.ActivityScopeComponentCache;
import com.driver.towr.injection.components.ActivityComponent;

import javax.inject.Inject;

/**
 * Base of the fragments hosted by a BaseActivity; injection goes through the host's component so
 * the per-activity presenters survive a fragment being recreated.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    ActivityScopeComponentCache activityScopeComponentCache;

    @Inject
    Toast mToast;

    protected abstract void initToolbar();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so initToolbar can look up views in it.
        initToolbar();
    }

    /**
     * The host activity's single component, so every fragment of one activity shares its scope.
     */
    public ActivityComponent getActivityComponent() {
        // requireActivity throws while detached, and the cast fails if the host is not a
        // BaseActivity.
        return ((BaseActivity) requireActivity()).getActivityComponent();
    }

    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    public void showMessage(String message) {
        mToast.setText(message);
        mToast.show();
    }
}
