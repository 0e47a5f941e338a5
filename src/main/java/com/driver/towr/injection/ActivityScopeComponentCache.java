package com.driver.towr.injection;

import javax.inject.Inject;

/**
 * Injected into every fragment by the components. It holds nothing: fragments reach their
 * activity's scope through the host BaseActivity (BaseFragment.getActivityComponent).
 */
public class ActivityScopeComponentCache {

    @Inject
    public ActivityScopeComponentCache() {
    }
}
