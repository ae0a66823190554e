/*
 * Static factories that build, configure and show the app's dialogs, returning each shown dialog
 * so the caller can keep or dismiss it. Most attach the dialog to ActivityStack.lastOrDefault();
 * mainBusinessAlert, courseCategoryAlert and coachDialogAlert use the Context passed in instead.
 * Each factory keeps the same order: construct, set listener and data, then call show last, so the
 * dialog appears already populated. The public alert overloads all route to one private method
 * that picks single- or two-button mode. The editContent overloads wrap editOrganAlert with a
 * callback that writes the accepted text back into a TextView.
 */
package com.pj.project.utils;

import app.base.ActivityStack;

import android.content.Context;
import android.text.InputType;
import android.widget.TextView;

import com.pj.project.control.AlertDialog;
import com.pj.project.control.AlertDialogBase;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.module.dialog.ActivityDetailsDialog;
import com.pj.project.module.dialog.AgreeRefundDialog;
import com.pj.project.module.dialog.AgreementDialog;
import com.pj.project.module.dialog.BigPictureDialog;
import com.pj.project.module.dialog.CoachDialog;
import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.dialog.CourseCategoryDialog;
import com.pj.project.module.dialog.CourseDetailsDialog;
import com.pj.project.module.dialog.CourseMatchDetailsDialog;
import com.pj.project.module.dialog.EditOrganDialog;
import com.pj.project.module.dialog.GrainSelectionDialog;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.dialog.MainBusinessDialog;
import com.pj.project.module.dialog.ReleaseTypeViewDialog;
import com.pj.project.module.dialog.ReturnReasonDialog;
import com.pj.project.module.dialog.SectionDialog;
import com.pj.project.module.dialog.SpecificationsDialog;
import com.pj.project.module.dialog.SuccessfulApplicationDialog;
import com.pj.project.module.dialog.TwoWheelPickerDialog;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.mechanism.model.SectionReleaseModel;
import com.pj.project.module.mechanism.model.SpecificationsModel;
import com.pj.project.module.mechanism.organenum.EditEnum;

import java.util.List;

/**
 * Holds no state; every method is static and creates a new dialog on each call, so two calls
 * produce two separate dialog instances.
 */
public class DialogUtil {


    /**
     * 主营业务
     */
    public static MainBusinessDialog mainBusinessAlert(Context context, String title, MainBusinessDialog.MainBusinessListener mainBusinessListener) {
        // Built on the caller's Context rather than the top of ActivityStack, so it attaches to
        // whatever the caller passes.
        MainBusinessDialog mainBusinessDialog = new MainBusinessDialog(context);
        mainBusinessDialog.setMainBusinessListener(mainBusinessListener);
        mainBusinessDialog.setMainBusinessTitle(title);
        // show comes after the listener and title are set, so the dialog is displayed already
        // configured.
        mainBusinessDialog.show();
        return mainBusinessDialog;
    }

    /**
     * 课程类别
     */
    public static CourseCategoryDialog courseCategoryAlert(Context context, List<CourseCategoryModel> list, CourseCategoryDialog.CourseCategoryListener courseCategoryListener) {
        CourseCategoryDialog courseCategoryDialog = new CourseCategoryDialog(context);
        courseCategoryDialog.setCourseCategoryListener(courseCategoryListener);
        // Passes the caller's category list into the dialog before show.
        courseCategoryDialog.setCourseCategoryModel(list);
        courseCategoryDialog.show();
        return courseCategoryDialog;
    }

    /**
     * 同意协议弹框协议
     */
    public static AgreementDialog agreementAlert(AgreementDialog.AgreementListener agreementListener) {
        // Parented to whichever activity ActivityStack.lastOrDefault() returns at call time, not
        // to a caller-supplied Context.
        AgreementDialog agreementDialog = new AgreementDialog(ActivityStack.lastOrDefault());
        agreementDialog.setAgreementListener(agreementListener);
        agreementDialog.show();
        return agreementDialog;
    }

    /**
     * 返回原因
     */
    public static ReturnReasonDialog returnReasonAlert(ReturnReasonDialog.ReturnReasonListener listener) {
        // Same top-of-stack pattern as agreementAlert; only a listener is configured.
        ReturnReasonDialog returnReasonDialog = new ReturnReasonDialog(ActivityStack.lastOrDefault());
        returnReasonDialog.setReasonListener(listener);
        returnReasonDialog.show();
        return returnReasonDialog;
    }

