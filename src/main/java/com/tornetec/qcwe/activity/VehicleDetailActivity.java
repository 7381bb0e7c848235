/*
 * Confirms a vehicle or piece of equipment for rent and collects the rental dates. onCreate loads
 * the goods detail for the "id" extra, then fills the info fields and a horizontal strip of
 * exterior photos. The date rows open a DatePickerPopupView, and picked dates arrive on the
 * LiveEventBus keys "start" and "end". Those values are stored in start and end, which enable Next
 * and recompute the day count and total from rent. Next builds a Contract from id, start and end,
 * fetches a contract URL through VehicleViewModel, and then opens LicenseActivity.
 */
package com.tornetec.qcwe.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.Contract;
import com.tornetec.qcwe.bean.ExteriorDto;
import com.tornetec.qcwe.bean.VehicleBean;
import com.tornetec.qcwe.util.TimeUtil;
import com.tornetec.qcwe.view.DatePickerPopupView;
import com.tornetec.qcwe.viewmodel.VehicleViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VehicleDetailActivity extends BaseActivity implements View.OnClickListener {


    private TextView tvStart;
    private TextView tvEnd;
    private TextView tvDate;
    private TextView tvPrice;
    private TextView tvTotal;
    private TextView tvPlateNo;
    private TextView tvBrand;
    private TextView tvId;
    private TextView tvEngine;

    private RecyclerView rvVehicle;

    private View viewStart;
    private View viewEnd;

    /**
     * The adapter below shares this list object, so changes to it show up after a notify call.
     */
    private List<ExteriorDto> exteriors;
    private Button btnNext;

    /**
     * Holds the most recent Contract built by getContract.
     */
    private Contract contract;

    /**
     * start and end stay null until picked; selectTime splits them on "-" into year, month and day
     * integers.
     */
    private String start;
    private String end;
    /**
     * rent is the per-day price and id is the goods id; both are set only when the goods detail
     * arrives.
     */
    private int rent;
    private int id;

    private VehicleViewModel vehicleViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_detail);
        vehicleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(VehicleViewModel.class);

        viewStart = findViewById(R.id.view_start);
        viewStart.setOnClickListener(this);
        viewEnd = findViewById(R.id.view_end);
        viewEnd.setOnClickListener(this);

        tvStart = findViewById(R.id.tv_start_info);
        tvEnd = findViewById(R.id.tv_end_info);
        tvDate = findViewById(R.id.tv_date_info);
        tvPrice = findViewById(R.id.tv_price_info);
        tvTotal = findViewById(R.id.tv_price_total_info);
        tvPlateNo = findViewById(R.id.tv_plate_number_info);
        tvBrand = findViewById(R.id.tv_brand_info);
        tvId = findViewById(R.id.tv_identification_info);
        tvEngine = findViewById(R.id.tv_engine_info);

        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContract() replaces the contract field before each request. The callback
                // writes the URL into the Contract of its own request.
                final Contract contract = getContract();
                // Each tap makes a new request and a new observer bound to this activity, so
                // repeated taps each open LicenseActivity when their own result arrives.
                vehicleViewModel.getContract(contract).observe(VehicleDetailActivity.this, new Observer<BaseData<String>>() {
                    @Override
                    public void onChanged(BaseData<String> stringBaseData) {
                        contract.setContractUrl(stringBaseData.getData());
                        // The activity registers itself with App before leaving, which is the list
                        // the tip screens later act on through exitActivities.
                        App.getInstance().addActivity(VehicleDetailActivity.this);
                        Intent intent = new Intent(VehicleDetailActivity.this, LicenseActivity.class);
                        // LicenseActivity receives the Contract with its URL filled in, plus two
                        // integer flags, "request" and "order", both set to 1.
                        intent.putExtra("Contract", contract);
                        intent.putExtra("request", 1);
                        intent.putExtra("order", 1);
                        startActivity(intent);
                    }
                });


            }
        });

        exteriors = new ArrayList<>();

        rvVehicle = findViewById(R.id.rv_vehicle_appearance);

        // The adapter wraps the empty exteriors list now and shows the images once the detail
        // callback fills it.
        VehicleAdapter vehicleAdapter = new VehicleAdapter(R.layout.item_appearence, exteriors);

        rvVehicle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        rvVehicle.setAdapter(vehicleAdapter);
        vehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });


        // A missing "id" extra falls back to 0.
        vehicleViewModel.getGoodsDetail(getIntent().getIntExtra("id", 0)).observe(this, new Observer<BaseData<VehicleBean>>() {
            @Override
            public void onChanged(BaseData<VehicleBean> vehicleBeanBaseData) {
                VehicleBean vehicleBean = vehicleBeanBaseData.getData();

                // The goods type code is compared as a string. "0" shows the plate number. "1"
                // relabels the screen for equipment and shows the equipment name. Any other code
                // matches neither case and leaves those fields as the layout defines them.
                switch (vehicleBean.getGoodsType().getCode()) {
                    case "0":
                        tvPlateNo.setText(vehicleBean.getVehicleNum());
                        break;
                    case "1":
                        // These views are looked up only in the equipment case, because the
                        // vehicle case keeps the layout's own labels.
                        TextView tvTitle = findViewById(R.id.tv_title);
                        tvTitle.setText("确认设备");
                        TextView tvVehicle = findViewById(R.id.tv_vehicle_info);
                        tvVehicle.setText("设备信息");
                        TextView tvVehicleAppearence = findViewById(R.id.tv_vehicle_appearance);
                        tvVehicleAppearence.setText("设备外观");
                        TextView tvPlate = findViewById(R.id.tv_plate_number);
                        tvPlate.setText("设备名称");
                        tvPlateNo.setText(vehicleBean.getEquipmentName());
                        break;
                }
                // Until this runs, id and rent are 0, and getContract() and calculateRentTime()
                // would use those values.
                id = vehicleBean.getId();
                rent = vehicleBean.getRent();
                tvPrice.setText(rent + "元");

                tvBrand.setText(vehicleBean.getBrandName());


                // The images are appended to the existing list rather than replacing it, and
                // notifyDataSetChanged then redraws the strip.
                exteriors.addAll(vehicleBean.getExteriorDtos());
                vehicleAdapter.notifyDataSetChanged();

            }
        });
        // A new start date updates the Next button and recomputes the total only when an end date
        // is already known; end's observer does the same in reverse, so the first pick of either
        // never calculates.
        LiveEventBus.get("start", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                start = s;
                tvStart.setText(s);
                checkInputInfo();
                if (end != null) {
                    calculateRentTime(start, end);
                }

            }
        });

        LiveEventBus.get("end", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                end = s;
                tvEnd.setText(s);
                checkInputInfo();
                if (start != null) {
                    calculateRentTime(start, end);
                }
            }
        });

    }

    /**
     * Next is enabled only when both dates are non-null, which getContract relies on to avoid
     * writing "null" into the times.
     */
    private void checkInputInfo() {
        if (start != null && end != null) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    /**
     * A new Contract replaces the field on every call. Each date gets a midnight time suffix, so a
     * start of Y-M-D becomes "Y-M-D 00:00:00".
     */
    private Contract getContract() {
        contract = new Contract();
        contract.setGoodsId(id);
        contract.setRentStartTime(start + " 00:00:00");
        contract.setRentEndTime(end + " 00:00:00");
        return contract;
    }


    /**
     * The day count comes from TimeUtil and the total is rent times days. For example, rent 200
     * and 3 days show "3天" and "600元".
     */
    private void calculateRentTime(String start, String end) {

        int days = TimeUtil.calculateTimeDiff(start, end);
        tvDate.setText(String.format(Locale.CHINA, "%d天", days));
        tvTotal.setText(rent * days + "元");

    }

    @Override
    public void onClick(View view) {
        // The end picker is refused until a start is chosen, because selectTime(1) parses start
        // without a null check.
        if (view.getId() == R.id.view_start) {
            selectTime(0);
        } else if (view.getId() == R.id.view_end) {
            if (start == null) {
                showToast("请先选择开始时间");
            } else {
                selectTime(1);
            }

        }
    }

    /**
     * 选择时间
     *
     * @param type 0开始时间 1结束时间
     */
    private void selectTime(int type) {
        // The picker starts from the library's yearOnFuture(2) value, and a date already chosen
        // then overrides it.
        DateEntity defaultValue = DateEntity.yearOnFuture(2);

        // When picking the start, the picker opens on the chosen end date if there is one. When
        // picking the end, it opens on the start date.
        if (type == 0) {
            if (end != null) {
                // The split assumes three numeric parts in year-month-day order; any other shape
                // throws while parsing.
                String[] split = end.split("-");
                defaultValue.setYear(Integer.parseInt(split[0]));
                defaultValue.setMonth(Integer.parseInt(split[1]));
                defaultValue.setDay(Integer.parseInt(split[2]));
            }
        }
        if (type == 1) {
            String[] split = start.split("-");
            defaultValue.setYear(Integer.parseInt(split[0]));
            defaultValue.setMonth(Integer.parseInt(split[1]));
            defaultValue.setDay(Integer.parseInt(split[2]));
        }

        // The popup receives the type so it knows which date it is picking, and it is destroyed on
        // dismiss, so each tap builds a fresh picker.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(new DatePickerPopupView(this, type, defaultValue))
                .show();


    }

    /**
     * Binds each ExteriorDto to a photo cell and opens a full-screen viewer on tap. It holds the
     * activity only through a WeakReference, which it uses as the viewer's context.
     */
    class VehicleAdapter extends BaseQuickAdapter<ExteriorDto, BaseViewHolder> {
        WeakReference<Activity> reference;

        public VehicleAdapter(int layoutResId, @Nullable List<ExteriorDto> data) {
            super(layoutResId, data);
            reference = new WeakReference<>(VehicleDetailActivity.this);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ExteriorDto s) {
            // Glide is bound to the photo view itself and loads the exterior image URL into it.
            Glide.with(baseViewHolder.getView(R.id.iv_photo)).load(s.getExteriorImg()).into((ImageView) baseViewHolder.getView(R.id.iv_photo));

            baseViewHolder.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped photo view is passed as the source of the image viewer, which
                    // uses SmartGlideImageLoader with the launcher icon as its placeholder.
                    new XPopup.Builder(reference.get())
                            .isDestroyOnDismiss(true)
                            .asImageViewer(baseViewHolder.getView(R.id.iv_photo), s.getExteriorImg(), true, Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK, new SmartGlideImageLoader(R.mipmap.ic_launcher), null)
                            .show();
                }
            });
        }
    }
}
