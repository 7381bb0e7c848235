/*
 * Shows one rental order fetched through OrderViewModel on every resume: onResume fills the text
 * views, refills the exterior-photo and contract lists in place, and sets up a bottom bar from the
 * order's numeric status code. The button click handler and the cancel request read the
 * statusCode, orderDetail and id fields that the latest response stored, so both depend on
 * onResume having delivered data. Depending on the status, the button cancels the order after a
 * confirm dialog, opens OrderTimeActivity, or opens PayActivity, passing the whole OrderDetail as
 * the "order" extra. Tapping a photo opens an image viewer, and tapping a contract opens
 * LicenseActivity.
 */
package com.tornetec.qcwe.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.Contract;
import com.tornetec.qcwe.bean.ExteriorDto;
import com.tornetec.qcwe.bean.OrderDetail;
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.util.StatusBarUtil;
import com.tornetec.qcwe.util.TimeUtil;
import com.tornetec.qcwe.viewmodel.OrderViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Backing list for the photo adapter; onResume clears and refills this same instance instead
     * of replacing it, because the adapter keeps the list object it was built with.
     */
    private List<ExteriorDto> appearences;
    private List<Contract> contracts;
    private AppearencesAdapter appearencesAdapter;
    private ContractAdapter contractAdapter;
    private OrderViewModel orderViewModel;
    private Button btnNext;
    private RelativeLayout rlBottom;
    /**
     * Latest order from onResume, forwarded whole to OrderTimeActivity and PayActivity.
     */
    private OrderDetail orderDetail;
    /**
     * Parsed from the order status code in onResume and read by the button click handler; it stays
     * 0 until the first response arrives.
     */
    private int statusCode;//订单状态标识符
    private TextView tvOrderStatus,tvNo,tvRentStatus,tvLesseeInfo,tvContactInfo,tvDateInfo,tvPriceInfo,tvTotalInfo,
            tvVehicleInfo,tvPlateNo,tvPlateNoInfo,tvBrandInfo,tvVehicleAppearence;
    private RecyclerView rvAppearences,rvContract;
    //记录订单ID
    private int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        StatusBarUtil.setStatusBarColor(this, 0xff00be32);
        App.getInstance().addActivity(this);
        // Both lists must exist before the adapters are built below, since each adapter is given
        // these exact list objects.
        appearences=new ArrayList<>();
        contracts=new ArrayList<>();
        rlBottom=findViewById(R.id.rl_bottom);
        btnNext=findViewById(R.id.btn_next);
        tvOrderStatus=findViewById(R.id.tv_order_status_tip);
        tvNo=findViewById(R.id.tv_no);
        tvRentStatus=findViewById(R.id.tv_rent_status);
        tvLesseeInfo=findViewById(R.id.tv_lessee_info);
        tvContactInfo=findViewById(R.id.tv_contact_info);
        tvDateInfo=findViewById(R.id.tv_date_info);
        tvPriceInfo=findViewById(R.id.tv_price_info);
        tvTotalInfo=findViewById(R.id.tv_total_info);
        tvVehicleInfo=findViewById(R.id.tv_vehicle_info);
        tvVehicleAppearence=findViewById(R.id.tv_vehicle_appearance);
        tvPlateNo=findViewById(R.id.tv_plate_number);
        tvPlateNoInfo=findViewById(R.id.tv_plate_number_info);
        tvBrandInfo=findViewById(R.id.tv_brand_info);
        rvAppearences=findViewById(R.id.rv_vehicle_appearance);
        rvContract=findViewById(R.id.rv_contract);
        appearencesAdapter=new AppearencesAdapter(R.layout.item_appearence,appearences);
        contractAdapter=new ContractAdapter(R.layout.item_contract,contracts);
        // Photos scroll sideways in one row, while contracts stack vertically.
        rvAppearences.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvContract.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvAppearences.setAdapter(appearencesAdapter);
        rvContract.setAdapter(contractAdapter);
        // The factory's create builds a fresh OrderViewModel on each call instead of getting one
        // kept for this activity, so a recreated activity gets a new instance.
        orderViewModel=ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(OrderViewModel.class);
        //接口调用在onResume()方法中

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the switch in onResume: only codes 0, 1 and 3 have an action, since for
                // 2 and 4 to 6 onResume hides the button or the whole bar.
                switch (statusCode){
                    //取消订单状态
                    case 0:
                        // Asks for confirmation first; touching outside does not dismiss it, so
                        // the user must pick one of the two buttons.
                        new XPopup.Builder(OrderDetailActivity.this)
                                .isViewMode(true)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "确定要取消当前订单吗？", "取消", "确认",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                               // Sends a cancel request carrying only the order id,
                                               // and closes this screen as soon as any response is
                                               // emitted, whatever its content.
                                               orderViewModel.cancelOrder(getOrderPost()).observe(OrderDetailActivity.this, new Observer<BaseData<String>>() {
                                                   @Override
                                                   public void onChanged(BaseData<String> stringBaseData) {
                                                       finish();
                                                   }
                                               });
                                            }
                                        }, null, false,R.layout.dialog_confirm)
                                .show();
                        break;
                        //提前结算状态
                    case 1:
                        // OrderTimeActivity reads this extra back with getSerializableExtra, so
                        // OrderDetail has to stay Serializable.
                        Intent timeIntent=new Intent(OrderDetailActivity.this,OrderTimeActivity.class);
                        timeIntent.putExtra("order",orderDetail);
                        startActivity(timeIntent);
                        break;
                        //立即支付状态
                    case 3:
                        Intent payIntent=new Intent(OrderDetailActivity.this,PayActivity.class);
                        payIntent.putExtra("order",orderDetail);
                        startActivity(payIntent);
                        break;

                }
            }
        });

        appearencesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        contractAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes contracts directly, which matches the rows because the
                // adapter shows this same list.
                Intent intent=new Intent(OrderDetailActivity.this, LicenseActivity.class);
                // LicenseActivity receives "request" = -1.
                intent.putExtra("Contract", contracts.get(position));
                intent.putExtra("request",-1);
                startActivity(intent);
            }
        });
    }
