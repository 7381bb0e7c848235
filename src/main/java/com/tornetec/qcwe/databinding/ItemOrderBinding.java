/*
 * Binds the item_order layout, exposing its divider, vehicle image and six text views as typed
 * final fields. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up the eight child IDs in a fixed order and either returns a binding holding all of them or
 * throws on the first absent one. The root is held separately and returned by getRoot.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView tvVehicleStatus;

  /**
   * Reached only from bind, after each argument has been found non-null.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivVehicle, @NonNull TextView tvDate, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull TextView tvVehicleNo,
      @NonNull TextView tvVehicleStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivVehicle = ivVehicle;
    this.tvDate = tvDate;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_width and layout_height are not turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of here; when it is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id holds the ID tried last, so breaking out of this block leaves it naming the view that was
    // not found; if tv_price is absent, the block ends with id equal to R.id.tv_price.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = rootView.findViewById(id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no;
      TextView tvVehicleNo = rootView.findViewById(id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_status;
      TextView tvVehicleStatus = rootView.findViewById(id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all eight children were found.
      return new ItemOrderBinding((ConstraintLayout) rootView, divider, ivVehicle, tvDate,
          tvOrderNo, tvPrice, tvUnit, tvVehicleNo, tvVehicleStatus);
    }
    // getResourceName returns the full "package:type/entry" form, such as
    // "com.tornetec.qcwe:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
