/*
 * Hosts the search screen as two swipeable tabs, vehicles/equipment and orders. Each tab is an
 * OrderOrVehicleFragment, and both share the screen's search box. The "searchNav" extra chooses
 * which tab opens first. A MagicIndicator CommonNavigator draws the tab titles and an underline,
 * and once ViewPagerHelper binds them it keeps the indicator and the pager in step. The cancel
 * text simply finishes the activity.
 */
package com.tornetec.qcwe.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.adapter.MyPageAdapter;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.databinding.ActivitySearchOrderBinding;
import com.tornetec.qcwe.fragment.OrderOrVehicleFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SearchOrderActivity extends BaseActivity {
    private ActivitySearchOrderBinding mBinding;
    private List<Fragment> fragments;
    private List<String> mTitleDataList;
    private MyPageAdapter adapter;
    private int fragmentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // When the extra is absent this defaults to 0, the vehicle/equipment tab. The value is
        // used directly as a pager index, so only 0 or 1 match a tab.
        fragmentType = getIntent().getIntExtra("searchNav",0);
        // The binding's root replaces the layout set just above, so every view used afterwards is
        // the one held by mBinding.
        mBinding = ActivitySearchOrderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleDataList = new ArrayList<>();
        // Title order must match fragments: tab 0 is the fragment created with 1, and tab 1 the one
        // created with 2.
        mTitleDataList.add("车辆/设备");
        mTitleDataList.add("订单");

        fragments = new ArrayList<>();
        // Both fragments are given the same etSearch view, and the first argument, 1 or 2, is what
        // tells them apart.
        fragments.add(OrderOrVehicleFragment.newInstance(1,mBinding.etSearch));
        fragments.add(OrderOrVehicleFragment.newInstance(2,mBinding.etSearch));

        adapter = new MyPageAdapter(getSupportFragmentManager(),fragments);
        mBinding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check keeps the count at zero if the navigator asks before the list
                // exists. Here the list is filled before the adapter is set, so it reports 2.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The normal and selected colors are both black, so titles never change color and
                // only the underline marks the selected tab.
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));

                // Tapping a title moves the pager, and once it is bound, ViewPagerHelper reports
                // that page change back to the indicator.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#00BE32"));
                // Line height and corner radius are both 3 dp converted to pixels, for example 6
                // px on a screen with density 2.
                indicator.setLineHeight(UIUtil.dip2px(context,3));
                indicator.setRoundRadius(UIUtil.dip2px(context,3));
                return indicator;
            }
        });

        //注意顺序
        // The pager moves before ViewPagerHelper.bind attaches its listener, so this change is not
        // forwarded. That is why the indicator is given the start page directly, once it has its
        // navigator.
        mBinding.viewPager.setCurrentItem(fragmentType);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        mBinding.magicIndicator.onPageSelected(fragmentType);
        ViewPagerHelper.bind(mBinding.magicIndicator,mBinding.viewPager);
    }
}
