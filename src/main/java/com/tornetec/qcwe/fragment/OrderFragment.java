/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. Both onResume and
 * the refresh gesture reset to page 1, clear the list and request that page. Each page arrives
 * through the view model's getOrderInfo LiveData to one observer. The observer works out the page
 * count from page 1, appends rows, toggles the empty tip and stops both loading animations.
 * currentPage, pages and orders are shared by these listeners and the observer. Tapping a row
 * opens the order detail, and the search icon opens order search.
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
import com.tornetec.qcwe.activity.OrderDetailActivity;
import com.tornetec.qcwe.activity.SearchOrderActivity;
import com.tornetec.qcwe.base.BaseFragment;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OrderBean;
import com.tornetec.qcwe.viewmodel.OrderViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link OrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderFragment extends BaseFragment {

    private ImageView ivSearch;
    private RecyclerView rvOrder;
    private ConstraintLayout clEmpty;
    /**
     * Renders each OrderBean with item_order; its data is the orders list, which this fragment
     * changes before calling notifyDataSetChanged.
     */
    private OrderAdapter orderAdapter;
    /**
     * Holds every row loaded so far; item clicks index into it by adapter position.
     */
    private List<OrderBean> orders;
    private OrderViewModel orderViewModel;
    /**
     * Pages are 1-based. A value of 0 in pages means the page count is not yet known. It is worked
     * out from each non-empty first page.
     */
    private int currentPage = 1;
    /**
     * Total page count; load-more requests another page only while currentPage is below it.
     */
    private int pages;
    private SmartRefreshLayout refreshLayout;

    public OrderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment OrderFragment.
     */
    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ivSearch = view.findViewById(R.id.iv_search);
        rvOrder = view.findViewById(R.id.rv_order);
        clEmpty = view.findViewById(R.id.cl_empty);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), SearchOrderActivity.class);
                // searchNav is set to 1 when the search screen is opened from this list.
                intent.putExtra("searchNav", 1);
                startActivity(intent);
            }
        });

        orders = new ArrayList<>();
        orderAdapter = new OrderAdapter(R.layout.item_order, orders);
        rvOrder.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
                // Positions match the orders list because the adapter displays that same list.
                intent.putExtra("id", orders.get(position).getId());
                startActivity(intent);
            }
        });

        //配置上拉加载和下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1 and clears the rows first, so the observer's
                // page-1 branch recomputes pages and nothing is appended twice.
                currentPage = 1;
                orders.clear();
                orderAdapter.notifyDataSetChanged();
                orderViewModel.loadData(currentPage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pages = 3 and currentPage = 3, no request is made and the spinner is
                // stopped at once. When pages is 0, after an empty first page, load-more never
                // fetches.
                if (currentPage < pages) {
                    currentPage++;
                    orderViewModel.loadData(currentPage);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // The observer is bound to the activity's lifecycle rather than the view's, and it is
        // registered once per view creation.
        orderViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()).create(OrderViewModel.class);
        orderViewModel.getOrderInfo.observe(requireActivity(), new Observer<BaseData<OrderBean>>() {
            @Override
            public void onChanged(BaseData<OrderBean> orderBeanBaseData) {
                // The page count is worked out again from every first page.
                if (currentPage == 1) {
                    // If the total is zero or the rows are null or empty, the empty tip is shown
                    // and both animations stop. pages becomes 0, so the next response tries again.
                    if (orderBeanBaseData.getTotal() == 0 || orderBeanBaseData.getRows() == null || orderBeanBaseData.getRows().size() == 0) {
                        // No orders: still refresh the list state and stop the refresh animations
                        pages = 0;
                        orderAdapter.notifyDataSetChanged();
                        showEmptyTip();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    // The float cast keeps the fraction: a total of 45 with 10 rows on page 1
                    // gives 4.5, rounded up to 5 pages. Integer division would give 4 and lose the
                    // last page.
                    pages = (int) Math.ceil((float) orderBeanBaseData.getTotal() / orderBeanBaseData.getRows().size());
                }

                // Later pages are appended after earlier ones; a page with no rows adds nothing
                // but still ends the animations below.
                if (orderBeanBaseData.getRows() != null && orderBeanBaseData.getRows().size() > 0) {
                    orders.addAll(orderBeanBaseData.getRows());
                    orderAdapter.notifyDataSetChanged();
                }

                showEmptyTip();

                // Both animations are stopped because the response does not say whether refresh or
                // load-more requested it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The empty view is shown exactly when no rows have been loaded.
     */
    private void showEmptyTip() {
        if (orders.size() == 0) {
            clEmpty.setVisibility(View.VISIBLE);
        } else {
            clEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from the detail or search screens shows current
        // data. The first load also happens here, because onViewCreated only sets up listeners.
        currentPage = 1;
        orders.clear();
        orderAdapter.notifyDataSetChanged();
        orderViewModel.loadData(currentPage);
    }


    static class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

        public OrderAdapter(int layoutResId, @Nullable List<OrderBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, OrderBean orderBean) {
            // Codes "0", "2", "3" and "4" use the audit background, "1" the rent background, and
            // "5" and "6" the under background. Other codes set no background here.
            switch (orderBean.getStatus().getCode()) {
                case "0":
                case "2":
                case "3":
                case "4":
                    baseViewHolder.getView(R.id.tv_vehicle_status).setBackgroundResource(R.drawable.bg_vehicle_item_audit);
                    break;
                case "1":
                    baseViewHolder.getView(R.id.tv_vehicle_status).setBackgroundResource(R.drawable.bg_vehicle_item_rent);
                    break;
                case "5":
                case "6":
                    baseViewHolder.getView(R.id.tv_vehicle_status).setBackgroundResource(R.drawable.bg_vehicle_item_under);
                    break;
            }

            baseViewHolder.setText(R.id.tv_order_no, orderBean.getOrderNo());
            baseViewHolder.setText(R.id.tv_vehicle_status, orderBean.getStatus().getMessage());
            // Goods type "0" shows the vehicle number; every other type shows the equipment name.
            if (orderBean.getGoodsType().getCode().equals("0")) {
                baseViewHolder.setText(R.id.tv_vehicle_no, orderBean.getVehicleNum());
            } else {
                baseViewHolder.setText(R.id.tv_vehicle_no, orderBean.getEquipmentName());
            }
            // The rent value is turned into text by concatenation before it is set.
            baseViewHolder.setText(R.id.tv_price, orderBean.getRent() + "");
            // Keeps only the text before the first space of each time. For example, a start of "A
            // B" and an end of "C D" display as "A~C".
            baseViewHolder.setText(R.id.tv_date, orderBean.getRentStartTime().split(" ")[0] + "~" + orderBean.getRentEndTime().split(" ")[0]);
            // Loads the first exterior's image into the row's picture, so each order needs at
            // least one exterior.
            Glide.with(baseViewHolder.getView(R.id.iv_vehicle)).load(orderBean.getExteriors().get(0).getExteriorImg()).into((ImageView) baseViewHolder.getView(R.id.iv_vehicle));
        }
    }
}
