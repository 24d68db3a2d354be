/*
 * Screen for changing the payment password. On tapping upload, it reads the old password, the new
 * one and the repeat entry, and checks that each is non-empty in that order, prompting for the
 * first blank one. When all three are filled, it shows a loading indicator and sends the stored
 * userId, new password and old password to the driver API. The response hides the loading
 * indicator and shows the server message. Only code 200 also closes the screen.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

public class PaypwdAlterActivity extends BaseActivity {


    /*------------------------- View -------------------------*/
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.oldpwd_edt)
    EditText oldpwdEdt;
    @BindView(R2.id.onePwd_edt)
    EditText onePwdEdt;
    @BindView(R2.id.twopwd_edt)
    EditText twopwdEdt;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;

    /**
     * Trimmed inputs from the most recent upload tap. They start empty and are overwritten on
     * every tap before validation, and setPwd reads them afterwards.
     */
    private String oldpwd = "";
    private String onepwd = "";
    private String twopwd = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_paypwdalter;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "修改支付密码");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R2.id.upload_btn)
    public void onClicker(View view) {
        // Trimming before the emptiness check makes an entry of only spaces count as blank. For
        // example, "  " becomes "" and triggers the prompt for that field.
        if(view.getId() == R.id.upload_btn) {
            oldpwd = oldpwdEdt.getText().toString().trim();
            onepwd =  onePwdEdt.getText().toString().trim();
            twopwd = twopwdEdt.getText().toString().trim();
            // The checks stop at the first blank field, so the user sees one prompt per tap and
            // the request is sent only when all three are filled.
            if (TextUtils.isEmpty(oldpwd)) {
                ToastUtils.show("请输入原始密码");
            } else if (TextUtils.isEmpty(onepwd)) {
                ToastUtils.show("请输入新密码");
            } else if (TextUtils.isEmpty(twopwd)) {
                ToastUtils.show("请输入再次输入密码");
            } else {
               setPwd();
            }
        }
    }

    /**
     * 设置支付密码
     */
    private void setPwd() {
        // The loading indicator shown here is dismissed in both callbacks, so every outcome,
        // success or error, clears it.
        showLoading(this);
        // Argument order is userId, then the new password, then the old one. The userId comes from
        // SPUtil with "" as its default and is converted with toString before sending.
        HttpService.Create(this,HttpService.<DriverApi>get(DriverApi.class).alterPayPwd(SPUtil.get("userId","").toString(),onepwd,oldpwd)).subscribe(
                new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse getDataBean) {
                        dismissLoading();
                        // A response with any code other than 200 keeps the screen open so the
                        // user can retry. The server message is shown in both cases.
                        if(getDataBean.getCode()==200){
                            finish();
                        }
                        ToastUtils.show(getDataBean.getMsg());
                    }

                    @Override
                    public void onErrors(String msg) {
                        // Transport or parsing failures arrive here as a message string, which is
                        // shown as-is after hiding the loading indicator.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                }
        );
    }
}
