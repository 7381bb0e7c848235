/*
 * Shows a paged, pull-to-refresh list of vehicles from VehicleViewModel.getGoods through a
 * BaseQuickAdapter built over a list the fragment owns. Refresh and onResume reset to page 1,
 * clear the list and call loadData, and load-more asks for the next page until pages is reached.
 * The observer appends each response's rows, sets pages from the first page, notifies the adapter,
 * toggles the empty view and ends both animations. Tapping a row opens the vehicle detail screen
 * with that row's id, and the search icon opens the search screen.
 */
package com.tornetec.qcwe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.activity.SearchOrderActivity;
import com.tornetec.qcwe.activity.VehicleDetailActivity;
import com.tornetec.qcwe.base.BaseFragment;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.VehicleBean;
import com.tornetec.qcwe.databinding.FragmentVehicleBinding;
import com.tornetec.qcwe.viewmodel.VehicleViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class VehicleFragment extends BaseFragment {
    private RecyclerView rvVehicle;
    private VehicleAdapter vehicleAdapter;
    /**
     * Created in onViewCreated and given to the adapter; refresh and the observer change this list
     * and then notify the adapter built over it.
     */
    private List<VehicleBean> vehicles;
    private SmartRefreshLayout refreshLayout;
    private ConstraintLayout clEmpty;
    private VehicleViewModel vehicleViewModel;
    /**
     * 1-based page last requested: reset by refresh and onResume, and incremented by load-more.
     */
    private int currentPage = 1;
    /**
     * Total page count, set only from a first-page response.
     */
    private int pages;
    private FragmentVehicleBinding mBinding;

    public static VehicleFragment newInstance() {
        VehicleFragment fragment = new VehicleFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are reached both through the binding and by findViewById on the same inflated
        // root.
        View view = inflater.inflate(R.layout.fragment_vehicle, container, false);
        mBinding = FragmentVehicleBinding.bind(view);
        rvVehicle = view.findViewById(R.id.rv_vehicle);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        clEmpty = view.findViewById(R.id.cl_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vehicles = new ArrayList<>();
        vehicleAdapter = new VehicleAdapter(R.layout.item_vehicle, vehicles);
        rvVehicle.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvVehicle.setAdapter(vehicleAdapter);
        vehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireContext(), VehicleDetailActivity.class);
                // The position indexes vehicles directly, the same list the adapter binds from.
                intent.putExtra("id", vehicles.get(position).getId());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                vehicles.clear();
                vehicleAdapter.notifyDataSetChanged();
                // vehicleViewModel is assigned further down in onViewCreated, and this listener
                // only reads it when a refresh fires.
                vehicleViewModel.loadData(currentPage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pages 3, load-more from page 2 requests page 3; from page 3 it only ends
                // the animation.
                if (currentPage < pages) {
                    currentPage++;
                    vehicleViewModel.loadData(currentPage);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Calling create on the factory directly builds a new instance on each view creation.
        vehicleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())
                .create(VehicleViewModel.class);
        // The view is the lifecycle owner, so this observer goes with this fragment's view.
        vehicleViewModel.getGoods.observe(getViewLifecycleOwner(),
                new Observer<BaseData<VehicleBean>>() {
                    @Override
                    public void onChanged(BaseData<VehicleBean> vehicleBeanBaseData) {

                        // The page count is worked out from every first page, e.g. total 23 with
                        // 10 rows gives ceil(2.3) = 3 pages.
                        if (currentPage == 1)
                            //总页码
                            pages = (int) Math.ceil((float) vehicleBeanBaseData.getTotal() / vehicleBeanBaseData.getRows().size());
                        // The adapter is notified on every response, so an empty first page
                        // after a refresh also drops the old rows.
                        if (vehicleBeanBaseData.getRows() != null && vehicleBeanBaseData.getRows().size() > 0) {
                            vehicles.addAll(vehicleBeanBaseData.getRows());
                        }
                        // Both finish calls below run on every response, because one observer
                        // serves refresh, load-more and onResume requests.
                        vehicleAdapter.notifyDataSetChanged();
                        showEmptyTip();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
        );
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), SearchOrderActivity.class);
                // Passes 0 under "searchNav" to the search screen.
                intent.putExtra("searchNav", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume directly through the view model, without starting the
        // refresh animation.
        currentPage = 1;
        vehicles.clear();
        vehicleAdapter.notifyDataSetChanged();
        vehicleViewModel.loadData(currentPage);
    }

    /**
     * Shows the empty layout whenever the list holds no rows after a response.
     */
    private void showEmptyTip() {
        if (vehicles.size() == 0) {
            clEmpty.setVisibility(View.VISIBLE);
        } else {
            clEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it holds no reference to the fragment; it binds each row straight from its
     * VehicleBean.
     */
    static class VehicleAdapter extends BaseQuickAdapter<VehicleBean, BaseViewHolder> {
        public VehicleAdapter(int layoutResId, @Nullable List<VehicleBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, VehicleBean vehicleBean) {
            baseViewHolder.setText(R.id.tv_brand_name, vehicleBean.getBrandName());
            // Goods-type code "0" shows the vehicle number; any other code shows the equipment
            // name.
            if (vehicleBean.getGoodsType().getCode().equals("0"))
                baseViewHolder.setText(R.id.tv_vehicle_no, vehicleBean.getVehicleNum());
            else
                baseViewHolder.setText(R.id.tv_vehicle_no, vehicleBean.getEquipmentName());
            baseViewHolder.setText(R.id.tv_price, vehicleBean.getRent() + "");
            // Only the first exterior image is loaded into the row's image view.
            Glide.with(baseViewHolder.getView(R.id.iv_vehicle)).load(vehicleBean.getExteriorDtos().get(0).getExteriorImg()).into((ImageView) baseViewHolder.getView(R.id.iv_vehicle));
        }
    }
}
