/*
 * Supplies NetworkManager instances to Dagger: get() pulls a service from the provider and passes
 * it to the constructor.
 */
package com.driver.towr.data;

import com.driver.towr.data.networking.DriverTowrService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<DriverTowrService> driverTowrServiceProvider;

  public NetworkManager_Factory(Provider<DriverTowrService> driverTowrServiceProvider) {
    this.driverTowrServiceProvider = driverTowrServiceProvider;
  }

  @Override
  public NetworkManager get() {
    // Asks the provider for a service and builds a new NetworkManager on every call; this factory
    // keeps no instance between calls.
    return newInstance(driverTowrServiceProvider.get());
  }

  public static NetworkManager_Factory create(Provider<DriverTowrService> driverTowrServiceProvider) {
    return new NetworkManager_Factory(driverTowrServiceProvider);
  }

  /**
   * Builds a manager directly from a service that is already in hand, with no provider involved.
   */
  public static NetworkManager newInstance(DriverTowrService driverTowrService) {
    return new NetworkManager(driverTowrService);
  }
}
