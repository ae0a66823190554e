/*
 * Connects the registration activity to its layout: it looks up each bound view by id, assigns it
 * to the activity's public fields, and gives the eight clickable views a listener that forwards to
 * the activity's onClick. Binding must happen after the layout is inflated, since every lookup
 * requires its id to be present. unbind reverses this once: it nulls the activity's fields,
 * detaches the listeners and clears its own references, and a second call throws.
 */
package com.pj.project.module.client.curriculumregistration.registrationinformation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class CurriculumRegistrationInformationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private CurriculumRegistrationInformationActivity target;

    @UiThread
    public CurriculumRegistrationInformationActivity_ViewBinding(CurriculumRegistrationInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurriculumRegistrationInformationActivity_ViewBinding(final CurriculumRegistrationInformationActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn: look the view up, cast it into the target field,
        // keep it in a private field, then attach the listener.
        View view;
        // findRequiredView throws with this description when the id is absent, so a layout that
        // drops a bound id fails here rather than as a later null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Saved so unbind can remove the listener even after the target's own field has been
        // nulled.
        ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable forwards to the single onClick, which dispatches on view id, so
                // adding a clickable id needs a block here and a case there.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status_name, "field 'tvStatusName' and method 'onClick'");
        target.tvStatusName = Utils.castView(view, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        tvStatusNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_id_type_num, "field 'tvIdTypeNum' and method 'onClick'");
        target.tvIdTypeNum = Utils.castView(view, R.id.tv_id_type_num, "field 'tvIdTypeNum'", TextView.class);
        tvIdTypeNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_student_time, "field 'tvStudentTime' and method 'onClick'");
        target.tvStudentTime = Utils.castView(view, R.id.tv_student_time, "field 'tvStudentTime'", TextView.class);
        tvStudentTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parent_name, "field 'tvParentName' and method 'onClick'");
        target.tvParentName = Utils.castView(view, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
        tvParentNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parent_phone, "field 'tvParentPhone' and method 'onClick'");
        target.tvParentPhone = Utils.castView(view, R.id.tv_parent_phone, "field 'tvParentPhone'", TextView.class);
        tvParentPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parent_mailbox, "field 'tvParentMailbox' and method 'onClick'");
        target.tvParentMailbox = Utils.castView(view, R.id.tv_parent_mailbox, "field 'tvParentMailbox'", TextView.class);
        tvParentMailboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The submit button follows the same pattern; its click drives validation and navigation
        // in the activity.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without click handling are looked up and cast in one step, which fails if the
        // layout's view type differs from the field type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.tvStudentTitle = Utils.findRequiredViewAsType(source, R.id.tv_student_title, "field 'tvStudentTitle'", TextView.class);
        target.llStudentTitle = Utils.findRequiredViewAsType(source, R.id.ll_student_title, "field 'llStudentTitle'", LinearLayout.class);
        target.llStatusName = Utils.findRequiredViewAsType(source, R.id.ll_status_name, "field 'llStatusName'", LinearLayout.class);
        target.radioSexMale = Utils.findRequiredViewAsType(source, R.id.radio_sex_male, "field 'radioSexMale'", RadioButton.class);
        target.radioSexFemale = Utils.findRequiredViewAsType(source, R.id.radio_sex_female, "field 'radioSexFemale'", RadioButton.class);
        target.radioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'radioSex'", RadioGroup.class);
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
        target.llParentTitle = Utils.findRequiredViewAsType(source, R.id.ll_parent_title, "field 'llParentTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the field be nulled first, so a second unbind hits the
        // exception instead of touching cleared fields.
        CurriculumRegistrationInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field assigned in the constructor so the activity no longer holds its views.
        target.ivBack = null;
        target.tvStatusName = null;
        target.tvIdTypeNum = null;
        target.tvStudentTime = null;
        target.tvParentName = null;
        target.tvParentPhone = null;
        target.tvParentMailbox = null;
        target.btnSubmit = null;
        target.tvTitle = null;
        target.homeTitle = null;
        target.tvStudentTitle = null;
        target.llStudentTitle = null;
        target.llStatusName = null;
        target.radioSexMale = null;
        target.radioSexFemale = null;
        target.radioSex = null;
        target.tvIdType = null;
        target.tvParentTitle = null;
        target.llParentTitle = null;

        // Listeners are removed from the saved views, dropping the anonymous listeners that
        // capture the activity, and then the references are cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvStatusNameView.setOnClickListener(null);
        tvStatusNameView = null;
        tvIdTypeNumView.setOnClickListener(null);
        tvIdTypeNumView = null;
        tvStudentTimeView.setOnClickListener(null);
        tvStudentTimeView = null;
        tvParentNameView.setOnClickListener(null);
        tvParentNameView = null;
        tvParentPhoneView.setOnClickListener(null);
        tvParentPhoneView = null;
        tvParentMailboxView.setOnClickListener(null);
        tvParentMailboxView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }

    /**
     * One saved view per clickable id, set in the constructor and cleared in unbind.
     */
    private View ivBackView;
    private View tvStatusNameView;
    private View tvIdTypeNumView;
    private View tvStudentTimeView;
    private View tvParentNameView;
    private View tvParentPhoneView;
    private View tvParentMailboxView;
    private View btnSubmitView;
}
