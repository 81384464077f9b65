/*
 * Lets the user pick one of three institution types before registering, then opens
 * RegisterActivity with the choice. Each of the three rows has a click listener that gives itself
 * the checked background and icon, resets the other two, and sets refisterType. The next-step
 * button reads that field when it is pressed. The mapping is lvLinshou to 1, lvYaodian to 2 and
 * lvJiceng to 0.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;

public class ChooseRegisterActivity extends BasActivity {

    @BindView(R.id.im_lingshou)
    ImageView imLingshou;
    @BindView(R.id.im_jiceng)
    ImageView imJiceng;
    @BindView(R.id.im_yaodian)
    ImageView imYaodian;
    @BindView(R.id.lv_linshou)
    LinearLayout lvLinshou;
    @BindView(R.id.lv_jiceng)
    LinearLayout lvJiceng;
    @BindView(R.id.lv_yaodian)
    LinearLayout lvYaodian;

    @BindView(R.id.btn_nextstep)
    AppCompatButton btnNextstep;

    /**
     * Starts at 1, the value the lvLinshou row sets, so pressing next without tapping any row
     * sends 1.
     */
    private int refisterType = 1;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        lvLinshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row listener updates all three backgrounds and all three icons, so exactly
                // one row looks checked after any tap; adding a fourth row means touching each
                // listener.
                lvLinshou.setBackgroundResource(R.drawable.shape_choose_registertype_check);
                lvJiceng.setBackgroundResource(R.drawable.shape_choose_registertype);
                lvYaodian.setBackgroundResource(R.drawable.shape_choose_registertype);

                imLingshou.setImageResource(R.drawable.registered_check);
                imJiceng.setImageResource(R.drawable.registered_notcheck);
                imYaodian.setImageResource(R.drawable.registered_notcheck);

                refisterType = 1;
            }
        });

        lvYaodian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvLinshou.setBackgroundResource(R.drawable.shape_choose_registertype);
                lvJiceng.setBackgroundResource(R.drawable.shape_choose_registertype);
                lvYaodian.setBackgroundResource(R.drawable.shape_choose_registertype_check);

                imLingshou.setImageResource(R.drawable.registered_notcheck);
                imJiceng.setImageResource(R.drawable.registered_notcheck);
                imYaodian.setImageResource(R.drawable.registered_check);

                refisterType = 2;
            }
        });

        lvJiceng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvJiceng.setBackgroundResource(R.drawable.shape_choose_registertype_check);
                lvLinshou.setBackgroundResource(R.drawable.shape_choose_registertype);
                lvYaodian.setBackgroundResource(R.drawable.shape_choose_registertype);

                imJiceng.setImageResource(R.drawable.registered_check);
                imLingshou.setImageResource(R.drawable.registered_notcheck);
                imYaodian.setImageResource(R.drawable.registered_notcheck);

                // lvJiceng maps to 0, below the default. No value outside 0, 1 and 2 can arise,
                // since only these three listeners write the field.
                refisterType = 0;
            }
        });

        btnNextstep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice travels as the int extra "refisterType", spelled as here, which
                // RegisterActivity has to read under the same key.
                Intent intent = new Intent(ChooseRegisterActivity.this, RegisterActivity.class);
                intent.putExtra("refisterType", refisterType);
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_choose_register;
    }

    @Override
    protected String setTitle() {
        return "机构类型";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views with ButterKnife after the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }

}
