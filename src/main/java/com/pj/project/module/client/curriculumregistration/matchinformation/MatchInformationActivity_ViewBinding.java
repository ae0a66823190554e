/*
 * ButterKnife binding for MatchInformationActivity. The constructor looks up each view in the
 * source view and assigns it to the activity's public fields. It attaches a debouncing click
 * listener that forwards to onClick on eight of those views. unbind reverses this once, clearing
 * the fields and detaching the listeners kept in the ClickView fields.
 */
package com.pj.project.module.client.curriculumregistration.matchinformation;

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

public class MatchInformationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private MatchInformationActivity target;

    /**
     * Views that were given click listeners, kept so unbind can remove the listeners and drop the
     * references.
     */
    private View ivBackClickView;
    private View tvParentMailboxClickView;
    private View tvIdTypeNumClickView;
    private View tvParentNameClickView;
    private View tvStudentTimeClickView;
    private View tvParentPhoneClickView;
    private View tvStatusNameClickView;
    private View btnSubmitClickView;

    /**
     * Binds against the window's decor view, so every id is searched in the whole activity layout.
     */
    @UiThread
    public MatchInformationActivity_ViewBinding(MatchInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchInformationActivity_ViewBinding(final MatchInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when the id is
        // missing, so a layout without this view fails at bind time instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // castView checks that the found view is an ImageView and throws with the field
        // description if it is not.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before a reset posted to the main
        // thread runs. Its enabled flag is shared by all such listeners, so rapid taps on
        // different rows count once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are looked up and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.tvStudentTitle = Utils.findRequiredViewAsType(source, R.id.tv_student_title, "field 'tvStudentTitle'", TextView.class);
        target.llStudentTitle = Utils.findRequiredViewAsType(source, R.id.ll_student_title, "field 'llStudentTitle'", LinearLayout.class);
        // Each clickable view is fetched once, assigned to its field, and kept in a ClickView
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_status_name, "field 'tvStatusName' and method 'onClick'");
        target.tvStatusName = Utils.castView(view, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        tvStatusNameClickView = view;
        // Every listener forwards the clicked view to the same onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llStatusName = Utils.findRequiredViewAsType(source, R.id.ll_status_name, "field 'llStatusName'", LinearLayout.class);
        target.radioSexMale = Utils.findRequiredViewAsType(source, R.id.radio_sex_male, "field 'radioSexMale'", RadioButton.class);
        target.radioSexFemale = Utils.findRequiredViewAsType(source, R.id.radio_sex_female, "field 'radioSexFemale'", RadioButton.class);
        // Bound here because submit in onClick reads its checked button id.
        target.radioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'radioSex'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_id_type_num, "field 'tvIdTypeNum' and method 'onClick'");
        target.tvIdTypeNum = Utils.castView(view, R.id.tv_id_type_num, "field 'tvIdTypeNum'", TextView.class);
        tvIdTypeNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvIdType has no listener; onClick only reads its text for the ID dialog title.
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_student_time, "field 'tvStudentTime' and method 'onClick'");
        target.tvStudentTime = Utils.castView(view, R.id.tv_student_time, "field 'tvStudentTime'", TextView.class);
        tvStudentTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
        target.llParentTitle = Utils.findRequiredViewAsType(source, R.id.ll_parent_title, "field 'llParentTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_parent_name, "field 'tvParentName' and method 'onClick'");
        target.tvParentName = Utils.castView(view, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
        tvParentNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parent_phone, "field 'tvParentPhone' and method 'onClick'");
        target.tvParentPhone = Utils.castView(view, R.id.tv_parent_phone, "field 'tvParentPhone'", TextView.class);
        tvParentPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parent_mailbox, "field 'tvParentMailbox' and method 'onClick'");
        target.tvParentMailbox = Utils.castView(view, R.id.tv_parent_mailbox, "field 'tvParentMailbox'", TextView.class);
        tvParentMailboxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Submit shares the debounced listener, so a fast double tap runs onClick once.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called once: a second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        MatchInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the reference first, so the guard trips on any later call, while the remaining
        // steps use the local copy.
        this.target = null;

        // Nulls every bound field, so the activity no longer references its views.
        target.ivBack = null;
        target.tvTitle = null;
        target.homeTitle = null;
        target.tvStudentTitle = null;
        target.llStudentTitle = null;
        target.tvStatusName = null;
        target.llStatusName = null;
        target.radioSexMale = null;
        target.radioSexFemale = null;
        target.radioSex = null;
        target.tvIdTypeNum = null;
        target.tvIdType = null;
        target.tvStudentTime = null;
        target.tvParentTitle = null;
        target.llParentTitle = null;
        target.tvParentName = null;
        target.tvParentPhone = null;
        target.tvParentMailbox = null;
        target.btnSubmit = null;

        // Removing each listener breaks the link from the view to the activity that the anonymous
        // listener classes hold by capturing target.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvStatusNameClickView.setOnClickListener(null);
        tvStatusNameClickView = null;
        tvIdTypeNumClickView.setOnClickListener(null);
        tvIdTypeNumClickView = null;
        tvStudentTimeClickView.setOnClickListener(null);
        tvStudentTimeClickView = null;
        tvParentNameClickView.setOnClickListener(null);
        tvParentNameClickView = null;
        tvParentPhoneClickView.setOnClickListener(null);
        tvParentPhoneClickView = null;
        tvParentMailboxClickView.setOnClickListener(null);
        tvParentMailboxClickView = null;
        btnSubmitClickView.setOnClickListener(null);
        btnSubmitClickView = null;
    }
}
