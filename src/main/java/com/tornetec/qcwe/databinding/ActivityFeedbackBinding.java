/*
 * View binding for the feedback screen's layout: inflate builds the layout and bind looks up five
 * required views by id, returning one object that holds them with the root. A missing view fails
 * at once with its resource name instead of leaving a null field.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

/**
 * 意见反馈
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final TextView tvCharacterTip;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewCharacter;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPlateNumber, @NonNull TextView tvCharacterTip, @NonNull View viewBack,
      @NonNull View viewCharacter) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPlateNumber = etPlateNumber;
    this.tvCharacterTip = tvCharacterTip;
    this.viewBack = viewBack;
    this.viewCharacter = viewCharacter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand afterwards, so bind gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before finding the view, so breaking out of this labeled block leaves id
    // naming the first absent view.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_plate_number;
      EditText etPlateNumber = rootView.findViewById(id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_character_tip;
      TextView tvCharacterTip = rootView.findViewById(id);
      if (tvCharacterTip == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_character;
      View viewCharacter = rootView.findViewById(id);
      if (viewCharacter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnNext, etPlateNumber,
          tvCharacterTip, viewBack, viewCharacter);
    }
    // If view_back were absent, id would still hold R.id.view_back here, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
