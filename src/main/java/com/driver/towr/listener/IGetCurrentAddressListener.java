/*
 * Callback pair reporting a resolved address string, or a failure with no detail.
 */
package com.driver.towr.listener;

public interface IGetCurrentAddressListener {
    void getCurrentAddressSuccess(String address);

    void getCurrentAddressError();
}
