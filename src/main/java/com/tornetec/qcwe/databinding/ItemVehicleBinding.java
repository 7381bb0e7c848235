/*
 * Binds the item_vehicle layout, exposing one image view and three text views as typed fields.
 * inflate creates the tree and forwards it to bind. bind resolves the four child IDs in order and
 * either returns a binding or throws NullPointerException naming the first ID it could not find.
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

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVehicleNo;

  private ItemVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVehicle,
      @NonNull TextView tvBrandName, @NonNull TextView tvPrice, @NonNull TextView tvVehicleNo) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.tvBrandName = tvBrandName;
    this.tvPrice = tvPrice;
    this.tvVehicleNo = tvVehicleNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller can add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    // Runs after inflation so the root is attached only on request; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_vehicle;
      // findViewById searches rootView and its descendants; the result type is taken from the
      // assignment, so a view with this ID of another type throws ClassCastException.
      ImageView ivVehicle = rootView.findViewById(id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no;
      TextView tvVehicleNo = rootView.findViewById(id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      return new ItemVehicleBinding((ConstraintLayout) rootView, ivVehicle, tvBrandName, tvPrice,
          tvVehicleNo);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