    /**
     * 发布类型弹框
     */
    public static ReleaseTypeViewDialog releaseTypeAlert( ReleaseTypeViewDialog.ReleaseTypeListener listener) {
        // Takes no content, only the listener, before show.
        ReleaseTypeViewDialog releaseTypeViewDialog = new ReleaseTypeViewDialog(ActivityStack.lastOrDefault());
        releaseTypeViewDialog.setReleaseTypeListener(listener);
        releaseTypeViewDialog.show();
        return releaseTypeViewDialog;
    }


    /**
     * 大图片
     */
    public static BigPictureDialog bigPictureAlert(String pictureUrl){
        BigPictureDialog bigPictureDialog = new BigPictureDialog(ActivityStack.lastOrDefault());
        // The picture URL is the only data set before show.
        bigPictureDialog.setIvPicture(pictureUrl);
        bigPictureDialog.show();
        return  bigPictureDialog;
    }

    /**
     * 选择粮食
     */
    public static GrainSelectionDialog grainSelectionAlert(Double price, int amount, int selectAmount, GrainSelectionDialog.GrainSelectionListener selectionListener){
        GrainSelectionDialog grainSelectionDialog = new GrainSelectionDialog(ActivityStack.lastOrDefault());
        grainSelectionDialog.setSelectionListener(selectionListener);
        // price, amount and selectAmount are passed together in one call, after the listener is
        // attached.
        grainSelectionDialog.setOrderPrice(price,amount,selectAmount);
        grainSelectionDialog.show();
        return  grainSelectionDialog;
    }

    /**
     * 邀请教练
     */
    public static InviteCoachDialog inviteCoachAlert(String title, String content, String button, InviteCoachDialog.InviteCoachListener inviteCoachListener){
        InviteCoachDialog inviteCoachDialog = new InviteCoachDialog(ActivityStack.lastOrDefault());
        inviteCoachDialog.setInviteCoachListener(inviteCoachListener);
        // title, content and button go to setEditContent in that order.
        inviteCoachDialog.setEditContent(title, content,button);
        inviteCoachDialog.show();
        return  inviteCoachDialog;
    }

    /**
     * 修改教练信息
     */
    public static CoachDialog coachDialogAlert(Context context, String orgId, CoachDialog.CoachListener coachListener){
        // Uses the caller's Context; orgId is passed to setCoachModel as the dialog's data.
        CoachDialog coachDialog = new CoachDialog(context);
        coachDialog.setCoachListener(coachListener);
        coachDialog.setCoachModel(orgId);
        coachDialog.show();
        return  coachDialog;
    }

    /**
     * 确认下架教练
     */
    public static ConfirmOffShelfDialog confirmOffShelfAlert(String title, String content, String button, ConfirmOffShelfDialog.ConfirmCoachListener confirmCoachListener){
        ConfirmOffShelfDialog confirmOffShelfDialog = new ConfirmOffShelfDialog(ActivityStack.lastOrDefault());
        confirmOffShelfDialog.setConfirmCoachListener(confirmCoachListener);
        // Same setEditContent order of title, content and button as inviteCoachAlert, on a
        // ConfirmOffShelfDialog.
        confirmOffShelfDialog.setEditContent(title, content,button);
        confirmOffShelfDialog.show();
        return  confirmOffShelfDialog;
    }

    /**
     * 同意退款
     */
    public static AgreeRefundDialog agreeRefundAlert(PageHandleModel.RecordsDTO agreeRefund, AgreeRefundDialog.AgreeRefundListener agreeRefundListener){
        AgreeRefundDialog agreeRefundDialog = new AgreeRefundDialog(ActivityStack.lastOrDefault());
        agreeRefundDialog.setAgreeRefundListener(agreeRefundListener);
        // The whole RecordsDTO row is passed to the dialog as its data.
        agreeRefundDialog.setAgreeRefund(agreeRefund);
        agreeRefundDialog.show();
        return  agreeRefundDialog;
    }

