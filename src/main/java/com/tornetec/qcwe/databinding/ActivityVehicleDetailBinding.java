/*
 * Looks up every widget of the vehicle detail layout once and keeps the results in public final
 * fields, so screen code can reach each view without its own findViewById calls. A binding comes
 * from either inflate overload, which builds the layout and passes the new root to bind, or from
 * calling bind directly on a root that already exists. bind checks each required id in the order
 * the fields are declared. It either returns a fully populated object or throws, naming the first
 * id it could not find. Fields never change after construction, and getRoot hands back the top
 * NestedScrollView for use as the screen's content.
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

/**
 * 车辆详情
 */
public final class ActivityVehicleDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object passed to bind, cast to
   * NestedScrollView, so it is the layout's top view and not the result of a lookup by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clRentInfo;

  @NonNull
  public final ConstraintLayout clVehicleInfo;

  /**
   * The dividers and the viewBack, viewEnd and viewStart fields are typed as plain View, so bind
   * accepts any widget class under those ids and callers get only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivAddPic1;

  @NonNull
  public final ImageView ivAddPic2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvVehicleAppearance;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndInfo;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvEngineInfo;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvIdentificationInfo;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvPlateNumberInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceTotalInfo;

  @NonNull
  public final TextView tvRentPart;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleAppearance;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Private, so bind is the only way to get an instance. bind reaches this call only after every
   * lookup has succeeded, so each field of a constructed object refers to a real view.
   */
  private ActivityVehicleDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clRentInfo, @NonNull ConstraintLayout clVehicleInfo,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView ivAddPic1, @NonNull ImageView ivAddPic2,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvVehicleAppearance, @NonNull TextView tvBrand,
      @NonNull TextView tvBrandInfo, @NonNull TextView tvDate, @NonNull TextView tvDateInfo,
      @NonNull TextView tvEnd, @NonNull TextView tvEndInfo, @NonNull TextView tvEngine,
      @NonNull TextView tvEngineInfo, @NonNull TextView tvIdentification,
      @NonNull TextView tvIdentificationInfo, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvPlateNumberInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceInfo, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvPriceTotalInfo, @NonNull TextView tvRentPart,
      @NonNull TextView tvStart, @NonNull TextView tvStartInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvVehicleAppearance, @NonNull TextView tvVehicleInfo,
      @NonNull View viewBack, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clRentInfo = clRentInfo;
    this.clVehicleInfo = clVehicleInfo;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivAddPic1 = ivAddPic1;
    this.ivAddPic2 = ivAddPic2;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rvVehicleAppearance = rvVehicleAppearance;
    this.tvBrand = tvBrand;
    this.tvBrandInfo = tvBrandInfo;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvEnd = tvEnd;
    this.tvEndInfo = tvEndInfo;
    this.tvEngine = tvEngine;
    this.tvEngineInfo = tvEngineInfo;
    this.tvIdentification = tvIdentification;
    this.tvIdentificationInfo = tvIdentificationInfo;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberInfo = tvPlateNumberInfo;
    this.tvPrice = tvPrice;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalInfo = tvPriceTotalInfo;
    this.tvRentPart = tvRentPart;
    this.tvStart = tvStart;
    this.tvStartInfo = tvStartInfo;
    this.tvTitle = tvTitle;
    this.tvVehicleAppearance = tvVehicleAppearance;
    this.tvVehicleInfo = tvVehicleInfo;
    this.viewBack = viewBack;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // own layout_width and layout_height attributes are not applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params of the parent's type
    // for the root. attachToRoot stays false so that attaching is done explicitly below, and so
    // the inflated root, not the parent, is what inflate returns and what bind receives.
    View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
    // Callers passing true must also pass a non-null parent, because parent is used here with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached, so a missing id throws
    // after the root may already be in the parent.
    return bind(root);
  }

  /**
   * Works on any existing root. rootView must be a NestedScrollView or the final cast throws
   * ClassCastException, and that cast happens only after all lookups have passed.
   */
  @NonNull
  public static ActivityVehicleDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which is what the error message reports.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Leaving the block means some
    // view was missing, while the success path returns from inside it.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches rootView itself and all its descendants. Its result is cast to the
      // variable's type at this assignment, so a widget of another class under this id fails here
      // with ClassCastException rather than with the missing-id error.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      id = R.id.iv_add_pic1;
      ImageView ivAddPic1 = rootView.findViewById(id);
      if (ivAddPic1 == null) {
        break missingId;
      }

      id = R.id.iv_add_pic2;
      ImageView ivAddPic2 = rootView.findViewById(id);
      if (ivAddPic2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_appearance;
      RecyclerView rvVehicleAppearance = rootView.findViewById(id);
      if (rvVehicleAppearance == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_brand, every lookup from btn_next through
      // rv_vehicle_appearance would succeed. id would then be set to R.id.tv_brand, the null check
      // would break out, and the message would end in that id's resource name, in the form
      // package:id/tv_brand.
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

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_info;
      TextView tvEndInfo = rootView.findViewById(id);
      if (tvEndInfo == null) {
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

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_price_total_info;
      TextView tvPriceTotalInfo = rootView.findViewById(id);
      if (tvPriceTotalInfo == null) {
        break missingId;
      }

      id = R.id.tv_rent_part;
      TextView tvRentPart = rootView.findViewById(id);
      if (tvRentPart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_info;
      TextView tvStartInfo = rootView.findViewById(id);
      if (tvStartInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      id = R.id.view_end;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = rootView.findViewById(id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The argument order must match the
      // constructor's parameter order exactly, because many adjacent parameters share a type and a
      // swap would still compile.
      return new ActivityVehicleDetailBinding((NestedScrollView) rootView, btnNext, clRentInfo,
          clVehicleInfo, divider, divider1, divider2, divider3, ivAddPic1, ivAddPic2, rlBottom,
          rlTitle, rvVehicleAppearance, tvBrand, tvBrandInfo, tvDate, tvDateInfo, tvEnd, tvEndInfo,
          tvEngine, tvEngineInfo, tvIdentification, tvIdentificationInfo, tvPlateNumber,
          tvPlateNumberInfo, tvPrice, tvPriceInfo, tvPriceTotal, tvPriceTotalInfo, tvRentPart,
          tvStart, tvStartInfo, tvTitle, tvVehicleAppearance, tvVehicleInfo, viewBack, viewEnd,
          viewStart);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id as written in the layout rather than a raw number. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly built on this path, since no binding object exists until the constructor
    // call above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
