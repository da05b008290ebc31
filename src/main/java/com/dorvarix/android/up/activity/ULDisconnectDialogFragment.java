/*
 * Dialog that shows a disconnect confirmation layout and, when its button is tapped, closes itself
 * and reports true to the callback the caller supplied. The caller builds it through newInstance,
 * which stores the activity, fragment and callback on the new dialog.
 */
package com.dorvarix.android.up.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ULDisconnectDialogFragment  extends DialogFragment {

    private ConstraintLayout disconnectLayout;
    private FancyButton disconnect_btn;

    public Fragment callFragment;
    public Activity callActivity;
    public DisconnectDialogCallback disconnectDialogCallback;

    public interface DisconnectDialogCallback {
        void callback(Boolean isConfirmed);
    }

    /**
     * Stores the three references directly on the new dialog; none of them is read back in this
     * class except the callback.
     */
    public static ULDisconnectDialogFragment newInstance(Activity callActivity, Fragment callFragment, DisconnectDialogCallback disconnectDialogCallback) {
        ULDisconnectDialogFragment f = new ULDisconnectDialogFragment();
        f.callActivity = callActivity;
        f.callFragment = callFragment;
        f.disconnectDialogCallback = disconnectDialogCallback;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.disconnect_popup, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        disconnect_btn = view.findViewById(R.id.disconnect_btn);
        disconnectLayout = view.findViewById(R.id.disconnectLayout);

        // Forced visible whatever the layout file declares.
        disconnectLayout.setVisibility(View.VISIBLE);

        disconnect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the tap does nothing and the dialog stays open.
                if(disconnectDialogCallback != null){
                    // Dismisses first so the dialog is already closing when the callback runs; the
                    // callback is only ever passed true, since no path here reports false.
                    dismiss();
                    disconnectDialogCallback.callback(true);
                }
            }
        });
    }
}
