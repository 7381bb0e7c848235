/*
 * Binds the views of the activity_new_vehicle layout. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up each required child by id, then either
 * wraps the root and those children in one immutable holder or throws, naming the first id it
 * could not find. Callers read the public fields instead of calling findViewById themselves.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class ActivityNewVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAddCar;

  @NonNull
  public final RelativeLayout rlAddEquipment;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View viewBack;

  /**
   * Private, so every instance comes from bind and holds non-null references to all four children
   * plus the root.
   */
  private ActivityNewVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAddCar, @NonNull RelativeLayout rlAddEquipment,
      @NonNull RelativeLayout rlTitle, @NonNull View viewBack) {
    this.rootView = rootView;
    this.rlAddCar = rlAddCar;
    this.rlAddEquipment = rlAddEquipment;
    this.rlTitle = rlTitle;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater take layout parameters from
    // parent without adding the view. Adding happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_add_car;
      RelativeLayout rlAddCar = rootView.findViewById(id);
      if (rlAddCar == null) {
        break missingId;
      }

      id = R.id.rl_add_equipment;
      RelativeLayout rlAddEquipment = rootView.findViewById(id);
      if (rlAddEquipment == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; calling bind with
      // any other root throws ClassCastException.
      return new ActivityNewVehicleBinding((ConstraintLayout) rootView, rlAddCar, rlAddEquipment,
          rlTitle, viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
