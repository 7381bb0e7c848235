/*
 * Binds the views of the activity_order_detail layout, whose root is a NestedScrollView. The
 * inflate overloads create the tree from that layout and pass its root to bind. bind fetches every
 * required child by id, in alphabetical order of field name. Once all are found it passes them
 * with the root to the private constructor; otherwise it throws, naming the first id that was
 * absent. The resulting object only holds references and sets no text, adapters or listeners, so
 * callers fill the views through the public fields, which stay pointing at this one inflated tree.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding never switches
   * to another view; binding a new tree means calling bind or inflate again.
   */
  @NonNull
  public final Button btnNext;

  /**
   * The three ConstraintLayout containers are held as their concrete type, so callers can use
   * ConstraintLayout methods on them without a cast.
   */
  @NonNull
  public final ConstraintLayout clContractInfo;

  @NonNull
  public final ConstraintLayout clRentInfo;

  @NonNull
  public final ConstraintLayout clVehicleInfo;

  /**
   * The divider fields are typed as plain View because bind looks them up as View; any view class
   * in the layout satisfies that lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * ivBack is the only ImageView this binding fetches; a layout element with id iv_back that is
   * not an ImageView makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This class attaches no adapter or layout manager to the two RecyclerView fields; any such
   * setup is left to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvVehicleAppearance;

  /**
   * The TextView fields follow alphabetical order, which places tvAccount beside tvAccountInfo,
   * tvBrand beside tvBrandInfo and so on; the same order is used in the constructor and in bind.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandInfo;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvEngineInfo;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvIdentificationInfo;

  @NonNull
  public final TextView tvLessee;

  @NonNull
  public final TextView tvLesseeInfo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderStatusTip;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayMethodInfo;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvPlateNumberInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentPart;

  @NonNull
  public final TextView tvRentStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalInfo;

  @NonNull
  public final TextView tvVehicleAppearance;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final View viewBack;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null. Arguments are positional and most share the type TextView. When a view is added or
   * removed, the parameter list, the assignments below and the constructor call in bind must stay
   * in the same order, since a swap between two TextViews still compiles but binds the wrong
   * widget.
   */
  private ActivityOrderDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clContractInfo, @NonNull ConstraintLayout clRentInfo,
      @NonNull ConstraintLayout clVehicleInfo, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContract, @NonNull RecyclerView rvVehicleAppearance,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountInfo, @NonNull TextView tvBrand,
      @NonNull TextView tvBrandInfo, @NonNull TextView tvContact, @NonNull TextView tvContactInfo,
      @NonNull TextView tvContract, @NonNull TextView tvDate, @NonNull TextView tvDateInfo,
      @NonNull TextView tvEngine, @NonNull TextView tvEngineInfo,
      @NonNull TextView tvIdentification, @NonNull TextView tvIdentificationInfo,
      @NonNull TextView tvLessee, @NonNull TextView tvLesseeInfo, @NonNull TextView tvNo,
      @NonNull TextView tvOrderStatusTip, @NonNull TextView tvPayMethod,
      @NonNull TextView tvPayMethodInfo, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvPlateNumberInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceInfo, @NonNull TextView tvRent, @NonNull TextView tvRentPart,
      @NonNull TextView tvRentStatus, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalInfo, @NonNull TextView tvVehicleAppearance,
      @NonNull TextView tvVehicleInfo, @NonNull View viewBack) {
    // Assignments only copy references; no view is read, changed or checked here.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContractInfo = clContractInfo;
    this.clRentInfo = clRentInfo;
    this.clVehicleInfo = clVehicleInfo;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rvContract = rvContract;
    this.rvVehicleAppearance = rvVehicleAppearance;
    this.tvAccount = tvAccount;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBrand = tvBrand;
    this.tvBrandInfo = tvBrandInfo;
    this.tvContact = tvContact;
    this.tvContactInfo = tvContactInfo;
    this.tvContract = tvContract;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvEngine = tvEngine;
    this.tvEngineInfo = tvEngineInfo;
    this.tvIdentification = tvIdentification;
    this.tvIdentificationInfo = tvIdentificationInfo;
    this.tvLessee = tvLessee;
    this.tvLesseeInfo = tvLesseeInfo;
    this.tvNo = tvNo;
    this.tvOrderStatusTip = tvOrderStatusTip;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMethodInfo = tvPayMethodInfo;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberInfo = tvPlateNumberInfo;
    this.tvPrice = tvPrice;
    this.tvPriceInfo = tvPriceInfo;
    this.tvRent = tvRent;
    this.tvRentPart = tvRentPart;
    this.tvRentStatus = tvRentStatus;
    this.tvTotal = tvTotal;
    this.tvTotalInfo = tvTotalInfo;
    this.tvVehicleAppearance = tvVehicleAppearance;
    this.tvVehicleInfo = tvVehicleInfo;
    this.viewBack = viewBack;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers get
   * scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root into
   * a window or container.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // parameters. Attaching is done afterwards by addView, so bind always receives the new layout
    // root itself rather than the parent, which is what LayoutInflater returns when it attaches.
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById on the root, which searches the root and its descendants. The
   * generic result is cast to the declared local type, so an id whose view has another class
   * throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null wins. If both tv_date
      // and tv_price are missing, id is left at tv_date when the block is exited, and only that
      // name appears in the exception.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_contract_info;
      ConstraintLayout clContractInfo = rootView.findViewById(id);
      if (clContractInfo == null) {
        break missingId;
      }

      id = R.id.cl_rent_info;
      ConstraintLayout clRentInfo = rootView.findViewById(id);
      if (clRentInfo == null) {
        break missingId;
      }

      id = R.id.cl_vehicle_info;
      ConstraintLayout clVehicleInfo = rootView.findViewById(id);
      if (clVehicleInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // rl_title and view_back are also looked up by the other binding classes here, but each bind
      // resolves them only inside its own root, so the shared names never collide.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_contract;
      RecyclerView rvContract = rootView.findViewById(id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_appearance;
      RecyclerView rvVehicleAppearance = rootView.findViewById(id);
      if (rvVehicleAppearance == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = rootView.findViewById(id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_info;
      TextView tvBrandInfo = rootView.findViewById(id);
      if (tvBrandInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView tvContactInfo = rootView.findViewById(id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TextView tvDateInfo = rootView.findViewById(id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_engine;
      TextView tvEngine = rootView.findViewById(id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tv_engine_info;
      TextView tvEngineInfo = rootView.findViewById(id);
      if (tvEngineInfo == null) {
        break missingId;
      }

      id = R.id.tv_identification;
      TextView tvIdentification = rootView.findViewById(id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tv_identification_info;
      TextView tvIdentificationInfo = rootView.findViewById(id);
      if (tvIdentificationInfo == null) {
        break missingId;
      }

      id = R.id.tv_lessee;
      TextView tvLessee = rootView.findViewById(id);
      if (tvLessee == null) {
        break missingId;
      }

      id = R.id.tv_lessee_info;
      TextView tvLesseeInfo = rootView.findViewById(id);
      if (tvLesseeInfo == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status_tip;
      TextView tvOrderStatusTip = rootView.findViewById(id);
      if (tvOrderStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_info;
      TextView tvPayMethodInfo = rootView.findViewById(id);
      if (tvPayMethodInfo == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = rootView.findViewById(id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_info;
      TextView tvPlateNumberInfo = rootView.findViewById(id);
      if (tvPlateNumberInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_info;
      TextView tvPriceInfo = rootView.findViewById(id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_rent_part;
      TextView tvRentPart = rootView.findViewById(id);
      if (tvRentPart == null) {
        break missingId;
      }

      id = R.id.tv_rent_status;
      TextView tvRentStatus = rootView.findViewById(id);
      if (tvRentStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_info;
      TextView tvTotalInfo = rootView.findViewById(id);
      if (tvTotalInfo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_appearance;
      TextView tvVehicleAppearance = rootView.findViewById(id);
      if (tvVehicleAppearance == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = rootView.findViewById(id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast ties bind to layouts whose root element
      // is a NestedScrollView; passing any other root throws ClassCastException here, after all
      // the child lookups have run.
      return new ActivityOrderDetailBinding((NestedScrollView) rootView, btnNext, clContractInfo,
          clRentInfo, clVehicleInfo, divider, divider1, divider2, divider3, ivBack, rlBottom,
          rlTitle, rvContract, rvVehicleAppearance, tvAccount, tvAccountInfo, tvBrand, tvBrandInfo,
          tvContact, tvContactInfo, tvContract, tvDate, tvDateInfo, tvEngine, tvEngineInfo,
          tvIdentification, tvIdentificationInfo, tvLessee, tvLesseeInfo, tvNo, tvOrderStatusTip,
          tvPayMethod, tvPayMethodInfo, tvPlateNumber, tvPlateNumberInfo, tvPrice, tvPriceInfo,
          tvRent, tvRentPart, tvRentStatus, tvTotal, tvTotalInfo, tvVehicleAppearance,
          tvVehicleInfo, viewBack);
    }
    // After the block, id still holds the lookup that failed, because the success path returns
    // from inside it. getResourceName turns that integer into a readable name of the form
    // package:id/entry, ending in id/rl_bottom when rl_bottom is missing. The label and the String
    // share the name missingId without clashing, as Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers relying on the
    // @NonNull result never receive a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
