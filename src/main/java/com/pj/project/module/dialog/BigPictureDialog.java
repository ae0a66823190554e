/*
 * Shows one picture across the whole window in a dialog whose layout comes from getContentView.
 * initViews sets the crop view up for bounce and zoom, with the crop rectangle and touch lines
 * hidden. setIvPicture loads an image URL into that view, and a tap on the image or on the
 * surrounding layout closes the dialog.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.utils.GlideUtils;
import com.selsarel.BaseApplication;
import com.selsarel.imagepicker.widget.cropimage.CropImageView;

public class BigPictureDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.cl_dismiss)
    public ConstraintLayout clDismiss;
    @BindView(R.id.iv_picture)
    public CropImageView ivPicture;

    public BigPictureDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_big_picture;
    }

    @Override
    public void initViews() {
        super.initViews();
        ivPicture.setBounceEnable(true);
        ivPicture.enable();
        ivPicture.setShowImageRectLine(false);
        ivPicture.setCanShowTouchLine(false);
        ivPicture.setMaxScale(7);
    }

    @Override
    @OnClick({R.id.cl_dismiss, R.id.iv_picture})
    public void onClick(View v) {
        // Both ids fall through to dismiss, so any tap on the picture closes the dialog and does
        // nothing else.
        switch (v.getId()) {
            case R.id.cl_dismiss:
            case R.id.iv_picture:
                dismiss();
                break;
        }
    }

    public void setIvPicture(String iv_picture_url) {
        GlideUtils.setRoundedCornersBitmap(BaseApplication.getApp(), ivPicture, iv_picture_url, 8);
    }
}
