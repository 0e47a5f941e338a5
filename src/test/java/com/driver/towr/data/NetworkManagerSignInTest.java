/*
 * Signs a driver in through a NetworkManager built on the same Retrofit instance the app creates,
 * against StandInBackend, and checks how HttpUtil.getError turns the failures into ApiError codes
 * and messages. setUp gives each test a reset backend and a fresh Retrofit and manager. The
 * success test stores the returned token in DataStoreManager so that a later updateProfile call is
 * accepted. The failure tests pull the error out of the Observable with errorOf and hand it,
 * together with the Retrofit that made the call, to HttpUtil.getError.
 */
package com.driver.towr.data;

import com.driver.towr.common.HttpUtil;
import com.driver.towr.constant.Constant;
import com.driver.towr.data.networking.DriverTowrService;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.Driver;
import com.driver.towr.models.response.ApiError;
import com.driver.towr.models.response.ApiResponse;
import com.driver.towr.standin.StandInBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;

import retrofit2.Retrofit;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Sign-in through NetworkManager, built as the app builds it, against the stand-in backend; and HttpUtil's mapping of
 * the failures.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkManagerSignInTest {

    /**
     * Kept next to the manager because HttpUtil.getError takes it with the error, and the
     * refused-connection test derives its own instance from it.
     */
    private Retrofit retrofit;
    private NetworkManager networkManager;

    @Before
    public void setUp() {
        StandInBackend.start();
        // Resetting after start means each test begins from the backend's seed data, whatever an
        // earlier test changed.
        StandInBackend.reset();
        // setUserToken in the success test depends on DataStoreManager being initialised with the
        // application.
        DataStoreManager.init(RuntimeEnvironment.getApplication());
        retrofit = DriverTowrService.Creator.newRetrofitInstance();
        networkManager = new NetworkManager(retrofit.create(DriverTowrService.class));
    }

    @Test
    public void rightPasswordGivesTheDriverAndATokenThatLaterCallsUse() {
        // toBlocking().single() waits for the one emission and throws, failing the test, if the
        // call errors instead.
        ApiResponse response = networkManager.login("TW1001", "tow1001", "gcm-test", 2, "gcm-test").toBlocking().single();

        assertEquals("success", response.getStatus());
        Driver driver = response.getDataObject(Driver.class);
        assertEquals(7, driver.getId());
        assertEquals("Omar Haddad", driver.getFullName());
        assertFalse(driver.getToken().isEmpty());
        // The token is the one the backend now holds for driver 7, not just any non-empty string.
        assertEquals(StandInBackend.driver(7).get("token").getAsString(), driver.getToken());

        // Storing the token is what lets the following updateProfile call be accepted, which shows
        // the token works for later calls.
        DataStoreManager.setUserToken(driver.getToken());
        Driver updated = networkManager.updateProfile(Constant.IS_OFFLINE).toBlocking().single().getDataObject(Driver.class);
        assertEquals(Constant.IS_OFFLINE, updated.getDrivers().getIs_online());
    }

    @Test
    public void wrongPasswordIsMappedToCode414AndTheServerMessage() {
        // The empty GCM strings do not affect the check, since the password alone makes the
        // backend refuse.
        Throwable error = errorOf(networkManager.login("TW1001", "not-the-password", "", 2, ""));

        ApiError apiError = HttpUtil.getError(error, retrofit);
        assertEquals(Constant.CODE_HTTP_414, apiError.getCode());
        assertEquals("Driver ID or password is incorrect", apiError.getMessage());
    }

    @Test
    public void refusedConnectionIsMappedToTheConnectFailure() throws IOException {
        int closedPort;
        // Port 0 lets the system choose a free port; try-with-resources closes the socket straight
        // away, so nothing listens there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // newBuilder keeps the app's other Retrofit settings and changes only the base URL.
        Retrofit closed = retrofit.newBuilder().baseUrl("http://127.0.0.1:" + closedPort + "/api/v1/").build();

        Throwable error = errorOf(new NetworkManager(closed.create(DriverTowrService.class))
                .login("TW1001", "tow1001", "", 2, ""));

        ApiError apiError = HttpUtil.getError(error, closed);
        assertEquals(Constant.FAIL_CONNECT_CODE, apiError.getCode());
        assertEquals(Constant.GENERIC_ERROR, apiError.getMessage());
    }

    private static Throwable errorOf(Observable<?> observable) {
        // materialize turns onError into a notification, so the blocking wait returns instead of
        // throwing; last() is that error notification, whose throwable is returned.
        return observable.materialize().toBlocking().last().getThrowable();
    }
}
