/*
 * Shows the terms and conditions screen inside MainActivity by inflating the view binding and
 * then, once the view exists, loading a bundled HTML page into the web view. onViewCreated first
 * injects the presenter and attaches this fragment to it, and then sets the host's toolbar before
 * loading the page. onDestroyView detaches the presenter again. API errors go to the shared error
 * message helper.
 */
package com.driver.towr.ui.main.term_and_condition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.driver.towr.R;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.databinding.FragmentTermsAndConditionsBinding;
import com.driver.towr.ui.base.BaseMVPFragmentWithDialog;
import com.driver.towr.ui.main.MainActivity;

import javax.inject.Inject;

public class TermAndConditionFragment extends BaseMVPFragmentWithDialog implements TermAndConditionMVPView {

    FragmentTermsAndConditionsBinding binding;

    @Inject
    TermAndConditionPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here rather than in onCreateView, so presenter is null until the view
        // has been created.
        getActivityComponent().inject(this);
        presenter.initialView(this);

        MainActivity mainActivity = (MainActivity) getActivity();
        // A detached fragment has no activity, and returning here also skips loading the page.
        if (mainActivity == null) {
            return;
        }
        mainActivity.showActionToolbar(MainActivity.FRAGMENT_TERMS_AND_CONDITIONS, getString(R.string.terms_and_conditions));
        binding.webview.loadUrl("file:///android_asset/driver.html");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroyView();
    }

    @Override
    public void onErrorCallApi(int errorCode, String message) {
        GlobalFuntion.showMessageError(getActivity(), errorCode, message);
    }
}