/**
 * Shows each contract as one row with only its name filled in.
 */
static class ContractAdapter extends BaseQuickAdapter<Contract, BaseViewHolder> {

    public ContractAdapter(int layoutResId, @Nullable List<Contract> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Contract s) {
        baseViewHolder.setText(R.id.tv_contract,s.getContractName());
    }
}

    class AppearencesAdapter extends BaseQuickAdapter<ExteriorDto, BaseViewHolder> {
        /**
         * Held weakly so the adapter does not keep the activity alive; the viewer popup is built
         * from it.
         */
        WeakReference<Activity> reference=new WeakReference<>(OrderDetailActivity.this);
        public AppearencesAdapter(int layoutResId, @Nullable List<ExteriorDto> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ExteriorDto exteriorDto) {
            // Loads the exterior image URL into the row's photo view.
            Glide.with(baseViewHolder.getView(R.id.iv_photo)).load(exteriorDto.getExteriorImg()).into((ImageView) baseViewHolder.getView(R.id.iv_photo));
            // The listener is set again on every bind so that a recycled row opens the image of
            // the item it currently shows.
            baseViewHolder.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens XPopup's image viewer for the same URL, anchored on the tapped
                    // thumbnail and using a Glide-based loader.
                    new XPopup.Builder(reference.get())
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asImageViewer(baseViewHolder.getView(R.id.iv_photo), exteriorDto.getExteriorImg(),
                                    true, Color.parseColor("#f1f1f1"), -1, 0, false,
                                    Color.BLACK, new SmartGlideImageLoader(R.mipmap.ic_launcher), null)
                            .show();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the order whenever the user comes back,
        // for example after OrderTimeActivity or PayActivity closes; the order id comes from the
        // "id" extra and defaults to 0.
        orderViewModel.getOrderDetail(getIntent().getIntExtra("id",0)).observe(this, new Observer<BaseData<OrderDetail>>() {
            @Override
            public void onChanged(BaseData<OrderDetail> orderBeanBaseData) {
                // Kept for the button intents; id feeds getOrderPost for the cancel request.
                orderDetail=orderBeanBaseData.getData();
                id=orderDetail.getId();
                //更新外观图片列表
                appearences.clear();
                appearences.addAll(orderDetail.getExteriors());
                //合同
                if(orderDetail.getContractUrls()!=null){
                    // Contracts are replaced only when the response has a list, so a null list
                    // leaves the previous contracts on screen.
                    contracts.clear();
                    contracts.addAll(orderDetail.getContractUrls());
                }
                tvNo.setText("订单编号："+orderDetail.getOrderNo());
                // Adapters are notified only after both lists are refilled, so each one redraws
                // once per response.
                appearencesAdapter.notifyDataSetChanged();
                contractAdapter.notifyDataSetChanged();
                tvRentStatus.setText(orderDetail.getStatus().getMessage());
                tvLesseeInfo.setText(orderDetail.getCarOwnerName());
                tvContactInfo.setText(orderDetail.getCarOwnerPhone());
                tvDateInfo.setText(TimeUtil.getShowTime(orderDetail.getRentStartTime(),orderDetail.getRentEndTime(),orderDetail.getRentDays()));
                // Daily rent with a per-day yuan suffix; the next line shows the order total.
                tvPriceInfo.setText(orderDetail.getRent()+"元/天");
                tvTotalInfo.setText(orderDetail.getOrderMoney()+"元");
                //根据状态code设置底部导航属性
                statusCode = Integer.parseInt(orderDetail.getStatus().getCode());
                // The bar is first put back as the layout defines it, since the status can change
                // between resumes; each case then sets what differs.
                rlBottom.setVisibility(View.VISIBLE);
                tvOrderStatus.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setTextColor(Color.WHITE);
                btnNext.setBackgroundResource(R.drawable.btn_next_bg);
                // For example, status code "2" hides the button and shows the status tip, while
                // "4" hides the whole bar. A code outside 0 to 6 leaves the reset state, with
                // whatever button text the layout or a previous response set.
                switch (statusCode){
                    //取消订单状态
                    case 0:
                        btnNext.setText("取消订单");
                        // Cancelling gets the outlined style: green text, the same color as the
                        // status bar, on the cancel background.
                        btnNext.setTextColor(Color.parseColor("#00be32"));
                        btnNext.setBackgroundResource(R.drawable.btn_cancel);
                        break;
                    //提前结算状态
                    case 1:
                        btnNext.setText("提前结算");
                        break;
                    //底部状态提示状态
                    case 2:
                        btnNext.setVisibility(View.GONE);
                        tvOrderStatus.setVisibility(View.VISIBLE);
                        break;
                    //立即支付状态
                    case 3:
                        btnNext.setText("立即支付");
                        break;
                    //底部导航栏隐藏
                    case 4:
                    case 5:
                    case 6:
                        rlBottom.setVisibility(View.GONE);
                        break;

                }
                //根据orderDto中的goodsType的code来区分车辆和设备
                //0：车辆   1：设备
                int goodsCode= Integer.parseInt(orderDetail.getGoodsType().getCode());
                // Integer.parseInt throws NumberFormatException if the goods type code is not a
                // plain number, as it does for the status code above.
                switch (goodsCode){
                    // A vehicle keeps the layout's own labels and shows its plate number and
                    // brand.
                    case 0:
                        tvPlateNoInfo.setText(orderDetail.getVehicleNum());
                        tvBrandInfo.setText(orderDetail.getBrandName());
                        break;
                    // A device relabels the three headings and shows the equipment name where the
                    // plate number would go.
                    case 1:
                        tvPlateNo.setText("设备名称");
                        tvVehicleInfo.setText("设备信息");
                        tvVehicleAppearence.setText("设备外观图");
                        tvPlateNoInfo.setText(orderDetail.getEquipmentName());
                        tvBrandInfo.setText(orderDetail.getBrandName());
                        break;
                }
            }
        });
    }

    /**
     * Builds the cancel request body, holding only the order id saved by onResume.
     */
    private PostBody getOrderPost(){
        PostBody body=new PostBody();
        body.setId(id);
        return body;
    }
}
