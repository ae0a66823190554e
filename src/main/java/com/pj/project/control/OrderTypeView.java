/*
 * Compound view that shows an order type's icon, its name and a numeric badge held in the three
 * bound view fields; setters then update them. The attribute constructor reads a title attribute
 * into the name once the parent constructor returns.
 */
package com.pj.project.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pj.project.R;
import com.selsarel.common.BaseView;

import app.common.ViewUtil;

public class OrderTypeView extends BaseView{

    @BindView(R.id.cnv_angle_mark)
    public CircleNumberView cnvAngleMark;
    @BindView(R.id.iv_view_order)
    public ImageView ivViewOrder;
    @BindView(R.id.tv_view_order_name)
    public TextView tvViewOrderName;
    public OrderTypeView(Context context) {
        super(context);
    }

    public OrderTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the name field must already be bound by then; the context-only
        // constructor skips this and leaves the name unset.
        initWithAttribute(attrs);
    }

    // The "title" attribute may be a string resource or a literal value
    private void initWithAttribute(AttributeSet attr){
        // A null namespace matches an unprefixed title attribute; the 0 default means no resource
        // reference, so the literal-value branch handles it.
        int tId = attr.getAttributeResourceValue(null,"title",0);
        String title="";
        if(tId!=0){
            title= ViewUtil.getString2(tId);
        }else{
            title=attr.getAttributeValue(null,"title");
        }
        tvViewOrderName.setText(title);
    }

    @Override
    public int getContentView() {
        return R.layout.view_order_type;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    public void setAngleMarkNumber(int number){
        // Zero hides the badge; any other value, negatives included, is shown as text, e.g. 7
        // becomes "7".
        if(number!=0){
            cnvAngleMark.setNumber(String.valueOf(number));
            cnvAngleMark.setVisibility(View.VISIBLE);
        }else{
            cnvAngleMark.setVisibility(View.GONE);
        }
    }

    public void setImageResource(int id){
        ivViewOrder.setImageResource(id);
    }

    public void setOrderName(String orderName){
        tvViewOrderName.setText(orderName);
    }
}
