package com.driver.towr.ui.webview;

import com.driver.towr.ui.base.BaseScreenMvpView;

/**
 * Declares nothing of its own; the screen needs only the shared screen callbacks.
 */
interface WebViewMVPView extends BaseScreenMvpView {
}
