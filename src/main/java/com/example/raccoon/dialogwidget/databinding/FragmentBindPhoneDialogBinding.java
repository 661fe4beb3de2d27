package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import unnamed.BindableRoot;
import unnamed.ViewFinder;

public final class FragmentBindPhoneDialogBinding implements BindableRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneEt;

  private FragmentBindPhoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneEt) {
    this.rootView = rootView;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_et;
      EditText phoneEt = ViewFinder.findChildViewById(id, rootView);
      if (phoneEt == null) {
        break missingId;
      }

      return new FragmentBindPhoneDialogBinding((LinearLayout) rootView, phoneEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
