/*
 * Shows three fragments from VehicleFragment, OrderFragment and MyFragment in a ViewPager, with
 * three radio buttons kept in step with the current page. On creation it also fetches user info
 * and saves the phone number under "user_phone" in SPUtils. Button taps move the pager and pager
 * scrolling checks the matching button, so both controls share the page indexes 0 to 2.
 */
package com.tornetec.qcwe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.adapter.MyPageAdapter;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.UserInfo;
import com.tornetec.qcwe.fragment.MyFragment;
import com.tornetec.qcwe.fragment.OrderFragment;
import com.tornetec.qcwe.fragment.VehicleFragment;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {


    MyPageAdapter adapter;
    ViewPager viewPager;

    Fragment fragmentMy;
    Fragment fragmentOrder;
    Fragment fragmentVehicle;

    List<Fragment> fragments;

    RadioButton rbVehicle;
    RadioButton rbOrder;
    RadioButton rbMy;

    MainViewModel mainViewModel;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mainViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(MainViewModel.class);
        // Saves the phone from the user-info response, so other code can read it back from the
        // "user_phone" key.
        mainViewModel.getUserInfo().observe(this, new Observer<BaseData<UserInfo>>() {
            @Override
            public void onChanged(BaseData<UserInfo> baseData) {
                SPUtils.getInstance().save("user_phone",baseData.getData().getPhone());
            }
        });

        rbVehicle = findViewById(R.id.rb_vehicle);
        rbOrder = findViewById(R.id.rb_order);
        rbMy = findViewById(R.id.rb_my);

        rbVehicle.setOnClickListener(this);
        rbOrder.setOnClickListener(this);
        rbMy.setOnClickListener(this);

        viewPager = findViewById(R.id.vp_main);

        // A fragment's position in this list is its page index: 0 vehicle, 1 order, 2 my. Both
        // onClick and the scroll listener rely on this order.
        fragments = new ArrayList<>();
        fragmentVehicle = VehicleFragment.newInstance();
        fragmentOrder = OrderFragment.newInstance();
        fragmentMy = MyFragment.newInstance();

        fragments.add(fragmentVehicle);
        fragments.add(fragmentOrder);
        fragments.add(fragmentMy);

        // The adapter receives the same list, so its page count and order follow the three adds
        // above.
        adapter = new MyPageAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                // Position here is the first visible page, so during a drag from page 1 toward
                // page 2 it stays 1 until page 2 fills the view. Checking the button here updates
                // the radio buttons while scrolling, not only when a page is selected.
                switch (position) {
                    case 0:
                        rbVehicle.setChecked(true);
                        break;
                    case 1:
                        rbOrder.setChecked(true);
                        break;
                    case 2:
                        rbMy.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onClick(View v) {

        // Each button id maps to the page index set when the fragments were added; setChecked
        // marks the tapped button as the one selected.
        switch (v.getId()) {
            case R.id.rb_vehicle:
                viewPager.setCurrentItem(0);
                rbVehicle.setChecked(true);
                break;
            case R.id.rb_order:
                viewPager.setCurrentItem(1);
                rbOrder.setChecked(true);
                break;
            case R.id.rb_my:
                viewPager.setCurrentItem(2);
                rbMy.setChecked(true);
                break;
        }
    }
}