    /**
     * 申请成功
     */
    public static SuccessfulApplicationDialog successfulApplicationAlert(SuccessfulApplicationDialog.SuccessfulApplicationListener successfulApplicationListener){
        // Takes only a listener; no content is set before show.
        SuccessfulApplicationDialog successfulApplicationDialog = new SuccessfulApplicationDialog(ActivityStack.lastOrDefault());
        successfulApplicationDialog.setApplicationListener(successfulApplicationListener);
        successfulApplicationDialog.show();
        return  successfulApplicationDialog;
    }

    /**
     * 二级滚轮
     */
    public static TwoWheelPickerDialog twoWheelPickerAlert(TwoWheelPickerDialog.TwoWheelListener twoWheelListener){
        TwoWheelPickerDialog twoWheelPickerDialog = new TwoWheelPickerDialog(ActivityStack.lastOrDefault());
        // Only the listener is attached through setmTwoWheelListener; no wheel data is set here.
        twoWheelPickerDialog.setmTwoWheelListener(twoWheelListener);
        twoWheelPickerDialog.show();
        return  twoWheelPickerDialog;
    }


    /**
     * 在顶层Activity上显示Dialog
     * 只有一个按钮
     *
     * @see #alert(String, String, String, AlertDialogBase.DialogListener)
     */
    public static AlertDialog alert(String message) {
        // Delegates with type 1, null labels and a null listener; type 1 makes the private alert
        // call setSingleMode with the right label, which is null here.
        return alert(message, 1, null, null, null);
    }

    /**
     * 在顶层Activity上显示Dialog
     * 只有一个按钮
     *
     * @see #alert(String, String, String, AlertDialogBase.DialogListener)
     */
    public static AlertDialog alert(String message, AlertDialogBase.DialogListener listener) {
        // Same as the one-argument form but forwards the listener.
        return alert(message, 1, null, null, listener);
    }

    /**
     * 在顶层Activity上显示Dialog
     * 有两个按钮
     */
    public static AlertDialog alert(String message, String left, String right, AlertDialogBase.DialogListener listener) {
        // type 0 makes the private alert call setLeftRightMode with both labels.
        return alert(message, 0, left, right, listener);
    }

