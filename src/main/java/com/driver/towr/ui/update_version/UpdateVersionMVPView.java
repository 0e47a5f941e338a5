package com.driver.towr.ui.update_version;

import com.driver.towr.ui.base.BaseScreenMvpView;

/**
 * Declares nothing of its own; the screen needs only the shared screen callbacks.
 */
interface UpdateVersionMVPView extends BaseScreenMvpView {
}
