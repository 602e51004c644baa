/*
 * Shows a modal loading indicator. onCreate picks a no-title style, and onCreateView inflates the
 * binding and starts a GIF load into its image view. onResume then sizes the dialog's window to a
 * square taken from a dimension resource, but only once the dialog, its window and the host
 * activity all exist.
 */
package com.jz.scaffold.popup.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jz.basic.imageloader.ImageLoaderOption;
import com.jz.basic.imageloader.ImageLoaderProxy;
import com.jz.scaffold.R;
import com.jz.scaffold.databinding.ScaffoldDialogLoadingBinding;

/**
 * 通用的加载中提示弹框
 */
public class LoadingDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the no-title flag and theme to
        // apply to it.
        setStyle(STYLE_NO_TITLE, R.style.ScaffoldLoadingDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScaffoldDialogLoadingBinding binding = ScaffoldDialogLoadingBinding.inflate(inflater, container, false);
        loadLoadingImage(binding);
        return binding.getRoot();
    }

    private void loadLoadingImage(ScaffoldDialogLoadingBinding binding) {
        ImageLoaderOption option = new ImageLoaderOption();
        option.asGif();
        // The image request is tied to the hosting activity returned by getActivity() and targets
        // the view held by this binding.
        ImageLoaderProxy.instance().loadInto(getActivity(), R.drawable.scaffold_anim_loading2, binding.ivLoadingImage, option);
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Each guard returns without resizing, which leaves the window at the size its style gives
        // it.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // One value is used for both sides, so a dimension that resolves to 120px gives a 120 by
        // 120 window.
        int width = requireActivity().getResources().getDimensionPixelSize(R.dimen.scaffold_loading_dialog_size);
        //设置对话框固定大小
        window.setLayout(width, width);
    }
}