    /**
     * 显示Dialog
     * 默认两个按钮
     *
     * @param message Dialog文字信息
     * @param type    1:单按钮 0:双按钮
     * @param left    左按钮
     * @param right   右按钮
     * @param listener   {@link AlertDialogBase.DialogListener  }
     */
    private static AlertDialog alert(String message, int type, String left, String right
            , AlertDialogBase.DialogListener listener) {
        // Attaches to the top activity from ActivityStack and uses the message as the dialog
        // title.
        AlertDialog alertDialog = new AlertDialog(ActivityStack.lastOrDefault());
        alertDialog.setTitle(message);
        //默认两个按钮
        if (type == 1) {
            // Single mode uses only the right label, and left is ignored; any type other than 1,
            // e.g. 0 or 2, takes the two-button branch.
            alertDialog.setSingleMode(right);
        } else {
            alertDialog.setLeftRightMode(left, right);
        }
        // The listener is set after the buttons; the one- and two-argument overloads can pass null
        // here.
        alertDialog.setListener(listener);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * 编辑内容
     *
     * @param edt   编辑控件
     * @param title 编辑框提示
     * @param content 编辑框中的字符串
     * @param listener  回调接口 {@link EditOrganDialog.ContentCheckListener#onCheckStr(String)  }
     */
    public static void editContent(TextView edt, String content, String title, int lengthFilter
            , EditOrganDialog.ContentCheckListener listener) {
        // Opens the length-limited editOrganAlert; on confirm, the text goes to the caller's
        // listener if there is one, and into edt either way.
        editOrganAlert(title, content,lengthFilter, editStr -> {
            //调用check 方法,并通知空间显示修改文字
            if (listener != null) {
                listener.onCheckStr(editStr);
            }
            // setText runs after onCheckStr, so the listener gets the new text before the field is
            // updated.
            edt.setText(editStr);
        });
    }

    /**
     * 编辑内容
     *
     * @param edt      编辑控件
     * @param title    编辑框提示
     * @param content 编辑框中的字符串
     */
    public static void editContent(TextView edt, String content, String title, int lengthFilter
            , EditEnum ee, EditOrganDialog.ContentCheckListener listener) {
        // Same flow as the previous overload but routes through the EditEnum variant, so the input
        // restriction chosen by ee applies.
        editOrganAlert(title, content, lengthFilter, ee, editStr -> {
            //调用check 方法,并通知空间显示修改文字
            if (listener != null) {
                listener.onCheckStr(editStr);
            }
            edt.setText(editStr);
        });
    }

    /**
     * 编辑内容
     *
     * @param edt      编辑控件
     */
    public static void editContent(TextView edt, String title) {
        // Prefills the dialog with edt's current text trimmed, e.g. "  abc " opens as "abc"; this
        // path sets no length limit and no check listener.
        DialogUtil.editOrganAlert(title, edt.getText().toString().trim(), editStr -> {
            edt.setText(editStr);
        });
    }

    public static EditOrganDialog editOrganAlert(String title, String content, EditOrganDialog.ContentCheckListener listener){
        EditOrganDialog editOrganDialog = new EditOrganDialog (ActivityStack.lastOrDefault());
        // Unlike the lengthFilter overloads, no setLengthFilter call is made here.
        editOrganDialog.setContent(title,content);
        editOrganDialog.setContentCheckListener(listener);
        editOrganDialog.show();
        return  editOrganDialog;
    }

    public static SectionDialog sectionAlert(String title, SectionDialog.SectionListener sectionListener){
        SectionDialog sectionDialog = new SectionDialog (ActivityStack.lastOrDefault());
        sectionDialog.setSectionListener(sectionListener);
        // Only the title is set; the four-label overload uses setTitleContent for the section
        // labels instead.
        sectionDialog.setTitle(title);
        sectionDialog.show();
        return  sectionDialog;
    }

    /**
     * Sets title and both section labels but no existing section data.
     */
    public static SectionDialog sectionAlert(String title, String sectionTitle, String sectionNameTitle, SectionDialog.SectionListener sectionListener){
        SectionDialog sectionDialog = new SectionDialog (ActivityStack.lastOrDefault());
        sectionDialog.setSectionListener(sectionListener);
        // setTitleContent replaces the single setTitle call of the shorter overload.
        sectionDialog.setTitleContent(title, sectionTitle, sectionNameTitle);
        sectionDialog.show();
        return  sectionDialog;
    }

    public static SectionDialog editSectionAlert(String title, SectionReleaseModel section, SectionDialog.SectionListener sectionListener){
        SectionDialog sectionDialog = new SectionDialog (ActivityStack.lastOrDefault());
        sectionDialog.setSectionListener(sectionListener);
        sectionDialog.setTitle(title);
        // setEdtContent runs after setTitle and fills the fields from the given section.
        sectionDialog.setEdtContent(section);
        sectionDialog.show();
        return  sectionDialog;
    }

    /**
     * Combines title and both section labels with prefilled section data.
     */
    public static SectionDialog editSectionAlert(String title, String sectionTitle, String sectionNameTitle, SectionReleaseModel section, SectionDialog.SectionListener sectionListener){
        SectionDialog sectionDialog = new SectionDialog (ActivityStack.lastOrDefault());
        sectionDialog.setSectionListener(sectionListener);
        sectionDialog.setTitleContent(title, sectionTitle, sectionNameTitle);
        // setTitleContent comes before setEdtContent, the same order the shorter editSectionAlert
        // uses.
        sectionDialog.setEdtContent(section);
        sectionDialog.show();
        return  sectionDialog;
    }

    public static SpecificationsDialog specificationsAlert(String title, SpecificationsDialog.SpecificationsListener specificationsListener){
        SpecificationsDialog specificationsDialog = new SpecificationsDialog (ActivityStack.lastOrDefault());
        specificationsDialog.setSpecificationsListener(specificationsListener);
        // New-specification variant: title only, no prefilled model.
        specificationsDialog.setTitle(title);
        specificationsDialog.show();
        return  specificationsDialog;
    }

    public static SpecificationsDialog editSpecificationsAlert(String title, SpecificationsModel specification,  SpecificationsDialog.SpecificationsListener specificationsListener){
        SpecificationsDialog specificationsDialog = new SpecificationsDialog (ActivityStack.lastOrDefault());
        specificationsDialog.setSpecificationsListener(specificationsListener);
        specificationsDialog.setTitle(title);
        // Edit variant: the same steps plus setEdtContent with the existing specification.
        specificationsDialog.setEdtContent(specification);
        specificationsDialog.show();
        return  specificationsDialog;
    }

    public static CourseDetailsDialog courseDetailsAlert(CourseQueryDetailModel courseModel,  CourseDetailsDialog.CourseDetailsListener courseDetailsListener){
        CourseDetailsDialog courseDetailsDialog = new CourseDetailsDialog (ActivityStack.lastOrDefault());
        courseDetailsDialog.setCourseDetailsListener(courseDetailsListener);
        // setDialogData hands the course model to the dialog before show.
        courseDetailsDialog.setDialogData(courseModel);
        courseDetailsDialog.show();
        return  courseDetailsDialog;
    }

    public static CourseMatchDetailsDialog courseMatchDetailsAlert(ActivityDetailModel activityModel,  CourseMatchDetailsDialog.CourseMatchDetailsListener courseDetailsListener){
        CourseMatchDetailsDialog courseMatchDialog = new CourseMatchDetailsDialog (ActivityStack.lastOrDefault());
        courseMatchDialog.setCourseMatchDetailsListener(courseDetailsListener);
        // Takes the same ActivityDetailModel type as activityDetailsAlert but feeds it to a
        // CourseMatchDetailsDialog.
        courseMatchDialog.setDialogData(activityModel);
        courseMatchDialog.show();
        return  courseMatchDialog;
    }

    public static ActivityDetailsDialog activityDetailsAlert(ActivityDetailModel activityModel,  ActivityDetailsDialog.ActivityDetailsListener activityDetailsListener){
        ActivityDetailsDialog activDetailsDialog = new ActivityDetailsDialog(ActivityStack.lastOrDefault());
        activDetailsDialog.setActivityDetailsListener(activityDetailsListener);
        // Same construct, listener, data and show order as courseMatchDetailsAlert, on an
        // ActivityDetailsDialog.
        activDetailsDialog.setDialogData(activityModel);
        activDetailsDialog.show();
        return  activDetailsDialog;
    }

    public static EditOrganDialog editOrganAlert(String title, String content, int lengthFilter, EditOrganDialog.ContentCheckListener listener){
        EditOrganDialog editOrganDialog = new EditOrganDialog (ActivityStack.lastOrDefault());
        // The length limit is set before the content, the same order the EditEnum overload
        // follows.
        editOrganDialog.setLengthFilter(lengthFilter);
        editOrganDialog.setContent(title,content);
        editOrganDialog.setContentCheckListener(listener);
        editOrganDialog.show();
        return  editOrganDialog;
    }

    public static EditOrganDialog editOrganAlert(String title, String content, int lengthFilter, EditEnum ee, EditOrganDialog.ContentCheckListener listener){
        EditOrganDialog editOrganDialog = new EditOrganDialog (ActivityStack.lastOrDefault());
        // ee selects at most one input restriction; a value matching none of these branches, null
        // included since == is a reference compare, leaves only the length filter.
        if (ee == EditEnum.CHINESE) {
            // CHINESE uses setLimit rather than an input type.
            editOrganDialog.setLimit();
        }else if (ee == EditEnum.NUMBER_SIGNED) {
            // The signed flag on TYPE_CLASS_NUMBER lets the number keyboard accept a leading minus
            // sign.
            editOrganDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }else if (ee == EditEnum.NUMBER_DECIMAL) {
            // The decimal flag on TYPE_CLASS_NUMBER lets the number keyboard accept a decimal
            // point.
            editOrganDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else if (ee == EditEnum.NUMBER_ID) {
            // NUMBER_ID limits the accepted keys to digits plus x and X and sets no input type.
            editOrganDialog.setKey("0123456789xX");
        }else if (ee == EditEnum.EMAIL_ADDRESS) {
            editOrganDialog.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // EMAIL_ADDRESS is the only branch that also attaches setStringWatcher.
            editOrganDialog.setStringWatcher();
        }else if (ee == EditEnum.PHONE) {
            // PHONE sets both the phone keyboard class and a digits-only key set.
            editOrganDialog.setInputType(InputType.TYPE_CLASS_PHONE);
            editOrganDialog.setKey("0123456789");
        }
        // Length filter, content and listener follow for every ee, in the same order as the
        // overload without EditEnum.
        editOrganDialog.setLengthFilter(lengthFilter);
        editOrganDialog.setContent(title,content);
        editOrganDialog.setContentCheckListener(listener);
        editOrganDialog.show();
        return  editOrganDialog;
    }


}
