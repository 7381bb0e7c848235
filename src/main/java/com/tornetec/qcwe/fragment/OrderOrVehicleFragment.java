/*
 * Shows a paged, pull-to-refresh list of either vehicles (type 1) or orders (any other type) in
 * one RecyclerView, chosen by the type that newInstance puts in the arguments. Refresh, load-more
 * and each edit of a shared search field either reset or advance currentPage and ask the matching
 * view model for that page. The view model's LiveData observer appends the rows to the backing
 * list, recomputes the page count on page 1, rebinds the adapter and ends the refresh and
 * load-more animations. The adapter reads fragmentType to pick the row layout and bean list, and
 * tapping a row opens the vehicle or order detail screen with that row's id.
 */
package com.tornetec.qcwe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.activity.OrderDetailActivity;
import com.tornetec.qcwe.activity.VehicleDetailActivity;
import com.tornetec.qcwe.base.BaseFragment;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OrderBean;
import com.tornetec.qcwe.bean.VehicleBean;
import com.tornetec.qcwe.databinding.FragmentOrderOrVehicleBinding;
import com.tornetec.qcwe.viewmodel.OrderViewModel;
import com.tornetec.qcwe.viewmodel.VehicleViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderOrVehicleFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the list type; onCreate reads it back.
     */
    private static final String ARG_TYPE = "param1";
    private FragmentOrderOrVehicleBinding mBinding;
    /**
     * 1 means vehicles and any other value means orders, here and in the adapter and the search
     * watcher alike.
     */
    private int fragmentType;
    private OrderOrVehicleAdapter orderOrVehicleAdapter;
    /**
     * Backing lists handed to the adapter by reference: the observers append to them, while
     * refresh and search clear them.
     */
    private ArrayList<OrderBean> orderBeans = new ArrayList<>();
    private ArrayList<VehicleBean> vehicleBeans = new ArrayList<>();
    /**
     * Static, so it holds the search field passed to the latest newInstance call and is shared by
     * every instance of this fragment; each view adds and removes its own watcher on it.
     */
    private static EditText etSearch;
    /**
     * 1-based page last requested: refresh and search set it to 1, and load-more increments it.
     */
    private int currentPage;
    /**
     * Total page count, set only when a first-page response arrives; load-more stops asking once
     * currentPage reaches it.
     */
    private int pages;
    private OrderViewModel orderViewModel;
    private VehicleViewModel vehicleViewModel;
    /** Added to etSearch with each view and removed with it. */
    private final SearchTextWatcher searchWatcher = new SearchTextWatcher();

    /**
     * The type goes into the arguments, so it is restored with the fragment, but the search field
     * only goes into the static field, so this must run before the view is created.
     */
    public static OrderOrVehicleFragment newInstance(int type, EditText search) {
        OrderOrVehicleFragment fragment = new OrderOrVehicleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        etSearch = search;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentType = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to the container; the
        // framework attaches the returned root.
        mBinding = FragmentOrderOrVehicleBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling create on the factory directly builds a new instance on each view creation,
        // instead of one kept in a ViewModelStore.
        orderViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()).create(OrderViewModel.class);
        vehicleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()).create(VehicleViewModel.class);

        orderOrVehicleAdapter = new OrderOrVehicleAdapter();
        mBinding.rvVehicleOrder.setAdapter(orderOrVehicleAdapter);

        // Every edit to the search field restarts the list from page 1 (see SearchTextWatcher).
        etSearch.addTextChangedListener(searchWatcher);

        // Type 1 comes from the vehicle holder and 2 from the order holder; the object is cast to
        // the matching bean, and only its id is passed as the "id" extra.
        orderOrVehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int type, Serializable obj) {
                if (type == 1) {//车辆
                    VehicleBean vehicleBean = (VehicleBean) obj;
                    Intent intent = new Intent(requireContext(), VehicleDetailActivity.class);
                    intent.putExtra("id", vehicleBean.getId());
                    startActivity(intent);
                } else {//订单
                    Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
                    OrderBean orderBean = (OrderBean) obj;
                    intent.putExtra("id", orderBean.getId());
                    startActivity(intent);
                }
            }
        });
        // Runs after the adapter is set, because the listeners and observers it registers use
        // orderOrVehicleAdapter.
        initData();
    }

    /**
     * Wires refresh, load-more and the data observer for the list named by fragmentType only; the
     * other view model is created but never asked for data.
     */
    private void initData() {
        if (fragmentType == 1) {
            mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The adapter is notified right after the clear, so it never binds rows that
                    // were removed while the request is pending.
                    currentPage = 1;
                    vehicleBeans.clear();
                    orderOrVehicleAdapter.notifyDataSetChanged();
                    vehicleViewModel.loadVehicleListByKeywordData(currentPage);
                }
            });
            mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // With pages 3, load-more from page 2 requests page 3; from page 3 it only
                    // ends the animation.
                    if (currentPage < pages) {
                        currentPage++;
                        vehicleViewModel.loadVehicleListByKeywordData(currentPage);
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            });

            // The view is the lifecycle owner, so this observer goes with this fragment's view.
            vehicleViewModel.getVehicleListByKeyword.observe(getViewLifecycleOwner(), new Observer<BaseData<VehicleBean>>() {
                @Override
                public void onChanged(BaseData<VehicleBean> vehicleBeanBaseData) {
                    // Null rows clear the list, so the empty tip shows; an empty row list keeps
                    // whatever is already loaded.
                    List<VehicleBean> rows = vehicleBeanBaseData.getRows();
                    if (rows != null) {
                        // The page count is worked out from every first page, e.g. total 23 with
                        // 10 rows gives ceil(2.3) = 3 pages.
                        if (currentPage == 1)
                            //总页码
                            pages = (int) Math.ceil((float) vehicleBeanBaseData.getTotal() / rows.size());
                        if (rows.size() > 0) {
                            vehicleBeans.addAll(rows);
                        }
                    } else {
                        vehicleBeans.clear();
                    }
                    // The same list object is passed each time, so the adapter always reads
                    // vehicleBeans.
                    orderOrVehicleAdapter.setVehicles(vehicleBeans);
                    orderOrVehicleAdapter.notifyDataSetChanged();
                    showEmptyTip();
                    // Both finish calls run on every response, because one observer serves
                    // refresh, load-more and search requests alike.
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    currentPage = 1;
                    orderBeans.clear();
                    orderOrVehicleAdapter.notifyDataSetChanged();
                    orderViewModel.loadData(currentPage);
                }
            });
            mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (currentPage < pages) {
                        currentPage++;
                        orderViewModel.loadData(currentPage);
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            });

            // Mirrors the vehicle observer, using orderBeans and setOrders.
            orderViewModel.getOrderInfo.observe(getViewLifecycleOwner(),
                    new Observer<BaseData<OrderBean>>() {
                        @Override
                        public void onChanged(BaseData<OrderBean> orderBeanBaseData) {
                            List<OrderBean> rows = orderBeanBaseData.getRows();
                            if (rows != null) {
                                // Same page-count rule as the vehicle list: worked out from every
                                // first page, e.g. total 23 with 10 rows gives 3 pages.
                                if (currentPage == 1)
                                    //总页码
                                    pages = (int) Math.ceil((float) orderBeanBaseData.getTotal() / rows.size());
                                if (rows.size() > 0) {
                                    orderBeans.addAll(rows);
                                }
                            } else {
                                orderBeans.clear();
                            }
                            orderOrVehicleAdapter.setOrders(orderBeans);
                            orderOrVehicleAdapter.notifyDataSetChanged();
                            showEmptyTip();
                            mBinding.refreshLayout.finishRefresh();
                            mBinding.refreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    /**
     * Shows the empty layout when the list for the current type has no rows; it runs after each
     * response.
     */
    private void showEmptyTip() {
        if (fragmentType == 1) {
            if (vehicleBeans.size() == 0) {
                mBinding.clEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.clEmpty.setVisibility(View.GONE);
            }
        } else {
            if (orderBeans.size() == 0) {
                mBinding.clEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.clEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this view's watcher, so the field no longer drives a destroyed view and a later
        // onViewCreated does not stack a second watcher.
        etSearch.removeTextChangedListener(searchWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the onRefresh listener set in initData, so the list reloads from page
        // 1 each time the fragment resumes.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * Serves one kind of row at a time, with fragmentType choosing the layout, the list, the count
     * and the view type.
     */
    class OrderOrVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<OrderBean> orders;
        private List<VehicleBean> vehicles;
        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(
                OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show after the next
         * notify.
         */
        public void setOrders(List<OrderBean> orders) {
            this.orders = orders;
        }

        public void setVehicles(List<VehicleBean> vehicles) {
            this.vehicles = vehicles;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns fragmentType, so 1 gives vehicle rows and anything else
            // gives order rows.
            if (viewType == 1) {
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_vehicle, parent, false);
                return new ViewHolderVehicle(view);
            } else {
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_order, parent, false);
                return new ViewHolderOrder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (fragmentType == 1) {
                VehicleBean vehicleBean = vehicles.get(position);
                ViewHolderVehicle viewHolderVehicle = (ViewHolderVehicle) holder;
                viewHolderVehicle.vehicleBean = vehicleBean;
                viewHolderVehicle.tvBrandName.setText(vehicleBean.getBrandName());
                // Goods-type code "0" shows the vehicle number; any other code shows the equipment
                // name.
                if (vehicleBean.getGoodsType().getCode().equals("0"))
                    viewHolderVehicle.tvVehicleNo.setText(vehicleBean.getVehicleNum());
                else
                    viewHolderVehicle.tvVehicleNo.setText(vehicleBean.getEquipmentName());
                viewHolderVehicle.tvPrice.setText(vehicleBean.getRent() + "");
                // Only the first exterior image is loaded.
                Glide.with(viewHolderVehicle.ivVehicle).load(vehicleBean.getExteriorDtos().get(0).getExteriorImg()).into(viewHolderVehicle.ivVehicle);
            } else {
                OrderBean orderBean = orders.get(position);
                ViewHolderOrder viewHolderOrder = (ViewHolderOrder) holder;
                viewHolderOrder.orderBean = orderBean;
                // Codes "1", "5"/"6" and "0"/"2"–"4" choose the rent, under and audit backgrounds;
                // any other code leaves the holder's background as it was.
                switch (orderBean.getStatus().getCode()) {
                    case "1":
                        viewHolderOrder.tvVehicleStatus.setBackgroundResource(R.drawable.bg_vehicle_item_rent);
                        break;
                    case "5":
                    case "6":
                        viewHolderOrder.tvVehicleStatus.setBackgroundResource(R.drawable.bg_vehicle_item_under);
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "0":
                        viewHolderOrder.tvVehicleStatus.setBackgroundResource(R.drawable.bg_vehicle_item_audit);
                        break;
                    default:
                        break;
                }
                viewHolderOrder.tvOrderNo.setText(orderBean.getOrderNo());
                viewHolderOrder.tvVehicleStatus.setText(orderBean.getStatus().getMessage());
                if (orderBean.getGoodsType().getCode().equals("0"))
                    viewHolderOrder.tvVehicleNo.setText(orderBean.getVehicleNum());
                else
                    viewHolderOrder.tvVehicleNo.setText(orderBean.getEquipmentName());
                viewHolderOrder.tvPrice.setText(orderBean.getRent() + "");
                // Shows only the text before the first space of the start and end times, joined by
                // "~".
                viewHolderOrder.tvDate.setText(orderBean.getRentStartTime().split(" ")[0] + "~" + orderBean.getRentEndTime().split(" ")[0]);
                Glide.with(viewHolderOrder.ivVehicle).load(orderBean.getExteriors().get(0).getExteriorImg()).into(viewHolderOrder.ivVehicle);
            }
        }

        @Override
        public int getItemCount() {
            if (fragmentType == 1) {
                // Zero until the first setVehicles or setOrders call.
                return vehicles != null ? vehicles.size() : 0;
            } else {
                return orders != null ? orders.size() : 0;
            }
        }

        @Override
        public int getItemViewType(int position) {
            return fragmentType;
        }

        public class ViewHolderVehicle extends RecyclerView.ViewHolder {
            private TextView tvBrandName;
            private TextView tvVehicleNo;
            private TextView tvPrice;
            private ImageView ivVehicle;
            /**
             * Set on each bind, so the click listener, created once per holder, reports the row
             * currently shown.
             */
            private VehicleBean vehicleBean;


            public ViewHolderVehicle(@NonNull View view) {
                super(view);
                tvBrandName = view.findViewById(R.id.tv_brand_name);
                tvVehicleNo = view.findViewById(R.id.tv_vehicle_no);
                tvPrice = view.findViewById(R.id.tv_price);
                ivVehicle = view.findViewById(R.id.iv_vehicle);
                // Reports type 1 with the bound bean to the listener set through
                // setOnItemClickListener.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(1, vehicleBean);
                    }
                });
            }
        }

        public class ViewHolderOrder extends RecyclerView.ViewHolder {
            private TextView tvVehicleStatus;
            private TextView tvOrderNo;
            private TextView tvVehicleNo;
            private TextView tvPrice;
            private TextView tvDate;
            private ImageView ivVehicle;
            private OrderBean orderBean;

            public ViewHolderOrder(@NonNull View view) {
                super(view);
                tvVehicleStatus = view.findViewById(R.id.tv_vehicle_status);
                tvOrderNo = view.findViewById(R.id.tv_order_no);
                tvVehicleNo = view.findViewById(R.id.tv_vehicle_no);
                tvPrice = view.findViewById(R.id.tv_price);
                tvDate = view.findViewById(R.id.tv_date);
                ivVehicle = view.findViewById(R.id.iv_vehicle);
                // Reports type 2 with the bound order, which onItemClick treats as an order.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(2, orderBean);
                    }
                });
            }
        }
    }

    //列表点击回调接口,用于回调点击事件
    public interface OnItemClickListener {
        /**
         * The type is 1 for a vehicle row and 2 for an order row, and the object is the bean of
         * the row that was tapped.
         */
        void onItemClick(int type, Serializable serializable);
    }

    /**
     * Reloads the current list from page 1 with the new text as keyword after every change; the
     * other two callbacks do nothing.
     */
    class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (fragmentType == 1) {
                currentPage = 1;
                vehicleBeans.clear();
                orderOrVehicleAdapter.notifyDataSetChanged();
                // The keyword is set before the load, so it is in place when page 1 is requested.
                vehicleViewModel.keyword.setValue(s.toString());
                vehicleViewModel.loadVehicleListByKeywordData(currentPage);
            } else {
                currentPage = 1;
                orderBeans.clear();
                orderOrVehicleAdapter.notifyDataSetChanged();
                orderViewModel.keyword.setValue(s.toString());
                orderViewModel.loadData(currentPage);
            }

        }
    }
}
