/*
 * Shows the driver's profile screen. After the view is inflated, onViewCreated injects the
 * presenter, attaches this fragment as the presenter's view, sets the host activity's toolbar, and
 * asks for the driver details and two service lists. The presenter answers through setInforDriver,
 * loadServiceRecovery and loadServiceRoadSide, which write into the view binding. Each service
 * list is drawn as chips: a horizontal LinearLayout holding an icon and a name, placed in a
 * FlowLayout. The presenter holds this view from onViewCreated until onDestroyView.
 */
package com.driver.towr.ui.main.my_account;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.driver.towr.R;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.databinding.FragmentMyAccountBinding;
import com.driver.towr.models.Driver;
import com.driver.towr.models.RecoveryService;
import com.driver.towr.models.RoadSideService;
import com.driver.towr.ui.base.BaseMVPFragmentWithDialog;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;
import com.driver.towr.utils.StringUtil;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyAccountFragment extends BaseMVPFragmentWithDialog implements MyAccountMVPView {

    /**
     * Set in onCreateView. Every callback that writes to the screen reads it, so none of them may
     * run before onCreateView.
     */
    FragmentMyAccountBinding binding;

    /**
     * The host activity, cast in onViewCreated. It is null when the fragment has no activity, and
     * setInforDriver passes it to Glide as the context.
     */
    private MainActivity mMainActivity;

    /**
     * Stays null until getActivityComponent().inject(this) runs in onViewCreated.
     */
    @Inject
    MyAccountPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because every following line that uses presenter needs the
        // field filled.
        getActivityComponent()
                .inject(this);
        // Must come before the three loading calls below, since they report back through the view
        // attached here.
        presenter.initialView(this);
        // The cast throws ClassCastException if the host is any other activity type. When the
        // fragment is detached the result is null and the toolbar setup is skipped.
        mMainActivity = (MainActivity) getActivity();
        if (mMainActivity != null) {
            mMainActivity.showActionToolbar(MainActivity.FRAGMENT_MY_ACCOUNT, getString(R.string.my_account));
        }
        // Each call reads the stored user and, if one exists, calls straight back into the
        // matching setter below. With no stored user, none of the three sections is filled.
        presenter.getInforDriver();
        presenter.getListServiceRecovery();
        presenter.getListServiceRoadSide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the presenter once the base class has torn down.
        presenter.destroyView();
    }

    /**
     * Empty here; the toolbar is configured through MainActivity.showActionToolbar in
     * onViewCreated.
     */
    @Override
    protected void initToolbar() {
    }

    @Override
    public void onErrorCallApi(int error, String message) {
        // Passes the host activity as the context for the message. It can be null if the fragment
        // is detached.
        GlobalFuntion.showMessageError(getActivity(), error, message);
    }

    @Override
    public void setInforDriver(Driver user) {
        // Glide is only started for a non-empty avatar URL; otherwise the image keeps the drawable
        // the layout gave it. While loading and on failure, the default avatar is shown, and
        // dontAnimate skips the fade-in.
        if (!StringUtil.isEmpty(user.getAvatar())) {
            Glide.with(mMainActivity)
                    .load(user.getAvatar())
                    .placeholder(R.drawable.ic_avatar_default)
                    .error(R.drawable.ic_avatar_default)
                    .dontAnimate()
                    .into(binding.imgDriverAvatar);
        }
        binding.tvDriverName.setText(user.getFullName());
        binding.tvDriverEmail.setText(user.getEmail());
        // Assumes getDrivers() is non-null, because every line from here on dereferences it.
        binding.tvVehicleNumber.setText(user.getDrivers().getVehicle_number());

        // A flag counts only when it equals 1. For example, passing=1 and wash=0 shows the section
        // and the passing row and hides the wash row. With both flags at 0 the whole section is
        // hidden and the inner rows keep their previous visibility.
        if (user.getDrivers().getIs_car_passing_service() == 1 || user.getDrivers().getIs_car_wash_service() == 1) {
            binding.layoutOtherService.setVisibility(View.VISIBLE);
            if (user.getDrivers().getIs_car_passing_service() == 1) {
                binding.layoutCarPassingService.setVisibility(View.VISIBLE);
            } else {
                binding.layoutCarPassingService.setVisibility(View.GONE);
            }
            if (user.getDrivers().getIs_car_wash_service() == 1) {
                binding.layoutCarWashService.setVisibility(View.VISIBLE);
            } else {
                binding.layoutCarWashService.setVisibility(View.GONE);
            }
        } else {
            binding.layoutOtherService.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadServiceRecovery(ArrayList<RecoveryService> recoveryServices) {
        // Null and empty are handled alike: the section is hidden and the chips last drawn in it
        // are left as they were.
        if (recoveryServices == null || recoveryServices.isEmpty()) {
            binding.layoutRecoveryService.setVisibility(View.GONE);
        } else {
            binding.layoutRecoveryService.setVisibility(View.VISIBLE);
            setLayoutRecoveryService(recoveryServices);
        }
    }

    @Override
    public void loadServiceRoadSide(ArrayList<RoadSideService> roadSideServices) {
        // Same rule as for recovery: null or empty hides the section without clearing its chips.
        if (roadSideServices == null || roadSideServices.isEmpty()) {
            binding.layoutRoadSideService.setVisibility(View.GONE);
        } else {
            binding.layoutRoadSideService.setVisibility(View.VISIBLE);
            setLayoutRoadSideService(roadSideServices);
        }
    }

    /**
     * Rebuilds flRecovery from scratch, removing the old chips first so that repeated calls do not
     * stack duplicates. It returns before touching anything when detached, because every new view
     * needs the activity as its context.
     */
    private void setLayoutRecoveryService(ArrayList<RecoveryService> services) {
        if (getActivity() == null) {
            return;
        }
        binding.flRecovery.removeAllViews();
        if (services == null || services.isEmpty()) {
            return;
        }
        // One chip per service, added in list order.
        for (int i = 0; i < services.size(); i++) {
            RecoveryService service = services.get(i);
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixels, not dp. The 20 px top and right margins set the
            // gap between neighbouring chips as the flow wraps.
            layoutParams.setMargins(0, 20, 20, 0);
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(25, 15, 25, 15);
            linearLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_white_corner_border_grey_radius_8));

            // One wrap-content params object is shared by the chip's icon and its title.
            FlowLayout.LayoutParams childLayoutParams = new FlowLayout.LayoutParams(
                    FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);

            ImageView imgService = new ImageView(getActivity());
            imgService.setLayoutParams(childLayoutParams);
            int resImg;
            // Maps service ids 1 to 6 to icons; for example, id 3 gives ic_box. Any other id
            // yields 0, and setImageResource(0) leaves the icon empty, so a new id needs its own
            // case here.
            switch (service.getId()) {
                case 1:
                    resImg = R.drawable.ic_normal;
                    break;
                case 2:
                    resImg = R.drawable.ic_flat;
                    break;
                case 3:
                    resImg = R.drawable.ic_box;
                    break;
                case 4:
                    resImg = R.drawable.ic_bike;
                    break;
                case 5:
                    resImg = R.drawable.ic_5ton;
                    break;
                case 6:
                    resImg = R.drawable.ic_10ton;
                    break;
                default:
                    resImg = 0;
            }
            imgService.setImageResource(resImg);

            TahomaRegularTextView tvTitle = new TahomaRegularTextView(getActivity());
            tvTitle.setLayoutParams(childLayoutParams);
            tvTitle.setText(service.getName());
            tvTitle.setTextColor(getResources().getColor(R.color.textColorPrimary));
            // The size is in sp, so it follows the user's font scale, unlike the pixel padding
            // around it.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The 15 px left padding puts space between the icon and the name.
            tvTitle.setPadding(15, 0, 0, 0);

            linearLayout.addView(imgService);
            linearLayout.addView(tvTitle);

            binding.flRecovery.addView(linearLayout);
        }
    }

    /**
     * Built the same way as setLayoutRecoveryService, but fills flRoadSide and uses its own icon
     * table.
     */
    private void setLayoutRoadSideService(ArrayList<RoadSideService> services) {
        if (getActivity() == null) {
            return;
        }
        binding.flRoadSide.removeAllViews();
        if (services == null || services.isEmpty()) {
            return;
        }
        for (int i = 0; i < services.size(); i++) {
            RoadSideService service = services.get(i);
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 20, 20, 0);
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(25, 15, 25, 15);
            linearLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_white_corner_border_grey_radius_8));

            FlowLayout.LayoutParams childLayoutParams = new FlowLayout.LayoutParams(
                    FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);

            ImageView imgService = new ImageView(getActivity());
            imgService.setLayoutParams(childLayoutParams);
            int resImg;
            // Ids 1 to 5 map to roadside icons; for example, id 4 gives ic_lockout, and id 6 or
            // higher gives no icon. These ids overlap with the recovery ids but index a separate
            // table.
            switch (service.getId()) {
                case 1:
                    resImg = R.drawable.ic_battery;
                    break;
                case 2:
                    resImg = R.drawable.ic_tyre;
                    break;
                case 3:
                    resImg = R.drawable.ic_mechanical;
                    break;
                case 4:
                    resImg = R.drawable.ic_lockout;
                    break;
                case 5:
                    resImg = R.drawable.ic_fuel;
                    break;
                default:
                    resImg = 0;
            }
            imgService.setImageResource(resImg);


            TahomaRegularTextView tvTitle = new TahomaRegularTextView(getActivity());
            tvTitle.setLayoutParams(childLayoutParams);
            tvTitle.setText(service.getName());
            tvTitle.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTitle.setPadding(15, 0, 0, 0);

            linearLayout.addView(imgService);
            linearLayout.addView(tvTitle);

            binding.flRoadSide.addView(linearLayout);
        }
    }
}
